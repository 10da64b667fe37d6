/*
 * Runs one of eight screen actions for a button click, picked by the integer kind fixed at
 * construction. The stored target is cast to the screen type that kind expects, so a mismatched
 * pair fails with ClassCastException on the first click. Several branches first log a Firebase
 * Analytics event whose name and single string parameter are the same constant. They then open a
 * picker, start another screen, go back or close a dialog. Kinds 0 and 1 start pickers whose
 * result returns to the owning activity under a request code.
 */
package app.listeners;

import util.BundleUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import androidx.appcompat.app.AlertDialog;

import app.alarm.AlarmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which screen's action this listener runs.
    public final int kind;
    /**
     * Screen or fragment the click acts on. Its runtime type must match kind, because each case
     * casts it without a check.
     */
    public final Object target;

    /**
     * Target comes first, then kind. Nothing checks the pair here, so a mismatch only shows when
     * onClick runs.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Cases are out of numeric order, but each one returns, so none falls through. Any kind
        // not listed, including negatives and values above 7, reaches default.
        switch (this.kind) {
            case 0:
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                // Logging and launching both sit inside the try. If anything throws, for example
                // no app handles the ringtone picker, the click ends silently and no picker is
                // shown.
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activitySettings);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                    Bundle bundle = new Bundle();
                    bundle.putString("SETTING_ACTIVITY_ALARM_BUTTON", "SETTING_ACTIVITY_ALARM_BUTTON");
                    firebaseAnalytics.logEvent("SETTING_ACTIVITY_ALARM_BUTTON", bundle);
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 4 is RingtoneManager.TYPE_ALARM, so the picker lists alarm sounds.
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 4);
                    intent.putExtra("android.intent.extra.ringtone.TITLE", "Select Alarm Sound");
                    // Pre-selects the sound URI the settings screen currently holds, so the picker
                    // opens on the current choice.
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(activitySettings.ringtoneUri));
                    // Request code 1 is the value ActivitySettings must match when the chosen
                    // sound comes back to it.
                    activitySettings.startActivityForResult(intent, 1);
                    return;
                } catch (Exception ignored) {
                     return;
                }
            case 6:
                AllClocksActivity allClocksActivity = (AllClocksActivity) this.target;
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(allClocksActivity).edit();
                // Stores 5 under WALLPAPER_AD before leaving. Kind 3 of ActivityClickListener
                // writes the same 5 from the all-clocks screen, while the digital wallpaper apply
                // path writes 1.
                edit.putInt("WALLPAPER_AD", 5);
                edit.apply();
                allClocksActivity.startActivity(new Intent(allClocksActivity, TrendingClocksActivity.class));
                return;
            case 1:
                AnalogClocksDisplayActivity analogClocksDisplayActivity = (AnalogClocksDisplayActivity) this.target;
                FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(analogClocksDisplayActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics3, "getInstance(context)");
                Bundle bundle2 = BundleUtils.stringBundle("ANALOG_UPLOAD", "ANALOG_UPLOAD");
                firebaseAnalytics3.logEvent("ANALOG_UPLOAD", bundle2);
                // Opens the system image gallery. The picked image comes back under the activity's
                // own galleryRequestCode, so that field decides which result branch handles it.
                analogClocksDisplayActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), analogClocksDisplayActivity.galleryRequestCode);
                return;
            case 2:
                AnimationClocksActivity animationClocksActivity = (AnimationClocksActivity) this.target;
                animationClocksActivity.onBackPressed();
                return;
            case 3:
                SmartClocksDisplayActivity smartClocksDisplayActivity = (SmartClocksDisplayActivity) this.target;
                FirebaseAnalytics firebaseAnalytics4 = FirebaseAnalytics.getInstance(smartClocksDisplayActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics4, "getInstance(context)");
                Bundle bundle3 = BundleUtils.stringBundle("PREVIEW_SMART", "PREVIEW_SMART");
                firebaseAnalytics4.logEvent("PREVIEW_SMART", bundle3);
                // Forwards the clicked view unchanged to the activity's preview routine, after the
                // event is logged.
                smartClocksDisplayActivity.previewActivityDisplay(view);
                return;
            case 4:
                TrendingClocksDisplayActivity trendingClocksDisplayActivity = (TrendingClocksDisplayActivity) this.target;
                Intent intent2 = new Intent(trendingClocksDisplayActivity, AnalogClockSettingActivity.class);
                // Sends the selected clock item plus a FROM_ACTIVITY tag. The receiving settings
                // screen reads both extras by these exact keys.
                intent2.putExtra("CLOCK_NUMBER", trendingClocksDisplayActivity.clockItem);
                intent2.putExtra("FROM_ACTIVITY", "TRENDING_CLCOK");
                trendingClocksDisplayActivity.startActivity(intent2);
                return;
            case 5:
                WidgetActivity widgetActivity = (WidgetActivity) this.target;
                FirebaseAnalytics firebaseAnalytics5 = FirebaseAnalytics.getInstance(widgetActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics5, "getInstance(context)");
                Bundle bundle4 = BundleUtils.stringBundle("WIDGET_ACTIVITY_BACK_PRESS_BUTTON", "WIDGET_ACTIVITY_BACK_PRESS_BUTTON");
                firebaseAnalytics5.logEvent("WIDGET_ACTIVITY_BACK_PRESS_BUTTON", bundle4);
                widgetActivity.onBackPressed();
                return;
            case 7:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.target;
                // Throws at once if the target is null, before any logging happens.
                Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
                FirebaseAnalytics firebaseAnalytics6 = FirebaseAnalytics.getInstance(inAppPremiumActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics6, "getInstance(context)");
                Bundle bundle5 = BundleUtils.stringBundle("PREMIUM_CONGRATULATION_DIALOG_CLOSE_BUTTON", "PREMIUM_CONGRATULATION_DIALOG_CLOSE_BUTTON");
                firebaseAnalytics6.logEvent("PREMIUM_CONGRATULATION_DIALOG_CLOSE_BUTTON", bundle5);
                // If the premium screen was opened with isSplash true, closing the dialog
                // continues to MainActivity and finishes this screen. Otherwise only the dialog is
                // dismissed and the user stays on the premium screen.
                if (inAppPremiumActivity.getIntent().getBooleanExtra("isSplash", false)) {
                    inAppPremiumActivity.startActivity(new Intent(inAppPremiumActivity, MainActivity.class));
                    inAppPremiumActivity.finish();
                    // finish() only asks for the activity to close, so the dialog is still present
                    // and is dismissed afterwards.
                    AlertDialog dialog = inAppPremiumActivity.dialog;
                    // A null dialog means it was never created. In that case this throws
                    // UninitializedPropertyAccessException instead of dismissing, and the
                    // following throw is never reached.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                    return;
                }
                AlertDialog premiumDialog = inAppPremiumActivity.dialog;
                // Same dismissal and same missing-dialog behaviour as the splash branch, but
                // without navigating or finishing.
                if (premiumDialog != null) {
                    premiumDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            default:
                // Reached for every kind not listed above. getActivity() is null once the fragment
                // is detached, and then finish() throws NullPointerException.
                AlarmFragment alarmFragment = (AlarmFragment) this.target;
                alarmFragment.getActivity().finish();
                return;
        }
    }
}
