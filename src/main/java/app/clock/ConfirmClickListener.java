/*
 * Starts a download once the user confirms. It locks the close image, dismisses the confirmation
 * dialog, swaps the download button for the progress bar and status text, and then hands the
 * position, views, result dialog and text to DownloadHelper.download.
 */
package app.clock;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.binding.ActivityDialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;

import app.download.DownloadHelper;

public final class ConfirmClickListener implements View.OnClickListener {
    private final DigitalClocksDisplayActivity activity;
    private final ActivityDialogBinding layout;
    /**
     * dialog is the confirmation dialog closed here. resultDialog is passed on to the download and
     * is otherwise untouched in this class.
     */
    private final Dialog dialog;
    private final Dialog resultDialog;
    private final int position;
    private final String text;

    public void onClick(View view) {
        DigitalClocksDisplayActivity d = activity;
        ActivityDialogBinding l = layout;
        Dialog dialog = this.dialog;
        Dialog resultDialog = this.resultDialog;
        int position = this.position;
        String text = this.text;
        ((ImageView) l.closeImage).setEnabled(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        ((Button) l.downloadButton).setVisibility(View.GONE);
        ((Button) l.downloadButton).setVisibility(View.GONE);
        ((ProgressBar) l.progressBar).setVisibility(View.VISIBLE);
        ((ProgressBar) l.progressBar).setVisibility(View.VISIBLE);
        ((TextView) l.statusText).setVisibility(View.VISIBLE);
        // The position selects what is downloaded; it is the value ApplyClickListener read from
        // the intent, which defaults to 0.
        DownloadHelper.download(position, d, resultDialog, (ImageView) l.closeImage, (Button) l.downloadButton, (ProgressBar) l.progressBar, text);
    }

    public ConfirmClickListener(DigitalClocksDisplayActivity activity, ActivityDialogBinding layout, Dialog dialog,
                         Dialog resultDialog, int position, String text) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
        this.resultDialog = resultDialog;
        this.position = position;
        this.text = text;
    }
}
