/*
 * Reacts to the permissions screen's overlay switch. When it turns on and the app cannot yet draw
 * overlays, it opens the system screen for managing this package's overlay permission, addressed
 * by a package: URI built from the package name; turning it off does nothing.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.rm.rmswitch.RMSwitch;

public final class PermissionSwitchListener implements RMSwitch.RMSwitchObserver {
    public final PermissionsActivity activity;

    @Override
    public final void onCheckStateChange(final RMSwitch rmSwitch, final boolean b) {
        final PermissionsActivity permissionsActivity = this.activity;
        if (b) {
            // With the permission already granted, no screen opens.
            if (!Settings.canDrawOverlays((Context)permissionsActivity.getApplicationContext())) {
                permissionsActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(permissionsActivity.getPackageName()).toString())));
            }
        }
        else {
        }
    }

    public PermissionSwitchListener(final PermissionsActivity activity) {
        this.activity = activity;
    }
}
