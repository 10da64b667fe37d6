package belvetec;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;


/**
 * Closes the confirm dialog and re-enables the download button so the user can try again.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityDialogBinding binding;

    // Constructor to initialize the listener with dialog and binding objects
    public DialogDismissListener(Dialog dialog, ActivityDialogBinding binding) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Get the dialog and binding objects from the fields
        ActivityDialogBinding binding = this.binding;
        Dialog dialog = this.dialog;


        // Enable and make the download button clickable
        ((Button)binding.downloadButton).setEnabled(true);
        ((Button)binding.downloadButton).setClickable(true);

        // Dismiss the dialog
        dialog.dismiss();
    }
}
