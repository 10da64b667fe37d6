/*
 * Dialog button handler that cancels the dialog and requests READ_PHONE_STATE with request code 1.
 * It then marks the clock status as true in shared preferences and starts ServiceClock as a
 * foreground service.
 */
package app.clicks;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import app.listeners.SharedPrefsUtil;

public final class PhonePermissionClickListener implements DialogInterface.OnClickListener {
    public final CountryClocksDisplayActivity activity;

    public PhonePermissionClickListener(CountryClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CountryClocksDisplayActivity countryClocksDisplayActivity = this.activity;
        dialog.cancel();
        // The request is asynchronous: the answer arrives later in the activity's
        // onRequestPermissionsResult with code 1, while the steps below run at once whether or not
        // the user grants it.
        androidx.core.app.ActivityCompat.requestPermissions(countryClocksDisplayActivity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        SharedPrefsUtil.setClockStatus(countryClocksDisplayActivity, Boolean.TRUE);
        androidx.core.content.ContextCompat.startForegroundService(countryClocksDisplayActivity.getApplicationContext(), new Intent(countryClocksDisplayActivity.getApplicationContext(), ServiceClock.class));
    }
}
