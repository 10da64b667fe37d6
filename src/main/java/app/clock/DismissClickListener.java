/*
 * Closes the confirmation dialog from its close image and re-enables the layout's download button
 * so the user can start again. Unlike cancel, it does not show the outer dialog again.
 */
package app.clock;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;

public final class DismissClickListener implements View.OnClickListener {
    private final ActivityDialogBinding layout;
    private final Dialog dialog;

    public void onClick(View view) {
        ActivityDialogBinding l = layout;
        Dialog dialog = this.dialog;
        ((Button) l.downloadButton).setEnabled(true);
        ((Button) l.downloadButton).setClickable(true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public DismissClickListener(Dialog dialog, ActivityDialogBinding layout) {
        this.layout = layout;
        this.dialog = dialog;
    }
}
