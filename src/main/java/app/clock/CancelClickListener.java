/*
 * Cancels the confirmation dialog. It re-enables the layout's download button, dismisses the
 * dialog if it is showing, and shows the outer dialog again.
 */
package app.clock;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;

public final class CancelClickListener implements View.OnClickListener {
    private final ActivityDialogBinding layout;
    private final Dialog dialog;
    private final Dialog nextDialog;

    public void onClick(View view) {
        ActivityDialogBinding l = layout;
        Dialog dialog = this.dialog;
        Dialog nextDialog = this.nextDialog;
        ((Button) l.downloadButton).setEnabled(true);
        ((Button) l.downloadButton).setClickable(true);
        // Dismissal happens only while the dialog is showing. nextDialog is shown in either case.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        nextDialog.show();
    }

    public CancelClickListener(ActivityDialogBinding layout, Dialog dialog, Dialog nextDialog) {
        this.layout = layout;
        this.dialog = dialog;
        this.nextDialog = nextDialog;
    }
}
