/*
 * Runs one of five small actions for a click, chosen by the mode and by casting the stored target
 * to the type that mode expects. Mode 0 dismisses the digital display's dialog if it is showing, 1
 * opens the premium screen, and 2 stores a wallpaper ad value and then opens the smart clocks
 * list. Mode 3 opens the privacy policy and logs an event, and any other mode dismisses the target
 * itself as a Dialog.
 */
package app.clock;

import util.BundleUtils;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

public final class MultiClickListener implements View.OnClickListener {
    private final int mode;
    /**
     * The target is typed Object so that both activities and a bare Dialog fit. A wrong type for
     * the mode fails with ClassCastException at click time.
     */
    private final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:{
                DigitalClocksDisplayActivity digital = (DigitalClocksDisplayActivity) target;
                if (digital.dialog.isShowing()) {
                    digital.dialog.dismiss();
                }
                break;
            }
            case 1:{
                SmartClocksDisplayActivity smart = (SmartClocksDisplayActivity) target;
                smart.startActivity(new Intent(smart.getApplicationContext(), InAppPremiumActivity.class));
                break;
            }
            case 2:{
                AllClocksActivity allClocks = (AllClocksActivity) target;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(allClocks).edit();
                // The value 5 is written before the new screen starts. apply() updates the
                // in-memory preferences at once, so the started activity can read it right away.
                editor.putInt("WALLPAPER_AD", 5);
                editor.apply();
                allClocks.startActivity(new Intent(allClocks, SmartClocksActivity.class));
                break;
            }
            case 3: {
                InAppPremiumActivity i = (InAppPremiumActivity) target;
                // The policy opens before logging, so the event is logged only if
                // openPrivacyPolicy returns normally.
                i.openPrivacyPolicy();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(i);
                Bundle bundle;
                String str;
                str = "PREMIUM_CONGRATULATION_DIALOG_TERM_AND_CONDITION_BUTTON";
                bundle = BundleUtils.stringBundle(str, str);
                firebaseAnalytics.logEvent(str, bundle);
                break;
            }
            default: {
                Dialog d = (Dialog) target;
                d.dismiss();
                break;
            }
        }
    }
}
