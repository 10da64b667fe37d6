package handlers;

import android.app.Dialog;
import android.view.View;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

/** Close of the animation display's unlock dialog: the locked clock is left, so the screen closes too. */
public final class CloseAdDialogListener implements View.OnClickListener {
    public final AnimationClocksDisplayActivity activity;
    public final Dialog dialog;

    public CloseAdDialogListener(AnimationClocksDisplayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog does not outlive the activity that back navigation may
        // finish.
        dialog.dismiss();
        activity.onBackPressed();
    }
}
