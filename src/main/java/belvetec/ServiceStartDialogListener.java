/*
 * Starts ServiceClock when the user confirms a dialog, after cancelling that dialog.
 */
package belvetec;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

public final class ServiceStartDialogListener implements DialogInterface.OnClickListener {
    public final SmartClocksDisplayActivity activity;

    public ServiceStartDialogListener(SmartClocksDisplayActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmartClocksDisplayActivity activity = this.activity;
        dialogInterface.cancel();
        // From API 26 a service started while the app may be in the background has to go through
        // startForegroundService, so the compat helper is used there and plain startService below.
        // Both paths build the intent from the application context.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            androidx.core.content.ContextCompat.startForegroundService(activity.getApplicationContext(), new Intent(activity.getApplicationContext(), ServiceClock.class));
        } else {
            activity.startService(new Intent(activity.getApplicationContext(), ServiceClock.class));
        }
    }
}
