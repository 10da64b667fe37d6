/*
 * Dispatches a click to one of six branches chosen by the constructor's mode, downcasting the
 * stored activity for each. From settings it opens a web page, and from two clock screens it goes
 * back. It can also show a widget hint or open the premium screen, and in each remaining mode it
 * runs the auto-start flow. That flow reads the default shared preferences and opens a vendor
 * settings screen only when the device brand matches names held on the activity. Afterwards it
 * always saves the permission flag as true and ticks the activity's switch, whether or not a
 * screen opened.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import util.BundleUtils;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 is the settings web page, 1 and 2 go back, 3 shows the widget hint and 4 opens the premium
     * screen; any other value runs the auto-start flow.
     */
    public final int mode;
    public final AppCompatActivity target;
    public NavigationClickListener(AppCompatActivity clock, int mode) {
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
                Intrinsics.checkNotNullExpressionValue(clock_firebaseAnalytics, "getInstance(context)");

                String eventID = "SETTING_ACTIVITY_MORE_APPS_BUTTON";
                clock_firebaseAnalytics.logEvent(eventID, BundleUtils.stringBundle(eventID, eventID));

                // A generic VIEW intent, so the system resolves it to whichever installed app
                // handles this URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                settingsActivity.startActivity(intent);
                return;
            case 1:
                DigitalClockSettingActivity settingActivity = (DigitalClockSettingActivity) target;
                // Delegates to the activity's own back handling, which finishes it unless that
                // activity overrides the behaviour; cases 1 and 2 differ only in the activity
                // type.
                settingActivity.onBackPressed();
                break;
            case 2:
                DigitalClocksDisplayActivity digitalActivity = (DigitalClocksDisplayActivity) target;
                digitalActivity.onBackPressed();
                break;
            case 3:
                WidgetActivity widgetActivity = (WidgetActivity) target;

                // Same alert as the default branch of ClockButtonClickListener, differing only in
                // the logged event name.
                context = (Context)widgetActivity;
                FirebaseAnalytics widgetAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(widgetAnalytics, "getInstance(context)");

                String widgetEventID = "ALARM_ACTIVITY_ANALOG_CLOCK_3_BUTTON";
                widgetAnalytics.logEvent(widgetEventID, BundleUtils.stringBundle(widgetEventID, widgetEventID));

                AlertDialog.Builder builder = new AlertDialog.Builder((Context) widgetActivity);
                AlertDialog dialog = builder.create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            case 4:
                MainActivity mainActivity = (MainActivity) target;

                Context clock_context = (Context) mainActivity;
                FirebaseAnalytics mainAnalytics = FirebaseAnalytics.getInstance(clock_context);
                Intrinsics.checkNotNullExpressionValue(mainAnalytics, "getInstance(context)");

                String premiumEventID = "MAIN_ACTIVITY_TOOLBAR_PREMIUM_BUTTON";
                mainAnalytics.logEvent(premiumEventID, BundleUtils.stringBundle(premiumEventID, premiumEventID));

                // Opens the premium screen on top of the main activity, which stays on the back
                // stack.
                mainActivity.startActivity(new Intent((Context)mainActivity, InAppPremiumActivity.class));
                break;
            default:
                // Any mode other than 0 to 4 ends here.
                AutoStartPermissions autoStartActivity = (AutoStartPermissions) target;


                // Throws NullPointerException with this label if the cast activity is null; the
                // label is only the message text.
                Intrinsics.checkNotNullParameter(autoStartActivity, "this$0");
                // These are the default shared preferences, not the MY_PREF file used by
                // SharedPrefsUtil, so this flag lives apart from that store.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(autoStartActivity.getApplicationContext());
                // Once the flag is true the vendor screen is skipped entirely, so only clicks made
                // before the first save try to open it.
                if (!preferences.getBoolean("AUTO_START_PERMISSION_GRANTED", false)) {
                    String brand = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue(brand, "BRAND");

                    Locale default_locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(default_locale, "getDefault()");
                    // Lowercased with the default locale before comparing, e.g. "AbC" becomes
                    // "abc". The activity's brandName and alternateBrandName therefore have to be
                    // lowercase to ever match.
                    String locale_brand = brand.toLowerCase(default_locale);
                    Intrinsics.checkNotNullExpressionValue(locale_brand, "this as java.lang.String).toLowerCase(locale)");

                    // only the known brands get their vendor auto-start screen opened
                    try {
                        // areEqual tolerates null, so a null brand field on the activity simply
                        // never matches.
                        if (Intrinsics.areEqual(locale_brand, autoStartActivity.brandName) || Intrinsics.areEqual(locale_brand, autoStartActivity.alternateBrandName)) {
                            try {
                                Intent autoStartIntent = new Intent();
                                String packageName = autoStartActivity.autoStartPackageName;
                                String className = autoStartActivity.autoStartClassName;
                                // Explicit component built from the activity's package and class
                                // names; if no such activity can be started, startActivity throws.
                                autoStartIntent.setComponent(new ComponentName(packageName, className));
                                autoStartActivity.startActivity(autoStartIntent);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // Rethrown to the outer catch, which prints the trace a second
                                // time and swallows it. A failed launch therefore still falls
                                // through to saving the flag.
                                throw exception;
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // Runs after the brand check whatever its outcome: the flag is saved as true even
                // when no brand matched or the launch failed.
                SharedPreferences grantedPreferences = PreferenceManager.getDefaultSharedPreferences(autoStartActivity.getApplicationContext());
                SharedPreferences.Editor editor = grantedPreferences.edit();
                editor.putBoolean("AUTO_START_PERMISSION_GRANTED", true);
                editor.apply();
                // getBinding() must already hold the inflated views when this click arrives, or
                // this line throws.
                autoStartActivity.getBinding().autoStartSwitch.setChecked(true);
                return;

        }
    }


}
