/*
 * Handles a dialog button click for one of two display screens, chosen by mode. Mode 0 cancels the
 * dialog, requests the phone state permission, marks the clock as enabled through SharedPrefsUtil
 * and starts ServiceClock as a foreground service. Any other mode cancels the dialog and opens the
 * system overlay-permission screen for this package through the activity's result launcher.
 */
package app.clock;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SharedPrefsUtil;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

public final class ClockDialogClickListener implements DialogInterface.OnClickListener {
    private final int mode;
    /**
     * The field is typed as ClockActivity and cast per mode, so the instance must be the display
     * activity that its mode expects.
     */
    private final ClockActivity clock;

    public ClockDialogClickListener(ClockActivity clock, int mode) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode){
            case 0:{
                DigitalClocksDisplayActivity d = (DigitalClocksDisplayActivity) clock;
                dialogInterface.cancel();
                // Request code 1 identifies this request in the activity's permission result
                // callback. The clock status and the service start right away, without waiting for
                // that result.
                ActivityCompat.requestPermissions(d, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                SharedPrefsUtil.setClockStatus(d, true);
                ContextCompat.startForegroundService(d.getApplicationContext(), new Intent(d.getApplicationContext(), ServiceClock.class));
                break;
            }
            default:{
                SmartClocksDisplayActivity smart = (SmartClocksDisplayActivity) clock;
                dialogInterface.cancel();
                Intent intent;
                // The package: URI points the settings screen at this app's own overlay permission
                // entry.
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + smart.getPackageName()));
                smart.permissionLauncher.launch(intent);
                break;
            }
        }
    }
}
