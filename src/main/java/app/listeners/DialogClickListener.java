/*
 * Handles a click for one of six screens, picked by kind, with the activity cast per case. The
 * analog case builds a full-screen confirmation dialog in place and stores it on the activity. It
 * wires the dialog's close, wallpaper and lock-screen buttons to separate listener classes,
 * passing the originally clicked view to the two action buttons. The other cases log an event and
 * open a web page or image picker, start a settings screen, finish a preview, or show a plain
 * message dialog about adding a widget.
 */
package app.listeners;

import util.BundleUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ui.ClickListener;
import app.clock.ui.DialogButtonClickListener;
import app.clock.ui.LockScreenButtonListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several screens, with the target held as a AppCompatActivity and cast
 * per kind. 0 is ActivitySettings, 1 is AnalogClocksDisplayActivity, 2 is
 * DigitalClocksDisplayActivity, 3 is PreviewScreenActivity, 4 is TrendingClocksDisplayActivity,
 * and any other value is a WidgetActivity.
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which screen's action this listener runs.
    public final int kind;
    /**
     * Declared as AppCompatActivity rather than Object, so only activities fit. A wrong subtype
     * still fails at the per-case cast.
     */
    public final AppCompatActivity target;

    public DialogClickListener(AppCompatActivity componentHost, int i) {
        this.kind = i;
        this.target = componentHost;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so the numeric order of the cases does not affect dispatch.
        switch (this.kind) {
            case 0:
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activitySettings);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                Bundle bundle2 = BundleUtils.stringBundle("SETTING_ACTIVITY_PRIVACY_POLICY_BUTTON", "SETTING_ACTIVITY_PRIVACY_POLICY_BUTTON");
                firebaseAnalytics.logEvent("SETTING_ACTIVITY_PRIVACY_POLICY_BUTTON", bundle2);
                // Only the browser launch is guarded. The event is already logged, and a missing
                // browser or another launch failure is ignored without any message.
                try {
                    activitySettings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy.html")));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                TrendingClocksDisplayActivity trendingClocksDisplayActivity = (TrendingClocksDisplayActivity) this.target;
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(trendingClocksDisplayActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics2, "getInstance(context)");
                Bundle bundle3 = BundleUtils.stringBundle("UPLOAD_TRENDING", "UPLOAD_TRENDING");
                firebaseAnalytics2.logEvent("UPLOAD_TRENDING", bundle3);
                // The picked image returns under the activity's pickImageRequestCode, the code its
                // result handling must match.
                trendingClocksDisplayActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), trendingClocksDisplayActivity.pickImageRequestCode);
                return;
            case 1:
                AnalogClocksDisplayActivity analogClocksDisplayActivity = (AnalogClocksDisplayActivity) this.target;
                FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(analogClocksDisplayActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics3, "getInstance(context)");
                Bundle bundle4 = BundleUtils.stringBundle("APPLIED_ANALOG", "APPLIED_ANALOG");
                firebaseAnalytics3.logEvent("APPLIED_ANALOG", bundle4);
                // 8 is View.GONE and 0 is View.VISIBLE. The apply button hides and the applied
                // label shows as soon as the dialog opens, before the user picks wallpaper or lock
                // screen.
                analogClocksDisplayActivity.binding.applyButton.setVisibility(8);
                analogClocksDisplayActivity.binding.appliedLabel.setVisibility(0);
                // Each click builds a fresh Dialog and replaces whatever dialog the activity held
                // before.
                analogClocksDisplayActivity.dialog = new Dialog(analogClocksDisplayActivity);
                analogClocksDisplayActivity.dialog.setCancelable(true);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, which the order here keeps.
                analogClocksDisplayActivity.dialog.requestWindowFeature(1);
                analogClocksDisplayActivity.dialog.setContentView(R.layout.lock_wallpaper_layout);
                // A touch outside does not close the dialog, but back still cancels it because it
                // is cancelable. Cancelling runs the listener below, which shows the apply button
                // and hides the label again.
                analogClocksDisplayActivity.dialog.setCanceledOnTouchOutside(false);
                analogClocksDisplayActivity.dialog.setOnCancelListener(d -> {
                    analogClocksDisplayActivity.binding.applyButton.setVisibility(0);
                    analogClocksDisplayActivity.binding.appliedLabel.setVisibility(8);
                });
                // A transparent background plus -1 (MATCH_PARENT) width and height let the layout
                // cover the whole window.
                analogClocksDisplayActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                analogClocksDisplayActivity.dialog.getWindow().setLayout(-1, -1);
                ((TextView) analogClocksDisplayActivity.dialog.findViewById(R.id.dialog_message)).setText(R.string.do_you_want_to_apply_clock_as_wallpaper_or_lockscreen);
                Button button = (Button) analogClocksDisplayActivity.dialog.findViewById(R.id.dialog_wallpaper_button);
                ((ImageView) analogClocksDisplayActivity.dialog.findViewById(R.id.closeBtn)).setOnClickListener(new ClickListener(analogClocksDisplayActivity, 0));
                // Both action buttons receive kind 0 and the view that opened the dialog, not the
                // dialog button itself.
                button.setOnClickListener(new DialogButtonClickListener(analogClocksDisplayActivity, 0, view));
                ((Button) analogClocksDisplayActivity.dialog.findViewById(R.id.dialog_lockScreen_button)).setOnClickListener(new LockScreenButtonListener(analogClocksDisplayActivity, 0, view));
                analogClocksDisplayActivity.dialog.show();
                return;
            case 3:
                PreviewScreenActivity previewScreenActivity = (PreviewScreenActivity) this.target;
                previewScreenActivity.finish();
                return;
            case 2:
                DigitalClocksDisplayActivity digitalClocksDisplayActivity = (DigitalClocksDisplayActivity) this.target;
                digitalClocksDisplayActivity.startActivity(new Intent(digitalClocksDisplayActivity, DigitalClockSettingActivity.class));
                return;
            default:
                WidgetActivity widgetActivity = (WidgetActivity) this.target;
                FirebaseAnalytics firebaseAnalytics4 = FirebaseAnalytics.getInstance(widgetActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics4, "getInstance(context)");
                Bundle bundle5 = BundleUtils.stringBundle("ALARM_ACTIVITY_ANALOG_CLOCK_1_BUTTON", "ALARM_ACTIVITY_ANALOG_CLOCK_1_BUTTON");
                firebaseAnalytics4.logEvent("ALARM_ACTIVITY_ANALOG_CLOCK_1_BUTTON", bundle5);
                // Uses the framework android.app.AlertDialog, not the androidx one used in
                // ActionClickListener. Only a title and message are set and no buttons are added.
                AlertDialog.Builder builder = new AlertDialog.Builder(widgetActivity);
                AlertDialog dialog = builder.create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                return;
        }
    }
}
