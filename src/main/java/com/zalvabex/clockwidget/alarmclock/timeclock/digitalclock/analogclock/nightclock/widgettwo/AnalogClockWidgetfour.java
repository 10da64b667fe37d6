/*
 * An app widget provider that pushes the fixed four-clock layout to the widgets named in each
 * update broadcast. onReceive builds the layout and sends it. The base class then routes the same
 * broadcast to onUpdate, which sends the stored layout again for each id and shows a toast each
 * time. No face is chosen and no tap action is set.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.widgettwo;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public class AnalogClockWidgetfour extends AppWidgetProvider {

    /**
     * Stays null on broadcasts other than updates. Only onReceive assigns it, and it does so
     * before onUpdate runs.
     */
    public RemoteViews remoteView;
    public int[] clock_views_id;
    public int clockCount = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Resources resources = context.getResources();
        clockCount = resources.getInteger(R.integer.num_clocks);
        clock_views_id = new int[clockCount];
        String packageName = context.getPackageName();
        for (int i = 0; i < clockCount; i++) {
            clock_views_id[i] = resources.getIdentifier("AnalogClock" + i, "id", packageName);
        }
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            remoteView = new RemoteViews(context.getPackageName(), R.layout.analog_clock_widget_four);
            // The first push covers every id in the broadcast at once.
            AppWidgetManager.getInstance(context).updateAppWidget(intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS), remoteView);
        }
        // For an update broadcast, the base class reads the ids and calls onUpdate.
        super.onReceive(context, intent);
    }
    /**
     * Reached through super.onReceive, after onReceive has built remoteView.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager,appWidgetIds);
        final int N = appWidgetIds.length;

        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int i=0; i<N; i++) {
            int appWidgetId = appWidgetIds[i];
            // One toast is shown per widget id, so three placed widgets give three toasts per
            // update.
            Toast.makeText(context, "Widget has been updated! ", Toast.LENGTH_SHORT).show();
            Log.d("onUpdate", "onUpdate: Updated");

            // Sends the same layout object to each id separately.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteView);
        }
    }
}
