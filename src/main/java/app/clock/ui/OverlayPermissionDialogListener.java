/*
 * Handles a dialog button for three clock displays, with the branch chosen by type and target cast
 * to the matching activity. Type 0 cancels the dialog, requests phone-state permission, marks the
 * clock active and starts ServiceClock as a foreground service. Type 1 and every other type cancel
 * the dialog and open the system overlay-permission screen for this package, using an
 * activity-result launcher held by that activity.
 */
package app.clock.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.clock.ClockActivity;
import app.listeners.SharedPrefsUtil;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * Declared as ClockActivity and narrowed to a concrete display activity in each branch.
     */
    public final ClockActivity target;

    public OverlayPermissionDialogListener(ClockActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                AnalogClocksDisplayActivity activity = (AnalogClocksDisplayActivity) target;
                dialog.cancel();
                // The permission request returns at once, so the clock status is stored and the
                // service started without waiting for the user's answer.
                phonePermissionRequest(activity);
                SharedPrefsUtil.setClockStatus(activity, Boolean.TRUE);
                // The service intent and the start call both use the application context rather
                // than the activity.
                ContextCompat.startForegroundService(activity.getApplicationContext(), new Intent(activity.getApplicationContext(), ServiceClock.class));
                break;
            }
            case 1:{
                DigitalClocksDisplayActivity activity = (DigitalClocksDisplayActivity) target;
                dialog.cancel();
                // The package: URI makes the settings screen open on this app's own
                // overlay-permission entry.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
                activity.permissionLauncher.launch(intent);
                break;
            }default:{
                TrendingClocksDisplayActivity activity = (TrendingClocksDisplayActivity) target;
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
                // For the trending display, the settings intent goes through imagePickerLauncher,
                // so the result reaches that launcher's callback.
                activity.imagePickerLauncher.launch(intent);
                break;
            }
        }
    }

    /**
     * Request code 1 identifies the answer in the activity's permission result. context must be an
     * Activity, or the cast throws.
     */
    private void phonePermissionRequest(Context context) {
        String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions((Activity) context, PERMISSION, 1);
    }
}
