/*
 * Runs one of six click actions picked by the constructor's mode, downcasting the stored activity
 * for each. The actions are sharing the app as text from settings, opening the premium screen,
 * going back, choosing a text color, showing a widget hint, and requesting exemption from battery
 * optimizations. Only the share and widget branches log a Firebase Analytics event. The color
 * branch reads any saved color from the default shared preferences and gives the picker a
 * TextColorListener built from the setting activity and its base context.
 */
package app.listeners;

import yuku.ambilwarna.AmbilWarnaDialog;

import androidx.appcompat.app.AppCompatActivity;

import util.BundleUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;

import app.clock.TextColorListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * 0 shares from settings, 1 opens premium, 2 goes back, 3 opens the color picker and 4 shows
     * the widget hint; any other value requests the battery exemption.
     */
    public final int mode;
    public final AppCompatActivity target;
    public ShareClickListener(AppCompatActivity clock, int mode) {
        this.mode = mode;
        target = clock;
    }




    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActivitySettings settingsActivity = (ActivitySettings) target;

                Context clock_context = (Context)settingsActivity;
                FirebaseAnalytics clock_firebaseAnalytics = FirebaseAnalytics.getInstance(clock_context);
                Intrinsics.checkNotNullExpressionValue(clock_firebaseAnalytics, "getInstance(context)");

                String eventID = "SETTING_ACTIVITY_SHARE_APP_BUTTON";
                clock_firebaseAnalytics.logEvent(eventID, BundleUtils.stringBundle(eventID, eventID));

                // Any exception while building or starting the chooser is caught and ignored, and
                // the click then ends with nothing shown.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock\n\n");
                    // A chooser is shown every time instead of a remembered default app; receiving
                    // apps may use the subject and text extras.
                    settingsActivity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    break;
                } catch (Exception exception) {
                    break;
                }

            case 1:
                AnimationClocksDisplayActivity animationActivity = (AnimationClocksDisplayActivity) target;

                // The application context only names the target component. The launch still goes
                // through the activity, so no new-task flag is needed.
                animationActivity.startActivity(new Intent(animationActivity.getApplicationContext(), InAppPremiumActivity.class));
                break;
            case 2:
                CountryClocksActivity countryActivity = (CountryClocksActivity) target;
                countryActivity.onBackPressed();
                break;
            case 3:
                DigitalClockSettingActivity settingActivity = (DigitalClockSettingActivity) target;

                // red unless a text color was saved before
                int textColor = -65536;
                // The setting activity's base context, used both for the preference reads and for
                // the color listener below.
                Context context = settingActivity.getBaseContext();

                // 0 doubles as "nothing saved", so a stored color of 0 (fully transparent black)
                // is treated as absent and the picker opens on the initial value. Any other stored
                // int replaces it.
                if (PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR", 0) != 0) {
                    // Reads the same key a second time; the first read only tested it against the
                    // 0 default.
                    textColor =  PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR", 0);
                    Log.d(settingActivity.logTag, "openColorPickerDialogue: " + textColor);
                }

                AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(settingActivity, textColor, new TextColorListener(settingActivity, context));
                colorPicker.show();
                break;
            case 4:
                WidgetActivity widgetActivity = (WidgetActivity) target;

                Context widgetContext = (Context)widgetActivity;
                FirebaseAnalytics widgetAnalytics = FirebaseAnalytics.getInstance(widgetContext);
                Intrinsics.checkNotNullExpressionValue(widgetAnalytics, "getInstance(context)");

                // Same alert as in the other two listeners; only the event name differs.
                String widgetEventID = "ALARM_ACTIVITY_ANALOG_CLOCK_4_BUTTON";
                widgetAnalytics.logEvent(widgetEventID, BundleUtils.stringBundle(widgetEventID, widgetEventID));

                AlertDialog.Builder builder = new AlertDialog.Builder((Context) widgetActivity);
                AlertDialog dialog = builder.create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                return;
            default:
                // Every mode above 4, or any negative mode, lands here.
                AutoStartPermissions clock_autoStartPermissions = (AutoStartPermissions) target;

                Intrinsics.checkNotNullParameter(clock_autoStartPermissions, "this$0");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The request must name a package as a package: URI; here it is built from this
                // app's own package name with no fragment.
                intent.setData(Uri.fromParts("package", clock_autoStartPermissions.getPackageName(), null));
                clock_autoStartPermissions.startActivity(intent);

        }

    }
}
