/*
 * Handles a button click for one of four activities, picking the branch by the mode fixed at
 * construction and casting the stored activity to the type that branch expects. Every branch first
 * logs a named Firebase Analytics event. It then opens the feedback screen, asks the system to
 * pick an image and return it as a result, shows a full-screen apply dialog, or shows a plain
 * alert. The listener holds no state besides its two final fields, so one instance can stay
 * attached to a view and be clicked any number of times.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import util.BundleUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.feedback.FeedbackCustomerSupport;

import android.app.AlertDialog;

import app.clock.ClockClickListener;
import app.clock.ui.DialogButtonClickListener;

import belvetec.DialogOrWallpaperClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ClockButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 expects ActivitySettings, 1 DigitalClocksDisplayActivity and 2
     * TrendingClocksDisplayActivity; any other value, such as 3 or -1, takes the WidgetActivity
     * branch.
     */
    public final int mode;
    /**
     * Held as the base type and downcast in each branch, so it must be the activity type the mode
     * implies or the cast throws ClassCastException.
     */
    public final AppCompatActivity target;

    public ClockButtonClickListener(AppCompatActivity clock, int mode) {
        this.mode = mode;
        target = clock;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActivitySettings settingsActivity = (ActivitySettings) target;

                Context context = (Context)settingsActivity;
                FirebaseAnalytics clock_firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                // Intrinsics throws a NullPointerException carrying this label if getInstance
                // returned null, so nothing is logged or launched in that case; the same check
                // repeats in every branch.
                Intrinsics.checkNotNullExpressionValue(clock_firebaseAnalytics, "getInstance(context)");

                // logs the event through Firebase Analytics
                String eventID = "SETTING_ACTIVITY_FEEDBACK_BUTTON";
                clock_firebaseAnalytics.logEvent(eventID, BundleUtils.stringBundle(eventID, eventID));

                // Explicit intent to the feedback screen; the settings activity is not finished
                // and stays beneath it on the back stack.
                settingsActivity.startActivity(new Intent((Context)settingsActivity, FeedbackCustomerSupport.class));
                return;
            case 1:
                DigitalClocksDisplayActivity digitalActivity = (DigitalClocksDisplayActivity) target;

                context = (Context)digitalActivity;
                FirebaseAnalytics uploadAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(uploadAnalytics, "getInstance(context)");

                String uploadEventID = "UPLOAD_BUTTON";
                uploadAnalytics.logEvent(uploadEventID, BundleUtils.stringBundle(uploadEventID, uploadEventID));

                // ACTION_PICK on the external images URI lets the user choose a photo. The choice
                // is delivered back to this same activity under its imageRequestCode.
                digitalActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), digitalActivity.imageRequestCode);
                break;
            case 2:
                TrendingClocksDisplayActivity trendingActivity = (TrendingClocksDisplayActivity) target;

                context = (Context)trendingActivity;
                FirebaseAnalytics trendingAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(trendingAnalytics, "getInstance(context)");

                String trendingEventID = "APPLIED_TRENDING";
                trendingAnalytics.logEvent(trendingEventID, BundleUtils.stringBundle(trendingEventID, trendingEventID));

                // The apply button is swapped for the applied label before the dialog opens;
                // cancelling the dialog with back swaps them back.
                trendingActivity.binding.applyButton.setVisibility(View.GONE);
                trendingActivity.binding.appliedLabel.setVisibility(View.VISIBLE);

                // The dialog is stored on the activity rather than in a local, replacing any
                // earlier reference kept there.
                trendingActivity.dialog = new Dialog((Context)trendingActivity);
                trendingActivity.dialog.setCancelable(true);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView on the next line, because requesting it after content is set
                // throws.
                trendingActivity.dialog.requestWindowFeature(1);
                trendingActivity.dialog.setContentView(R.layout.lock_wallpaper_layout);
                // The dialog is cancelable but not by outside touches, so only back or an explicit
                // cancel() reaches the listener below. A plain dismiss() does not run it, and the
                // applied label stays visible.
                trendingActivity.dialog.setCanceledOnTouchOutside(false);
                trendingActivity.dialog.setOnCancelListener(d -> {
                    trendingActivity.binding.applyButton.setVisibility(View.VISIBLE);
                    trendingActivity.binding.appliedLabel.setVisibility(View.GONE);
                });
                // A transparent window background plus MATCH_PARENT size lets the layout fill the
                // screen without the default dialog frame.
                trendingActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                trendingActivity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // These lookups search the dialog's own content, so the ids must exist in
                // lock_wallpaper_layout or the calls below throw NullPointerException.
                TextView message = trendingActivity.dialog.findViewById(R.id.dialog_message);

                message.setText(R.string.do_you_want_to_apply_clock_as_wallpaper_or_lockscreen);
                Button wallpaperButton = (Button) trendingActivity.dialog.findViewById(R.id.dialog_wallpaper_button);
                Button lockScreenButton = (Button) trendingActivity.dialog.findViewById(R.id.dialog_lockScreen_button);
                ImageView closeBtn = (ImageView) trendingActivity.dialog.findViewById(R.id.closeBtn);

                closeBtn.setOnClickListener(new ClockClickListener(trendingActivity, 1));
                // Both choice buttons get the activity, a mode and the originally clicked view;
                // the close button's listener gets only the activity and a mode.
                wallpaperButton.setOnClickListener(new DialogOrWallpaperClickListener(trendingActivity, 1, view));
                lockScreenButton.setOnClickListener(new DialogButtonClickListener(trendingActivity, 2, view));

                trendingActivity.dialog.show();
                break;
            default:
                // Any mode other than 0, 1 or 2 lands here, so a mismatched mode fails this cast
                // unless target really is a WidgetActivity.
                WidgetActivity widgetActivity = (WidgetActivity) target;

                context = (Context)widgetActivity;
                FirebaseAnalytics widgetAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(widgetAnalytics, "getInstance(context)");

                String widgetEventID = "ALARM_ACTIVITY_ANALOG_CLOCK_2_BUTTON";
                widgetAnalytics.logEvent(widgetEventID, BundleUtils.stringBundle(widgetEventID, widgetEventID));

                // Title and message are set on the created dialog rather than on the builder. No
                // buttons are added, so the user leaves it with back.
                AlertDialog.Builder builder = new AlertDialog.Builder((Context) widgetActivity);
                AlertDialog dialog = builder.create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                return;
        }

    }
}
