/*
 * Dialog button handler that closes the dialog and opens one video, first through a vnd.youtube
 * URI and, if no activity can handle that, through the equivalent https link.
 */
package app.permissions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;

public final class YoutubeLinkClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final PermissionsActivity activity = this.activity;
        // Dismissed before any launch is tried, so the dialog closes whichever intent ends up
        // handling the link.
        dialogInterface.dismiss();
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:aQFNUwJgQwU"));
        final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/aQFNUwJgQwU"));
        // Prefer the YouTube app, fall back to the browser
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent, which is what switches to the second intent.
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            activity.startActivity(intent2);
        }
    }

    public YoutubeLinkClickListener(final PermissionsActivity activity) {
        this.activity = activity;
    }
}
