/*
 * Handles a click on the clock dialog's download button. Offline, it re-enables the button and
 * shows a toast. Online, it disables the button and puts the dialog's views into their idle
 * layout. Users without a subscription then get a confirmation dialog; subscribers only see the
 * parent dialog dismissed. The confirmation's confirm button hands off to ProgressClickListener
 * with the clock position read from the activity's intent and the clock id; its close and cancel
 * buttons get listeners that receive the same binding.
 */
package app.trending;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import ui.binding.ActivityDialogBinding;
import ui.binding.DialogBinding;
import app.clicks.WallpaperClickListener;
import app.listeners.SharedPrefsUtil;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import display.EnableButtonDismissListener;
import app.ads.AdHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final TrendingClocksDisplayActivity activity;
    public final ActivityDialogBinding binding;
    public final Dialog parentDialog;
    public final String clockId;

    public DownloadClickListener(TrendingClocksDisplayActivity trendingActivity, ActivityDialogBinding binding,
                                 Dialog parentDialog, String clockId) {
        this.activity = trendingActivity;
        this.binding = binding;
        this.parentDialog = parentDialog;
        this.clockId = clockId;
    }

    @Override
    public final void onClick(View v) {
        TrendingClocksDisplayActivity activity = this.activity;
        ActivityDialogBinding binding = this.binding;
        Dialog dialog = this.parentDialog;
        String clockId = this.clockId;

        // The network check comes first, so an offline click changes nothing on the dialog except
        // making sure the button stays usable.
        if (!AdHelper.isNetworkAvailable(activity)) {
            binding.downloadButton.setEnabled(true);
            binding.downloadButton.setClickable(true);
            Toast.makeText(activity.getApplicationContext(), "Network not Available", Toast.LENGTH_SHORT).show();
            return;
        }

        // A disabled button receives no clicks, so a second tap cannot open another confirmation
        // dialog.
        binding.downloadButton.setEnabled(false);
        binding.downloadButton.setClickable(false);
        binding.closeImage.setClickable(true);
        binding.closeImage.setEnabled(true);
        // 8 is View.GONE and 0 is View.VISIBLE: the progress bar and status text are hidden, and
        // the download button and close image are shown.
        binding.progressBar.setVisibility(8);
        binding.downloadButton.setVisibility(0);
        binding.statusText.setVisibility(8);
        binding.closeImage.setVisibility(0);

        // Defaults to 0 when the extra is absent; TrendingClocksAdapter.openDisplayActivity sets
        // it to the tapped position.
        int clockPosition = activity.getIntent().getIntExtra("clockItemsPosition", 0);

        if (!SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
            Dialog loadingDialog = new Dialog(activity);
            // 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
            loadingDialog.requestWindowFeature(1);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView((CardView) dialogBinding.root);
            loadingDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the card's own shape show. The layout -1, -2
            // means MATCH_PARENT width and WRAP_CONTENT height.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            loadingDialog.getWindow().setLayout(-1, -2);
            dialogBinding.closeImage.setOnClickListener(new EnableButtonDismissListener(binding, loadingDialog, 1));
            dialogBinding.confirmButton.setOnClickListener(
                    new ProgressClickListener(activity, binding, loadingDialog, dialog, clockPosition, clockId));
            dialogBinding.cancelButton.setOnClickListener(new WallpaperClickListener(loadingDialog, 1, binding));
            loadingDialog.show();
        } else {
            // Subscribers skip the confirmation dialog entirely and start no download from here.
            dialog.dismiss();
        }
    }
}
