/*
 * Redraws every placed instance of this digital clock widget whenever an update arrives. For each
 * widget id it builds a fresh ClockConfig, loads the stored preferences into it, and picks a
 * RemoteViews layout from its font name. It then hides the day, date and AM/PM views and applies
 * the hour and minute visibility, formats, sizes and colours from that config. A tap on the clock
 * frame opens SplashActivity, and the finished views are pushed to the AppWidgetManager one id at
 * a time.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.digitalwidget.widgets.providers;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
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
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;

import clockconfig.ClockConfig;

/**
 * Digital clock app widget.
 */
public class ClockWidgetProviderTwo extends AppWidgetProvider implements WidgetRefreshListener {

    /**
     * Reassigned for every widget id on each update; the values read below come from this
     * instance.
     */
    public ClockConfig widgetSettings;
    public String logTag = "ClockWidgetProviders";

    /**
     * Only forwards to the base class; being final, neither this nor onDisabled or onReceive below
     * can be changed by a subclass.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                               int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ComponentName componentName = new ComponentName(context, ClockWidgetProviderTwo.class);
        // Walks all ids the manager holds for this provider rather than the appWidgetIds argument,
        // so an update aimed at one widget still redraws every instance.
        for (int widgetId : appWidgetManager.getAppWidgetIds(componentName)) {
            Log.d(logTag, "Widget Id: " + widgetId);

            // ClockConfig is given no widget id and every pass reads the same preferences file, so
            // nothing here lets two instances look different.
            widgetSettings = new ClockConfig(this, context);
            // The file name comes from the sp_main string resource and is opened private to this
            // app.
            SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.sp_main), Context.MODE_PRIVATE);
            // The stored preferences are pushed through with an empty key before any
            // widgetSettings field is read below, so this call has to stay ahead of them.
            widgetSettings.onSharedPreferenceChanged(preferences, "");

            String packageName = widgetSettings.context.getPackageName();
            // This start value is overwritten by every branch of the switch, the default included.
            int widgetLayout = R.layout.clock_widget_two;
            // Font names map to layouts whose names differ from them, for example "digital" to
            // widget_layout_rubik, and any name not listed falls to clock_widget_two. fontName
            // must not be null, since a switch on a null String throws NullPointerException.
            switch (widgetSettings.fontName) {
                case "digital": {
                    widgetLayout = R.layout.widget_layout_rubik;
                    break;
                }
                case "bungee_shade": {
                    widgetLayout = R.layout.widget_layout_imprima;
                    break;
                }
                case "monoton": {
                    widgetLayout = R.layout.widget_layout_monton;
                    break;
                }

                case "grishenko": {
                    widgetLayout = R.layout.widget_layout_bungeeshade;
                    break;
                }
                case "regular4": {
                    widgetLayout = R.layout.widget_layout_regular4;
                    break;
                }
                case "big_square_dots":
                    widgetLayout = R.layout.widget_layout_arizonia;
                    break;
                case "aspiran_advance":
                    widgetLayout = R.layout.widget_layout_latothin;
                    break;
                case "androgyne":
                    widgetLayout = R.layout.widget_layout_latoreg;
                    break;
                case "archivo_black":
                    widgetLayout = R.layout.widget_layout_latolight;
                    break;
                case "new_digital":
                    widgetLayout = R.layout.widget_layout_jollylodger;
                    break;
                case "droidsans":
                    widgetLayout = R.layout.widget_layout_archivoblack;
                    break;
                case "montserrat":
                    widgetLayout = R.layout.widget_layout_coda;
                    break;
                case "calcuatlor":
                    widgetLayout = R.layout.widget_layout_notosans;
                    break;

                case "agencyfb":
                    widgetLayout = R.layout.widget_layout_warnes;
                    break;


                case "proxima_nova_regular":
                    widgetLayout = R.layout.widget_layout_ubuntulight;
                    break;
                case "proxima_nova_thin":
                    widgetLayout = R.layout.widget_layout_handlee;
                    break;
                default:
                    widgetLayout = R.layout.clock_widget_two;
                    break;
            }

            RemoteViews widgetViews = new RemoteViews(packageName, widgetLayout);

            // These six views are hidden on every update and nothing below shows them again, so
            // the widget shows only the hour and minute.
            widgetViews.setViewVisibility(R.id.clockDayName, View.GONE);
            widgetViews.setViewVisibility(R.id.clockDayTime_Hour, View.GONE);
            widgetViews.setViewVisibility(R.id.clockDatAmPm, View.GONE);
            widgetViews.setViewVisibility(R.id.dateLeft, View.GONE);
            widgetViews.setViewVisibility(R.id.date, View.GONE);
            widgetViews.setViewVisibility(R.id.dateRight, View.GONE);

            // When a flag is false no call is made, so the view keeps the visibility set in the
            // chosen layout.
            if (widgetSettings.isFontHourVisible)
                widgetViews.setViewVisibility(ClockConfig.hourViewId(), View.VISIBLE);
            if (widgetSettings.isFontMinuteVisible)
                widgetViews.setViewVisibility(ClockConfig.minuteViewId(), View.VISIBLE);

            // The hour view gets style24 as both its 24-hour and its 12-hour pattern, and the
            // minute view gets style12 for both, so the text does not follow the device's 24-hour
            // setting. setCharSequence invokes the named method on the view in the host, so both
            // ids must be views that have it, such as TextClock.
            widgetViews.setCharSequence(ClockConfig.hourViewId(),
                    "setFormat24Hour", widgetSettings.style24);
            widgetViews.setCharSequence(ClockConfig.hourViewId(),
                    "setFormat12Hour", widgetSettings.style24);
            widgetViews.setCharSequence(ClockConfig.minuteViewId(),
                    "setFormat24Hour", widgetSettings.style12);
            widgetViews.setCharSequence(ClockConfig.minuteViewId(),
                    "setFormat12Hour", widgetSettings.style12);


            // Sizes are given in sp, so they scale with the user's font size setting.
            widgetViews.setTextViewTextSize(ClockConfig.hourViewId(),
                    TypedValue.COMPLEX_UNIT_SP, widgetSettings.hourSize);
            widgetViews.setTextViewTextSize(ClockConfig.minuteViewId(),
                    TypedValue.COMPLEX_UNIT_SP, widgetSettings.minuteSize);
            widgetViews.setTextColor(ClockConfig.hourViewId(), widgetSettings.HourColor);
            widgetViews.setTextColor(ClockConfig.minuteViewId(), widgetSettings.MintColor);

            // Request code 0 with the same intent gives every widget the same PendingIntent;
            // FLAG_IMMUTABLE stops the receiving side from filling in the intent and is required
            // for apps targeting Android 12 or later.
            Intent clockIntent = new Intent(context, SplashActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.clock_frame, pendingIntent);
            // Replaces the whole view set for this id, so nothing from an earlier update carries
            // over.
            appWidgetManager.updateAppWidget(widgetId, widgetViews);
        }
    }

    @Override
    public final void refreshWidget() {

    }

    /**
     * The base class turns update broadcasts into the onUpdate call above.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
