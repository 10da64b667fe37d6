/*
 * Sends one click to one of five screen actions by the kind fixed at construction, casting the
 * stored target to that kind's type. Kind 2 does the most. It logs an event, closes the digital
 * screen's dialog and writes several preferences. It then hands the clock style to
 * ClockWallpaperService through static fields and opens the system live-wallpaper preview for that
 * service. The other kinds open the country clocks, help, auto-start or privacy screens, or go
 * back. A kind outside 0 to 4 is treated as an AlarmFragment.
 */
package app.listeners;

import util.BundleUtils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpInfoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.ClockWallpaperService;

import app.alarm.AlarmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which screen's action this listener runs.
    public final int kind;
    /**
     * Held as Object and cast per case, so its type must agree with kind.
     */
    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // default sits in the middle, but every case returns, so kinds 1, 2 and 4 still reach
        // their own cases.
        switch (this.kind) {
            case 3:
                AllClocksActivity allClocksActivity = (AllClocksActivity) this.target;
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(allClocksActivity).edit();
                // The same WALLPAPER_AD value 5 that the trending-clocks button writes before it
                // navigates. Kind 2 below writes 1 instead.
                edit.putInt("WALLPAPER_AD", 5);
                edit.apply();
                allClocksActivity.startActivity(new Intent(allClocksActivity, CountryClocksActivity.class));
                return;
            case 0:
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activitySettings);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                Bundle bundle2 = BundleUtils.stringBundle("SETTING_ACTIVITY_WIDGET_BUTTON", "SETTING_ACTIVITY_WIDGET_BUTTON");
                firebaseAnalytics.logEvent("SETTING_ACTIVITY_WIDGET_BUTTON", bundle2);
                activitySettings.startActivity(new Intent(activitySettings, HelpInfoActivity.class));
                return;
            default:
                AlarmFragment alarmFragment = (AlarmFragment) this.target;
                // The intent is started from the fragment. getActivity() only supplies the Context
                // for the explicit AutoStartPermissions intent.
                alarmFragment.startActivity(new Intent(alarmFragment.getActivity(), AutoStartPermissions.class));
                return;
            case 4:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
                // The privacy page opens before the event is logged, so an exception thrown while
                // opening skips the analytics call.
                inAppPremiumActivity.openPrivacyPolicy();
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(inAppPremiumActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics2, "getInstance(context)");
                Bundle bundle3 = BundleUtils.stringBundle("PREMIUM_CONGRATULATION_DIALOG_PRIVACY_POLICY_BUTTON", "PREMIUM_CONGRATULATION_DIALOG_PRIVACY_POLICY_BUTTON");
                firebaseAnalytics2.logEvent("PREMIUM_CONGRATULATION_DIALOG_PRIVACY_POLICY_BUTTON", bundle3);
                return;
            case 1:
                AnalogClocksDisplayActivity analogClocksDisplayActivity = (AnalogClocksDisplayActivity) this.target;
                analogClocksDisplayActivity.onBackPressed();
                return;
            case 2:
                DigitalClocksDisplayActivity digitalClocksDisplayActivity = (DigitalClocksDisplayActivity) this.target;
                FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(digitalClocksDisplayActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics3, "getInstance(context)");
                Bundle bundle4 = BundleUtils.stringBundle("WALLPAPER_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY", "WALLPAPER_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY");
                firebaseAnalytics3.logEvent("WALLPAPER_BUTTON_DIGITAL_CLOCKS_DISPLAYED_ACTIVITY", bundle4);
                // Dismisses only a dialog that is currently shown. The dialog field must be
                // non-null here, or the click throws NullPointerException.
                if (digitalClocksDisplayActivity.dialog.isShowing()) {
                    digitalClocksDisplayActivity.dialog.dismiss();
                }
                // The flag and the Applied label are set before the system preview opens, not
                // after the user confirms there.
                SharedPrefsUtil.setBooleanPref(digitalClocksDisplayActivity, "IS_WALL_PAPER_SCREEN_SHOWING", true);
                digitalClocksDisplayActivity.binding.applyButton.setText("Applied");
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(digitalClocksDisplayActivity).edit();
                edit2.putInt("WALLPAPER_AD", 1);
                edit2.apply();
                // Copies TEXT_SIZE into APPLY_TEXT_SIZE, using 130 if TEXT_SIZE was never saved.
                // For example, a saved 90 becomes APPLY_TEXT_SIZE 90, and later edits to TEXT_SIZE
                // leave that copy unchanged.
                int textSize = PreferenceManager.getDefaultSharedPreferences(digitalClocksDisplayActivity.getApplicationContext()).getInt("TEXT_SIZE", 130);
                SharedPreferences.Editor edit3 = PreferenceManager.getDefaultSharedPreferences(digitalClocksDisplayActivity.getApplicationContext()).edit();
                edit3.putInt("APPLY_TEXT_SIZE", textSize);
                edit3.apply();
                try {
                    Intent intent = new Intent();
                    intent.putExtra("listdigi", digitalClocksDisplayActivity.clockItem.clockStyle);
                    // The system creates the wallpaper service itself, so it never receives this
                    // intent's extras. The style and a Context reach it through these static
                    // fields, which must be set before startActivity.
                    ClockWallpaperService.clockStyle = digitalClocksDisplayActivity.clockItem.clockStyle;
                    ClockWallpaperService.appContext = digitalClocksDisplayActivity;
                    // This action, together with the LIVE_WALLPAPER_COMPONENT extra naming
                    // ClockWallpaperService, opens the system preview for this service instead of
                    // the general wallpaper list.
                    intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(digitalClocksDisplayActivity.getApplicationContext(), ClockWallpaperService.class));
                    digitalClocksDisplayActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Log.d("Digital_Clocks_Display_Activity", "initListeners: " + e.getMessage());
                    return;
                }
        }
    }
}
