package handlers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SharedPrefsUtil;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

/**
 * "Allow" of the animation display's phone-state prompt: asks for READ_PHONE_STATE (request 1),
 * records the clock as on and starts ServiceClock, as the other displays' Allow buttons do.
 */
public final class PermissionAllowListener implements DialogInterface.OnClickListener {
    public final AnimationClocksDisplayActivity activity;

    public PermissionAllowListener(AnimationClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The request is asynchronous; its answer arrives under request code 1, while the next two
        // steps run at once without waiting for a grant.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        SharedPrefsUtil.setClockStatus(activity, Boolean.TRUE);
        // A foreground service start: ServiceClock must call startForeground soon after, as
        // Android requires.
        ContextCompat.startForegroundService(activity.getApplicationContext(), new Intent(activity.getApplicationContext(), ServiceClock.class));
    }
}
