/*
 * Handles the overlay prompt's positive button. It cancels the dialog, then opens the system
 * overlay-permission settings through the activity's result launcher, so the activity is called
 * back when the user returns.
 */
package handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

/** "YES" of the animation display's overlay prompt: opens this app's draw-over-apps setting. */
public final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final AnimationClocksDisplayActivity activity;

    public OverlayPermissionListener(AnimationClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The package: URI narrows the settings page to this app.
        activity.pickImageLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
    }
}
