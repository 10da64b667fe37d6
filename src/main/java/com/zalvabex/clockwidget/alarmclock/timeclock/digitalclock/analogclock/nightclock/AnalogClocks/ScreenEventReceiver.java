/*
 * Closes the preview activity on any broadcast other than a battery change, which under the
 * activity's registration means phone-state changes; battery updates only read the "plugged"
 * extra.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenEventReceiver extends BroadcastReceiver {
    private final AnalogPreviewScreenActivity activity;

    public ScreenEventReceiver(AnalogPreviewScreenActivity context) {
        activity = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null action neither finishes nor returns early, and instead drops through to the
            // battery read.
            if (intent.getAction() != null && !intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                activity.finish();
                return;
            }
            try {
                int plugged = intent.getIntExtra("plugged", -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
