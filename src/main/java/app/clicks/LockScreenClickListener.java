/*
 * Handles the lock-screen option on the country clocks screen. It logs a Firebase Analytics event,
 * closes the applied dialog only when overlays are already allowed, and then asks the activity to
 * enable the clock for the lock screen with the view given at construction.
 */
package app.clicks;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;

import util.BundleUtils;

public final class LockScreenClickListener implements View.OnClickListener {
    public final CountryClocksDisplayActivity activity;
    public final View view;

    public LockScreenClickListener(CountryClocksDisplayActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        CountryClocksDisplayActivity countryClocksDisplayActivity = this.activity;
        View inflatedContent = this.view;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(countryClocksDisplayActivity);
        Bundle bundle = BundleUtils.stringBundle("LOCK_SCREEN_COUNTRY", "LOCK_SCREEN_COUNTRY");
        firebaseAnalytics.logEvent("LOCK_SCREEN_COUNTRY", bundle);
        // The dialog stays open until the overlay permission has been granted
        if (Settings.canDrawOverlays(countryClocksDisplayActivity)) {
            countryClocksDisplayActivity.appliedDialog.dismiss();
        }
        // This runs whether or not the overlay permission is held, so the activity gets the
        // request even while the dialog is still open.
        countryClocksDisplayActivity.enableClockForLockScreen(inflatedContent);
    }
}
