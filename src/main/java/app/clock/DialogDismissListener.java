/*
 * Dialog button handler that only closes the dialog, whichever button fired.
 */
package app.clock;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
