/*
 * Handles a tap on the layout's download button. When the network check passes, it resets the
 * layout's button and progress views. It then builds and shows a second, non-cancelable
 * confirmation dialog whose close, confirm and cancel buttons are wired to DismissClickListener,
 * ConfirmClickListener and CancelClickListener. Those listeners share this layout binding and both
 * dialogs, so the download button's enabled state passes back and forth between them. When the
 * network check fails, the download button is enabled again and a short toast is shown.
 */
package app.clock;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import ui.binding.ActivityDialogBinding;
import ui.binding.DialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;

import app.ads.AdHelper;

public final class ApplyClickListener implements View.OnClickListener {
    private final DigitalClocksDisplayActivity activity;
    private final ActivityDialogBinding layout;
    private final Dialog dialog;
    private final String text;

    public void onClick(View view) {
        DigitalClocksDisplayActivity d = activity;
        ActivityDialogBinding l = layout;
        Dialog dialog = this.dialog;
        String text = this.text;
        // Both the outer and the inner network check must pass to reach the confirmation dialog.
        // Either one failing leads to the same path: re-enable the button and show the toast.
        if (AdHelper.isNetworkAvailable(d)) {
            if (AdHelper.isNetworkAvailable(d)) {
                ((Button) l.downloadButton).setEnabled(false);
                ((Button) l.downloadButton).setClickable(false);
                ((ImageView) l.closeImage).setClickable(true);
                ((ImageView) l.closeImage).setEnabled(true);
                ((ProgressBar) l.progressBar).setVisibility(View.GONE);
                ((Button) l.downloadButton).setVisibility(View.VISIBLE);
                ((TextView) l.statusText).setVisibility(View.GONE);
                ((ImageView) l.closeImage).setVisibility(View.VISIBLE);
                // The position comes from the launching intent's extras and defaults to 0 when the
                // extra is absent. It is passed unchanged to ConfirmClickListener for the
                // download.
                int position = d.getIntent().getIntExtra("clockItemsPosition", 0);
                Dialog dialog_two = new Dialog(d);
                DialogBinding dialogBinding = DialogBinding.inflate(d.getLayoutInflater());
                dialog_two.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_two.setContentView((CardView) dialogBinding.root);
                // Back presses and outside taps cannot dismiss this dialog, so the user can leave
                // it only through one of its three buttons.
                dialog_two.setCancelable(false);
                dialog_two.setCanceledOnTouchOutside(false);
                // A transparent window background lets the CardView root set the visible shape.
                // The width matches the screen and the height wraps the content.
                dialog_two.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_two.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                ((ImageView) dialogBinding.closeImage).setOnClickListener(new DismissClickListener(dialog_two, l));
                ((Button) dialogBinding.confirmButton).setOnClickListener(new ConfirmClickListener(d, l, dialog_two, dialog, position, text));
                ((Button) dialogBinding.cancelButton).setOnClickListener(new CancelClickListener(l, dialog_two, dialog));
                dialog_two.show();
            } else {
                ((Button) l.downloadButton).setEnabled(true);
                ((Button) l.downloadButton).setClickable(true);
                Toast.makeText(d.getApplicationContext(), "Network not Available", Toast.LENGTH_SHORT).show();
            }
        } else {
            ((Button) l.downloadButton).setEnabled(true);
            ((Button) l.downloadButton).setClickable(true);
            Toast.makeText(d.getApplicationContext(), "Network not Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All four values are stored as given. The activity, binding, outer dialog and text are shared
     * with the listeners created in onClick.
     */
    public ApplyClickListener(DigitalClocksDisplayActivity activity, ActivityDialogBinding layout,
                       Dialog dialog, String text) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
        this.text = text;
    }
}
