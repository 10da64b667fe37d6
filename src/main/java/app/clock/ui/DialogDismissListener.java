/*
 * Closes the given dialog on click; both branches dismiss it the same way, so type makes no
 * difference to the behaviour.
 */
package app.clock.ui;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public final int type;

    /**
     * The dialog must be non-null, since onClick calls dismiss on it directly.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                Dialog dialog1 = dialog;
                dialog1.dismiss();
                break;
            } default:
            {
                Dialog dialog1 = dialog;
                dialog1.dismiss();
            }
        }

    }
}
