/*
 * Receives local broadcasts whose "message" extra names an app package and, for each name not seen
 * before, posts that app's icon to the preview activity through IconUpdateTask. Names are
 * de-duplicated in the activity's packageNames list.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import app.executor.IconUpdateTask;

public final class AppAddedReceiver extends BroadcastReceiver {
    private final AnalogPreviewScreenActivity activity;


    AppAddedReceiver(AnalogPreviewScreenActivity context) {
        activity = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Drawable appIcon;
        String stringExtra = intent.getStringExtra("message");
        if (stringExtra != null && !stringExtra.isEmpty()) {
            try {
                // The name is recorded before the icon lookup, so a package whose lookup throws,
                // for example one that is not installed, is still marked as seen and is not
                // retried.
                if (!activity.packageNames.contains(stringExtra)) {
                    activity.packageNames.add(stringExtra);
                    appIcon = activity.getPackageManager().getApplicationIcon(stringExtra);
                    if (appIcon != null) {
                        // runOnUiThread runs the task at once when called on the UI thread and
                        // posts it there otherwise.
                        activity.runOnUiThread(new IconUpdateTask(activity, 2, appIcon));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
