/*
 * Device-admin receiver that only shows a short toast when the user grants this app admin rights
 * or takes them away; the admin status itself is kept by the system.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.screen_on_off_admin;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ScreenOffAdminReceiver extends DeviceAdminReceiver {
    @Override
    public final void onDisabled(Context context, Intent intent) {
        Toast.makeText(context, "Device Manager is not used", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEnabled(Context context, Intent intent) {
        Toast.makeText(context, "device manager use", Toast.LENGTH_SHORT).show();
    }

}
