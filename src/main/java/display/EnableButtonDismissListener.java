/*
 * Click handler that makes the binding's download button enabled and clickable again and then
 * dismisses the given dialog. The constructor's third argument is kept as mode and selects a
 * switch branch.
 */
package display;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;


public final class EnableButtonDismissListener implements View.OnClickListener {
    // 0: animation clocks screen, otherwise trending clocks screen
    public final int mode;
    public final ActivityDialogBinding binding;
    public final Dialog dialog;

    public EnableButtonDismissListener(ActivityDialogBinding activityDialogBinding, Dialog dialog, int i) {
        this.mode = i;
        this.binding = activityDialogBinding;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same work.
        switch (this.mode) {
            case 0:
                ActivityDialogBinding activityDialogBinding = this.binding;
                Dialog dialog = this.dialog;
                ((Button) activityDialogBinding.downloadButton).setEnabled(true);
                ((Button) activityDialogBinding.downloadButton).setClickable(true);
                dialog.dismiss();
                return;
            default:
                ActivityDialogBinding activityDialogBinding2 = this.binding;
                Dialog dialog2 = this.dialog;
                ((Button) activityDialogBinding2.downloadButton).setEnabled(true);
                ((Button) activityDialogBinding2.downloadButton).setClickable(true);
                dialog2.dismiss();
                return;
        }
    }
}
