/*
 * Starts a download from a dialog's download button. It disables the close image, dismisses one
 * dialog, and replaces the download button with a progress bar and status text. It then passes the
 * index, the activity, the other dialog, these views and the url to DownloadHelper.download.
 */
package display;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.binding.ActivityDialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

import app.download.DownloadHelper;

public final class DownloadStartListener implements View.OnClickListener {
    public final int index;
    public final ActivityDialogBinding binding;
    public final Dialog progressDialog;
    public final Dialog dialog;
    public final AnimationClocksDisplayActivity activity;
    public final String url;

    public DownloadStartListener(AnimationClocksDisplayActivity clocksDisplayActivity, ActivityDialogBinding divBinding, Dialog dialog, Dialog progressDialog, int index, String url) {
        this.activity = clocksDisplayActivity;
        this.binding = divBinding;
        // The constructor's dialog argument is stored in progressDialog and its progressDialog
        // argument is stored in dialog. onClick dismisses the first of these and passes the second
        // to DownloadHelper.
        this.progressDialog = dialog;
        this.dialog = progressDialog;
        this.index = index;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        AnimationClocksDisplayActivity clocksDisplayActivity = this.activity;
        ActivityDialogBinding binding = this.binding;
        Dialog dialog = this.progressDialog;
        Dialog progressDialog = this.dialog;
        int index = this.index;
        String url = this.url;
        ((ImageView) binding.closeImage).setEnabled(false);
        dialog.dismiss();
        ((Button) binding.downloadButton).setVisibility(8);
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ((TextView) binding.statusText).setVisibility(View.VISIBLE);
        DownloadHelper.download(index, clocksDisplayActivity, progressDialog, (ImageView) binding.closeImage, (Button) binding.downloadButton, (ProgressBar) binding.progressBar, url);
    }
}
