/*
 * Runs when the user confirms a download. It locks the close control, closes the confirmation
 * dialog and swaps the download button for the progress bar and status text. Then it passes the
 * clock position, the parent dialog, those views and the clock id to DownloadHelper.download.
 */
package app.trending;

import android.app.Dialog;
import android.view.View;

import ui.binding.ActivityDialogBinding;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import app.download.DownloadHelper;

public final class ProgressClickListener implements View.OnClickListener {
    public final TrendingClocksDisplayActivity activity;
    public final ActivityDialogBinding binding;
    public final Dialog loadingDialog;
    /**
     * The parent clock dialog from DownloadClickListener; this listener only passes it on to
     * DownloadHelper.
     */
    public final Dialog dialogToShow;
    /**
     * Taken from the activity intent's clockItemsPosition extra, which is 0 when the extra is
     * absent.
     */
    public final int position;
    public final String clockId;

    public ProgressClickListener(TrendingClocksDisplayActivity trendingActivity, ActivityDialogBinding binding,
                                 Dialog loadingDialog, Dialog dialogToShow, int position, String clockId) {
        this.activity = trendingActivity;
        this.binding = binding;
        this.loadingDialog = loadingDialog;
        this.dialogToShow = dialogToShow;
        this.position = position;
        this.clockId = clockId;
    }

    @Override
    public final void onClick(View v) {
        TrendingClocksDisplayActivity activity = this.activity;
        ActivityDialogBinding binding = this.binding;
        Dialog loadingDialog = this.loadingDialog;
        Dialog dialogToShow = this.dialogToShow;
        int position = this.position;
        String clockId = this.clockId;

        // The close image is disabled before anything else, so it cannot be used while the
        // download is starting.
        binding.closeImage.setEnabled(false);
        loadingDialog.dismiss();
        binding.downloadButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);

        // The views handed over are the same ones whose state was just set above.
        DownloadHelper.download(position, activity, dialogToShow,
                binding.closeImage, binding.downloadButton, binding.progressBar, clockId);
    }
}
