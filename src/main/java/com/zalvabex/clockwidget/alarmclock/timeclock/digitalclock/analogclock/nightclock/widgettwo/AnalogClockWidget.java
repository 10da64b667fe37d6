/*
 * An app widget provider that, on each update broadcast, shows one of several analog clock faces
 * from a single layout. It resolves the face view ids, hides every face but the one saved under
 * "clockdesign" and shows the saved one. It then makes a tap on the widget open WidgetActivity and
 * pushes the layout to the widget ids the broadcast carries. On any other broadcast no layout is
 * built, so every step that touches the remote view is skipped.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.widgettwo;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;

/**
 * Shows the analog clock design saved under "clockdesign" and makes a tap open
 * WidgetActivity.
 */
public class AnalogClockWidget extends AppWidgetProvider {


    /**
     * Read from the num_clocks integer resource on every broadcast, so it always matches the
     * length of clock_views_id.
     */
    public int clockCount = 0;
    public int[] clock_views_id;
    public RemoteViews remoteView;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Resources resources = context.getResources();
        clockCount = resources.getInteger(R.integer.num_clocks);
        clock_views_id = new int[clockCount];
        String packageName = context.getPackageName();
        for (int i = 0; i < clockCount; i++) {
            // Resolves ids "AnalogClock0" through "AnalogClock(n-1)" by name. For example, with
            // num_clocks at 3 it looks up AnalogClock0, AnalogClock1 and AnalogClock2.
            clock_views_id[i] = resources.getIdentifier("AnalogClock" + i, "id", packageName);
        }
        // Only an update broadcast builds the layout; it is pushed to the widget ids that
        // broadcast carries once the design and the tap are set.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            remoteView = new RemoteViews(context.getPackageName(), R.layout.analog_clock_widget);
        }

        SharedPreferences prefs = context.getSharedPreferences("CustomClockPrefs", Context.MODE_PRIVATE);
        // -1 means no design has been saved, and then no face is hidden.
        int clockNumber = prefs.getInt("clockdesign", -1);
        // The remote view only exists after an update broadcast
        if (clockNumber >= 0 && remoteView != null) {
            // With a saved design of 1 and three faces, faces 0 and 2 become INVISIBLE.
            for (int k = 0; k < clockCount; k++) {
                if (k != clockNumber)
                    remoteView.setViewVisibility(clock_views_id[k], View.INVISIBLE);
            }

        }

        // When no design is saved, the index is -1. When no layout was built, remoteView is null.
        // In either case this throws, and the catch skips the step.
        try {
            remoteView.setViewVisibility(clock_views_id[clockNumber], View.VISIBLE);
        }
        catch (Exception e){

        }


        Intent intent2 = new Intent(context, WidgetActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every widget.
        // FLAG_IMMUTABLE stops the launcher from changing it.
        PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            remoteView.setOnClickPendingIntent(R.id.custom_clock_widget, pendingIntent1);
        }
        catch (Exception e){

        }
        // The layout is pushed only after the visibility and click changes above, because
        // RemoteViews are applied as a whole.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            AppWidgetManager.getInstance(context).updateAppWidget(intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS), remoteView);
        }
        // Lets the base class dispatch the broadcast to its per-action callbacks.
        super.onReceive(context, intent);
    }
}
