/*
 * Handles clicks for clock screens by type. Type 0 closes the analog display's dialog. Type 1 logs
 * an analytics event, then builds and shows a full-screen dialog asking whether to use the clock
 * as wallpaper or on the lock screen. Type 2 goes back. Any other type logs an event and shows an
 * alert explaining how to add a home-screen widget. The dialog from type 1 is stored in the
 * activity's dialog field, replacing whatever it held before.
 */
package app.clock.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.clock.LockScreenClickListener;
import app.clock.MultiClickListener;
import app.listeners.ActivityClickListener;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;

/**
 * Click handler for several clock screens, chosen by type. Target must be the AppCompatActivity
 * subclass that each branch casts to.
 */
public final class ClickListener implements android.view.View.OnClickListener {

    /**
     * Declared as AppCompatActivity but downcast in each branch, so a wrong pairing with type
     * fails only when clicked.
     */
    public final AppCompatActivity target;

    /**
     * 0, 1 and 2 have their own branches; every other value goes to the widget alert.
     */
    public final int type;

    public ClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AnalogClocksDisplayActivity activity = (AnalogClocksDisplayActivity) target;
                // Requires the activity to have set its dialog field before this click, since
                // dismiss is called on it directly.
                activity.dialog.dismiss();
                break;
            }
            case 1:{
                DigitalClocksDisplayActivity activity = (DigitalClocksDisplayActivity) target;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("APPLIED_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY",
                        "APPLIED_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY");
                instance.logEvent("APPLIED_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY", bundle);
                // A new Dialog is built on each click and overwrites the previous reference, so an
                // earlier instance is not reused.
                activity.dialog = new Dialog(activity);
                activity.dialog.setCancelable(true);
                activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.dialog.setContentView(R.layout.lock_wallpaper_layout);
                // Back press cancels the dialog, but a touch outside does not, so the user must
                // close it with back or the controls inside it.
                activity.dialog.setCanceledOnTouchOutside(false);
                // A transparent background plus a MATCH_PARENT window lets lock_wallpaper_layout
                // fill the whole screen with its own drawing.
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView dialogMessage = activity.dialog.findViewById(R.id.dialog_message);
                dialogMessage.setText(R.string.do_you_want_to_apply_clock_as_wallpaper_or_lockscreen);
                Button wallpaperButton = activity.dialog.findViewById(R.id.dialog_wallpaper_button);
                ImageView dialogClose = activity.dialog.findViewById(R.id.closeBtn);
                // The close icon, wallpaper button and lock-screen button each get a different
                // listener class. Only the lock-screen listener also receives the clicked view v.
                dialogClose.setOnClickListener(new MultiClickListener(activity, 0));
                wallpaperButton.setOnClickListener(new ActivityClickListener(activity, 2));
                Button lockScreenButton = activity.dialog.findViewById(R.id.dialog_lockScreen_button);
                lockScreenButton.setOnClickListener((new LockScreenClickListener(activity, v)));
                activity.dialog.show();
                break;
            }
            case 2:{
                SmartClocksActivity activity = (SmartClocksActivity) target;
                activity.onBackPressed();
                break;
            } default:{
                // Reached for every type other than 0, 1 and 2.
                WidgetActivity activity = (WidgetActivity) target;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("ALARM_ACTIVITY_DIGITAL_CLOCK_2_BUTTON",
                        "ALARM_ACTIVITY_DIGITAL_CLOCK_2_BUTTON");
                instance.logEvent("ALARM_ACTIVITY_DIGITAL_CLOCK_2_BUTTON", bundle);
                AlertDialog.Builder widgetDialog = new AlertDialog.Builder(activity);
                // Title and message are set on the created AlertDialog rather than on the builder.
                // The dialog has no buttons, so it closes only by being cancelled.
                AlertDialog alertDialog = widgetDialog.create();
                alertDialog.setTitle("Widget");
                alertDialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                alertDialog.show();
            }
        }
    }
}
