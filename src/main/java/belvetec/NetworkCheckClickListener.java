package belvetec;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.AdHelper;
import ui.binding.ActivityDialogBinding;
import ui.binding.DialogBinding;
import app.listeners.SharedPrefsUtil;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;

// Handles the click action for verifying network status and managing downloads in the app
public final class NetworkCheckClickListener implements View.OnClickListener {
    /**
     * Guards the download action: it needs the network, and users without a subscription must
     * confirm first.
     */
    public final SmartClocksDisplayActivity activity;
    public final ActivityDialogBinding binding;
    public final Dialog dialog;
    public final String label;

    // Constructor for initializing the listener with necessary context
    public NetworkCheckClickListener(SmartClocksDisplayActivity activity, ActivityDialogBinding binding, Dialog dialog, String label) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Check network availability and trigger the download process if network is available
        SmartClocksDisplayActivity activity = this.activity;
        ActivityDialogBinding binding = this.binding;
        Dialog dialog = this.dialog;
        String label = this.label;

        // Both a connected interface and real internet access are required; either failing keeps
        // the button usable and stops here.
        if (!AdHelper.isNetworkAvailable(activity)) {
            // If the network is not available, show a Toast message
            ((Button)binding.downloadButton).setEnabled(true);
            ((Button)binding.downloadButton).setClickable(true);

            Context context = activity.getApplicationContext();
            Toast toast = Toast.makeText(context, "Network not Available", 0);
            toast.show();
            return;
        }

        // Update UI elements for download process visibility
        ((Button)binding.downloadButton).setEnabled(false);
        ((Button)binding.downloadButton).setClickable(false);
        ((ImageView)binding.closeImage).setClickable(true);
        ((ImageView)binding.closeImage).setEnabled(true);
        ((ProgressBar)binding.progressBar).setVisibility(View.GONE);
        ((Button)binding.downloadButton).setVisibility(View.VISIBLE);
        ((TextView)binding.statusText).setVisibility(View.GONE);
        ((ImageView)binding.closeImage).setVisibility(View.VISIBLE);

        // Retrieve the intent and position to handle the ad or download logic
        Intent intent = activity.getIntent();
        // Position defaults to 0 if the screen was started without the extra.
        int clockPosition = intent.getIntExtra("clockItemsPosition", 0);

        // Check if subscription is purchased, and show an ad dialog if not
        if (!SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
            Dialog confirmDialog = new Dialog(activity);
            confirmDialog.requestWindowFeature(1);
            confirmDialog.setCancelable(false);
            confirmDialog.setContentView((CardView)dialogBinding.root);
            confirmDialog.setCanceledOnTouchOutside(false);

            Window win = confirmDialog.getWindow();
            ColorDrawable transparentBackground = new ColorDrawable(0x00000000);
            win.setBackgroundDrawable(transparentBackground);

            // Set dialog size
            win = confirmDialog.getWindow();
            // Full width and wrap-content height.
            win.setLayout(-1, -2);
            ((ImageView)dialogBinding.closeImage).setOnClickListener(new DialogDismissListener(confirmDialog, binding));
            ((Button)dialogBinding.confirmButton).setOnClickListener(new AdShowClickListener(activity, binding, confirmDialog, dialog, clockPosition, label));
            ((Button)dialogBinding.cancelButton).setOnClickListener(new DialogOrWallpaperClickListener(confirmDialog,0, binding));
            confirmDialog.show();
        } else {
            // Subscribers skip the confirmation; this only dismisses the passed dialog and starts
            // no download here.
            dialog.dismiss();
        }
    }
}
