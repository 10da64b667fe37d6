package belvetec;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.binding.ActivityDialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import app.download.DownloadHelper;

/**
 * Runs when the user confirms in the dialog: it switches the screen to progress view and starts
 * the download.
 */
public final class AdShowClickListener implements View.OnClickListener {
    public final SmartClocksDisplayActivity activity;
    public final ActivityDialogBinding binding;
    public final Dialog dialog;

    /**
     * adDialog is the dialog from the calling screen, not the confirm dialog; it is handed on to
     * the downloader.
     */
    public final Dialog adDialog;
    public final int position;
    public final String source;

    // Constructor to initialize the listener with necessary parameters
    public AdShowClickListener(SmartClocksDisplayActivity activity, ActivityDialogBinding binding, Dialog dialog,
                        Dialog adDialog, int position, String source) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.adDialog = adDialog;
        this.position = position;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        // Get the necessary components passed into the constructor
        SmartClocksDisplayActivity activity = this.activity;
        ActivityDialogBinding binding = this.binding;
        Dialog dialog = this.dialog;
        Dialog adDialog = this.adDialog;
        int position = this.position;
        String source = this.source;


        // Disable the status icon and hide the confirmation dialog
        ((ImageView)binding.closeImage).setEnabled(false);
        dialog.dismiss();

        // Handle visibility of various UI elements
        ((Button)binding.downloadButton).setVisibility(View.GONE);  // Hide the action button

        // Show the progress bar and status text
        ((ProgressBar)binding.progressBar).setVisibility(View.VISIBLE);
        ((ProgressBar)binding.progressBar).setVisibility(View.VISIBLE);
        ((TextView)binding.statusText).setVisibility(View.VISIBLE);



        // Proceed with the download helper and pass the necessary data
        DownloadHelper.download(position, activity, adDialog,
                (ImageView)binding.closeImage, (Button)binding.downloadButton,
                (ProgressBar) binding.progressBar, source);
    }
}
