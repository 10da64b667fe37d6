/*
 * Starts or stops a service when a settings switch changes, using the intent supplied by the
 * settings activity in both directions, so the same component is started and stopped. Every
 * change, on or off, is first logged as the same analytics event. Turning the switch on starts the
 * service as a foreground service on API levels above 26 and as an ordinary service otherwise.
 */
package app.listeners;

import util.BundleUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.rm.rmswitch.RMSwitch;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceToggleListener implements RMSwitch.RMSwitchObserver {
    public final ActivitySettings activity;
    public final Intent serviceIntent;

    public ServiceToggleListener(ActivitySettings activitySettings, Intent intent) {
        this.activity = activitySettings;
        this.serviceIntent = intent;
    }

    @Override
    public final void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
        ActivitySettings activitySettings = this.activity;
        Intent serviceIntent = this.serviceIntent;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activitySettings);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = BundleUtils.stringBundle("SETTING_ACTIVITY_ENABLE_DISABLE_SWITCH_BUTTON", "SETTING_ACTIVITY_ENABLE_DISABLE_SWITCH_BUTTON");
        firebaseAnalytics.logEvent("SETTING_ACTIVITY_ENABLE_DISABLE_SWITCH_BUTTON", bundle);
        if (isChecked) {
            if (Build.VERSION.SDK_INT > 26) {
                ContextCompat.startForegroundService(activitySettings, serviceIntent);
                return;
            } else {
                activitySettings.startService(serviceIntent);
                return;
            }
        }
        // Runs for the unchecked state. stopService on a service that is not running just returns
        // false.
        activitySettings.stopService(serviceIntent);
    }
}
