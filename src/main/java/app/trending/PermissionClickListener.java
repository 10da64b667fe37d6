/*
 * Handles a dialog button. It closes that dialog, asks for READ_PHONE_STATE with request code 1,
 * records the clock as on through SharedPrefsUtil.setClockStatus, and starts ServiceClock as a
 * foreground service.
 */
package app.trending;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SharedPrefsUtil;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final TrendingClocksDisplayActivity activity;

    public PermissionClickListener(TrendingClocksDisplayActivity trendingActivity) {
        this.activity = trendingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TrendingClocksDisplayActivity activity = this.activity;

        dialog.cancel();
        // requestPermissions returns immediately; the user's answer arrives later in the
        // activity's onRequestPermissionsResult, so the status write and service start below run
        // whether or not the permission is granted.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                1);
        SharedPrefsUtil.setClockStatus(activity, true);
        ContextCompat.startForegroundService(activity.getApplicationContext(), new Intent(
                activity.getApplicationContext(),
                ServiceClock.class
        ));
    }
}
