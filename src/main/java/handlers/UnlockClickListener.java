/*
 * Handles the unlock dialog's watch-ad button by checking conditions in order, then building a
 * confirmation dialog. The network check comes first, so an offline subscriber still only gets the
 * toast. A subscriber who is online only has the unlock dialog dismissed. Otherwise the download
 * button is disabled and the confirmation's close, cancel and confirm buttons are wired to
 * listeners. Those listeners receive the unlock binding and the confirmation dialog; confirm also
 * gets the unlock dialog, the clock position and the key.
 */
package handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import ui.binding.ActivityDialogBinding;
import ui.binding.DialogBinding;
import app.listeners.SharedPrefsUtil;
import display.DialogActionListener;
import display.DownloadStartListener;
import display.EnableButtonDismissListener;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

/**
 * "Watch ad" of the animation display's unlock dialog: offline it only says so; otherwise it asks
 * for confirmation, and the confirm button (DownloadStartListener) shows the rewarded ad that
 * unlocks the clock under unlockKey. Subscribers only have the unlock dialog closed.
 */
public final class UnlockClickListener implements View.OnClickListener {
    public final AnimationClocksDisplayActivity activity;
    public final ActivityDialogBinding binding;
    public final Dialog dialog;
    public final String unlockKey;

    public UnlockClickListener(AnimationClocksDisplayActivity activity, ActivityDialogBinding binding, Dialog dialog, String unlockKey) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.unlockKey = unlockKey;
    }

    @Override
    public void onClick(View view) {
        if (!AdHelper.isNetworkAvailable(activity)) {
            Toast.makeText(activity.getApplicationContext(), "Network not Available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            dialog.dismiss();
            return;
        }
        // Disabled before the confirmation opens, so further taps cannot stack several
        // confirmation dialogs.
        binding.downloadButton.setEnabled(false);
        binding.downloadButton.setClickable(false);
        // A missing extra falls back to position 0.
        int position = activity.getIntent().getIntExtra("clockItemsPosition", 0);
        DialogBinding confirmBinding = DialogBinding.inflate(activity.getLayoutInflater());
        Dialog confirmDialog = new Dialog(activity);
        confirmDialog.requestWindowFeature(1);
        // Not cancelable, so neither back nor an outside tap closes it; only its buttons'
        // listeners can.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(confirmBinding.root);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        confirmDialog.getWindow().setLayout(-1, -2);
        confirmBinding.closeImage.setOnClickListener(new DialogActionListener(confirmDialog, binding));
        confirmBinding.cancelButton.setOnClickListener(new EnableButtonDismissListener(binding, confirmDialog, 0));
        confirmBinding.confirmButton.setOnClickListener(new DownloadStartListener(activity, binding, confirmDialog, dialog, position, unlockKey));
        confirmDialog.show();
    }
}
