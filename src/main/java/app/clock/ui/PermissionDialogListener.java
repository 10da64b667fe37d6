/*
 * Handles a permission dialog button for two clock displays, chosen by type. Type 0 cancels the
 * dialog and sends the analog display to the system overlay-permission screen through its
 * resultLauncher. Every other type cancels the dialog and runs the phone-state request, which also
 * stores flags and starts the clock service.
 */
package app.clock.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import app.clock.ClockActivity;
import app.listeners.SharedPrefsUtil;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

public final class PermissionDialogListener implements android.content.DialogInterface.OnClickListener {

    public final ClockActivity target;
    /**
     * 0 selects the analog branch; every other value selects the smart display.
     */
    public final int type;

    public PermissionDialogListener(ClockActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (type){
            case 0: {
                AnalogClocksDisplayActivity activity = (AnalogClocksDisplayActivity) target;
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
                activity.resultLauncher.launch(intent);
                break;
            } default:
            {
                SmartClocksDisplayActivity activity = (SmartClocksDisplayActivity) target;
                dialog.cancel(); //dismiss dialog
                phonePermissionRequest(activity);
            }
        }

    }

    private void phonePermissionRequest(SmartClocksDisplayActivity context) {
        String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE};
        // requestPermissions returns at once, so the lines below run before the user answers, and
        // PERMISSION_ALLOW is stored as true whatever the user chooses.
        ActivityCompat.requestPermissions(context, PERMISSION, 1);
        Boolean status = true;
        SharedPreferences sharedPreferences = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("PERMISSION_ALLOW", true);
        editor.apply();
        SharedPrefsUtil.setClockStatus(context, status);
        // The service is started from the application context with startForegroundService.
        ContextCompat.startForegroundService(context.getApplicationContext(), new Intent(context.getApplicationContext(), ServiceClock.class));
    }
}
