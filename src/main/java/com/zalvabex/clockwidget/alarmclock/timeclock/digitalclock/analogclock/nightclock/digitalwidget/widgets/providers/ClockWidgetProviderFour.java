/*
 * Redraws every home-screen widget instance of this provider from the app's main shared
 * preferences. On each onUpdate, every instance gets a fresh ClockConfig built from those
 * preferences and a layout picked by the configured font name. Six fixed views are hidden, and the
 * hour and minute views receive visibility, format patterns, sp text sizes and colours. The
 * resulting RemoteViews replace the widget on the host. The remaining callbacks only delegate to
 * AppWidgetProvider, whose onReceive dispatches the platform's widget broadcasts, including the
 * one that leads to onUpdate.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.digitalwidget.widgets.providers;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import listeners.WidgetRefreshListener;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import clockconfig.ClockConfig;

/**
 * All methods are final, so subclasses cannot alter the broadcast handling or the drawing done
 * here.
 */
public class ClockWidgetProviderFour extends AppWidgetProvider implements WidgetRefreshListener {
    /**
     * Log tag shared in text with the sibling providers; the logged widget id is what separates
     * their lines.
     */
    public String tag = "ClockWidgetProviders";
    /**
     * Overwritten on each loop pass in onUpdate, so afterwards it holds the config of the last
     * widget id handled.
     */
    public ClockConfig clockConfig;

    /**
     * Empty body: a refresh through WidgetRefreshListener leaves the widgets as they are, and only
     * onUpdate redraws them.
     */
    @Override
    public final void refreshWidget() {

    }


    /**
     * Keep the super call, because AppWidgetProvider.onReceive is what turns widget broadcasts
     * into calls to onUpdate, onDeleted and onDisabled.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * Each widget gets a full RemoteViews built from scratch, so every setting must be applied on
     * every update; nothing carries over.
     */
    @SuppressLint("ResourceType")
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Uses the manager's full list of ids for this provider class instead of the appWidgetIds
        // argument, so each update redraws all instances; the body is skipped when none exist.
        for (int widgetID : appWidgetManager.getAppWidgetIds(new ComponentName(context, ClockWidgetProviderFour.class))) {
            Log.d(tag, "Widget Id: " + widgetID);
            // One config per widget, all read from the same preferences, so every instance shows
            // the same font, sizes and colours.
            clockConfig = new ClockConfig(this, context);
            // Mode 0 is Context.MODE_PRIVATE; the file name is the sp_main string resource.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sp_main), 0);
            // The fields used below are read only after this call, which receives the preferences
            // and an empty key.
            clockConfig.onSharedPreferenceChanged(sharedPreferences, "");
            String packageName = clockConfig.context.getPackageName();
            // Pick the layout that belongs to the selected font
            int layout;
            // String switches compare with equals, so this is case-sensitive: "digital" picks
            // widget_layout_rubik, while "Digital" or an unlisted name takes the default branch; a
            // null fontName throws NullPointerException.
            switch (clockConfig.fontName) {
                case "proxima_nova_thin":
                    layout = R.layout.widget_layout_handlee;
                    break;
                case "montserrat":
                    layout = R.layout.widget_layout_coda;
                    break;
                case "calcuatlor":
                    layout = R.layout.widget_layout_notosans;
                    break;
                case "droidsans":
                    layout = R.layout.widget_layout_archivoblack;
                    break;
                case "regular4":
                    layout = R.layout.widget_layout_regular4;
                    break;
                case "aspiran_advance":
                    layout = R.layout.widget_layout_latothin;
                    break;
                case "archivo_black":
                    layout = R.layout.widget_layout_latolight;
                    break;
                case "big_square_dots":
                    layout = R.layout.widget_layout_arizonia;
                    break;
                case "bungee_shade":
                    layout = R.layout.widget_layout_imprima;
                    break;
                case "new_digital":
                    layout = R.layout.widget_layout_jollylodger;
                    break;
                case "androgyne":
                    layout = R.layout.widget_layout_latoreg;
                    break;
                case "proxima_nova_regular":
                    layout = R.layout.widget_layout_ubuntulight;
                    break;
                case "monoton":
                    layout = R.layout.widget_layout_monton;
                    break;
                case "agencyfb":
                    layout = R.layout.widget_layout_warnes;
                    break;
                case "digital":
                    layout = R.layout.widget_layout_rubik;
                    break;
                case "grishenko":
                    layout = R.layout.widget_layout_bungeeshade;
                    break;
                // Font names not listed above fall back to this provider's clock_widget_foure
                // layout.
                default:
                    layout = R.layout.clock_widget_foure;
                    break;
            }
            // The host inflates this layout from the named package's resources and then replays
            // each call below on it.
            RemoteViews views = new RemoteViews(packageName, layout);
            // These six views are hidden on every update, independent of any setting.
            views.setViewVisibility(R.id.clockDayName, View.GONE);
            views.setViewVisibility(R.id.clockDayTime_Hour, View.GONE);
            views.setViewVisibility(R.id.clockDatAmPm, View.GONE);
            views.setViewVisibility(R.id.dateLeft, View.GONE);
            views.setViewVisibility(R.id.date, View.GONE);
            views.setViewVisibility(R.id.dateRight, View.GONE);


            // A view becomes visible only when its flag is true; when false it is not hidden here
            // and keeps its layout's own visibility.
            if (clockConfig.isFontHourVisible) {
                views.setViewVisibility(ClockConfig.hourViewId(), View.VISIBLE);
            }
            if (clockConfig.isFontMinuteVisible) {
                views.setViewVisibility(ClockConfig.minuteViewId(), View.VISIBLE);
            }


            // RemoteViews calls these TextClock setters by name; style24 becomes both patterns of
            // the hour view, so the device's 24-hour setting does not change what it shows.
            views.setCharSequence(ClockConfig.hourViewId(), "setFormat24Hour", clockConfig.style24);
            views.setCharSequence(ClockConfig.hourViewId(), "setFormat12Hour", clockConfig.style24);
            // The minute view likewise uses style12 as both patterns.
            views.setCharSequence(ClockConfig.minuteViewId(), "setFormat24Hour", clockConfig.style12);
            views.setCharSequence(ClockConfig.minuteViewId(), "setFormat12Hour", clockConfig.style12);


            // Sizes are in sp, so a minuteSize of 30 draws at 30 sp, further scaled by the user's
            // font-size setting.
            views.setTextViewTextSize(ClockConfig.hourViewId(), TypedValue.COMPLEX_UNIT_SP, clockConfig.hourSize);
            views.setTextViewTextSize(ClockConfig.minuteViewId(), TypedValue.COMPLEX_UNIT_SP, clockConfig.minuteSize);


            // Colours are packed ARGB ints taken directly from the config.
            views.setTextColor(ClockConfig.hourViewId(), clockConfig.HourColor);
            views.setTextColor(ClockConfig.minuteViewId(), clockConfig.MintColor);


            // Replaces the whole view of this widget id with the views built above.
            appWidgetManager.updateAppWidget(widgetID, views);
        }
    }


}
