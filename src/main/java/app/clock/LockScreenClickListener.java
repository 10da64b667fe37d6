/*
 * Handles the lock screen button of the digital clock display. It logs a Firebase Analytics event,
 * dismisses the activity's dialog when the app may draw overlays and the dialog is showing, and
 * then calls enableDigitalClock.
 */
package app.clock;

import util.BundleUtils;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;

public final class LockScreenClickListener implements View.OnClickListener {
    private final DigitalClocksDisplayActivity activity;
    private final View view;

    @Override
    public void onClick(View view) {
        DigitalClocksDisplayActivity d = activity;
        View v = this.view;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(d);
        Bundle bundle;
        String str;
        str = "LOCK_SCREEN_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY";
        bundle = BundleUtils.stringBundle(str, str);
        firebaseAnalytics.logEvent(str, bundle);
        // Without overlay permission the dialog stays open, but enableDigitalClock is still
        // called.
        if (Settings.canDrawOverlays(d)) {
            if (d.dialog.isShowing()) {
                d.dialog.dismiss();
            }
        }
        // The view captured at construction is passed on, not the view that was clicked.
        d.enableDigitalClock(v);
    }

    public LockScreenClickListener(DigitalClocksDisplayActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
