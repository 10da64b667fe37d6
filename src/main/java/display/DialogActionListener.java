/*
 * One click handler for two dialog buttons, with the behavior chosen by which constructor built
 * it. Mode 0 dismisses the dialog and makes the binding's download button usable again. Mode 1
 * starts InAppPremiumActivity from the trending clocks screen and then dismisses the dialog. The
 * target field holds either the binding or the activity and is cast back according to the mode.
 */
package display;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

public final class DialogActionListener implements View.OnClickListener {
    // 0: dismiss and re-enable the binding's button, 1: open the premium screen
    public final int mode;
    /**
     * Typed as Object because it holds a different type for each mode, and casting it in the wrong
     * branch would throw ClassCastException.
     */
    public final Object target;
    public final Dialog dialog;


    public DialogActionListener(Dialog dialog, ActivityDialogBinding binding) {
        this.mode = 0;
        this.dialog = dialog;
        this.target = binding;
    }

    public DialogActionListener(TrendingClocksDisplayActivity trendingClocksDisplayActivity, Dialog dialog) {
        this.mode = 1;
        this.target = trendingClocksDisplayActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0 goes to the premium branch, and only the second constructor sets
        // such a value.
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                ActivityDialogBinding activityDialogBinding = (ActivityDialogBinding) this.target;
                dialog.dismiss();
                ((Button) activityDialogBinding.downloadButton).setEnabled(true);
                ((Button) activityDialogBinding.downloadButton).setClickable(true);
                return;
            default:
                TrendingClocksDisplayActivity trendingClocksDisplayActivity = (TrendingClocksDisplayActivity) this.target;
                Dialog dialog2 = this.dialog;
                trendingClocksDisplayActivity.startActivity(new Intent(trendingClocksDisplayActivity.getApplicationContext(), InAppPremiumActivity.class));
                dialog2.dismiss();
                return;
        }
    }
}
