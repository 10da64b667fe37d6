/*
 * Serves as one click handler for several screens, chosen by the integer given at construction.
 * Type 0 opens a color picker on clock settings and 1 goes back from trending clocks. Type 2 opens
 * digital clocks from all-clocks, 3 saves a new alarm, and any other value sends a support message
 * from the feedback screen. Each branch casts the stored host to the screen it expects, so type
 * and host must be paired or the cast throws. Branches share no state; persistent data goes
 * through default shared preferences, the alarm repository or an intent.
 */
package app.clock.ui;

import yuku.ambilwarna.AmbilWarnaDialog;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import app.ads.AdHelper;
import app.ads.loaders.AlarmCreateAdListener;
import app.ads.AdHolder;
import app.alarmdata.AlarmRepository;
import app.alarmdata.AlarmRepositoryTask;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;
import util.BundleUtils;
import ui.binding.CustomerSupportBinding;
import app.listeners.SharedPrefsUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.feedback.FeedbackCustomerSupport;

import java.util.Random;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int type;
    public final AppCompatActivity target;

    public ToolbarClickListener(AppCompatActivity host, int i) {
        this.type = i;
        this.target = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                AnalogClockSettingActivity analogClockSettingActivity = (AnalogClockSettingActivity) this.target;
                Context baseContext = analogClockSettingActivity.getBaseContext();
                // Black is the fallback both when the extra names no known target and when the
                // matching key has never been saved.
                int color = analogClockSettingActivity.getResources().getColor(R.color.black);
                // A missing "FROM_ACTIVITY" extra would make the equals calls throw, so the
                // settings activity must be started with it.
                String stringExtra = analogClockSettingActivity.getIntent().getStringExtra("FROM_ACTIVITY");
                if (stringExtra.equals("COUNTRY_CLCOK")) {
                    color = PreferenceManager.getDefaultSharedPreferences(baseContext).getInt("COUNTRY_BACKGROUND_COLOR", analogClockSettingActivity.getResources().getColor(R.color.black));
                } else if (stringExtra.equals("ANALOG_CLOCK")) {
                    color = PreferenceManager.getDefaultSharedPreferences(baseContext).getInt("ANALOG_BACKGROUND_COLOR", analogClockSettingActivity.getResources().getColor(R.color.black));
                } else if (stringExtra.equals("TRENDING_CLCOK")) {
                    color = PreferenceManager.getDefaultSharedPreferences(baseContext).getInt("TRENDING_BACKGROUND_COLOR", analogClockSettingActivity.getResources().getColor(R.color.black));
                }
                // The picker opens on the current saved color, and ColorPickedListener stores its
                // result under the same key that is read here.
                new AmbilWarnaDialog(analogClockSettingActivity, color, new ColorPickedListener(analogClockSettingActivity, baseContext)).show();
                return;
            case 1:
                // Type 1 only delegates to the trending screen's own back handling.
                TrendingClocksActivity trendingClocksActivity = (TrendingClocksActivity) this.target;
                trendingClocksActivity.onBackPressed();
                return;
            case 2:
                AllClocksActivity allClocksActivity = (AllClocksActivity) this.target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(allClocksActivity);
                Bundle bundle = BundleUtils.stringBundle("ALL_CLOCKS_DIGITAL_BUTTON", "ALL_CLOCKS_DIGITAL_BUTTON");
                firebaseAnalytics.logEvent("ALL_CLOCKS_DIGITAL_BUTTON", bundle);
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(allClocksActivity).edit();
                // Sets "WALLPAPER_AD" to 5 each time this button is used, before the digital
                // clocks screen starts.
                edit.putInt("WALLPAPER_AD", 5);
                edit.apply();
                allClocksActivity.startActivity(new Intent(allClocksActivity, DigitalClocksActivity.class));
                return;
            case 3:
                CreateAlarmFrag createAlarmFrag = (CreateAlarmFrag) this.target;
                AdHelper.logEvent(createAlarmFrag, "CREATE_ALARM_ACTIVITY_SAVE_BUTTON");
                String string = createAlarmFrag.getString(R.string.alarm_title);
                // The value read here, before the increment, is what the ad tests below compare;
                // the stored value is one higher afterwards.
                int alarmSetCount = PreferenceManager.getDefaultSharedPreferences(createAlarmFrag).getInt("AlarmSet", 1);
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(createAlarmFrag).edit();
                edit2.putInt("AlarmSet", alarmSetCount + 1);
                edit2.apply();
                // With ads disabled the counter still advances, but no ad is shown and the flag is
                // untouched.
                if (AdHelper.isAdEnabled(createAlarmFrag)) {
                    // The first save shows an ad if one is loaded and clears the flag even when
                    // none was, so a missing first ad is not retried.
                    if (SharedPrefsUtil.getBooleanPref(createAlarmFrag, "isFirstAlarmAdShowed", true)) {
                        // The close callback does nothing: the alarm is saved and the screen
                        // finished right after show() returns, without waiting for the ad.
                        app.ads.AdCallback result = () -> { };
                        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.alarmInterstitial;
                        if (interstitialAd != null) {
                            interstitialAd.show(createAlarmFrag);
                            com.google.android.gms.ads.interstitial.InterstitialAd currentAd = AdHolder.alarmInterstitial;
                            if (currentAd != null) {
                                currentAd.setFullScreenContentCallback(new AlarmCreateAdListener(createAlarmFrag, result));
                            }
                        }
                        SharedPrefsUtil.setBooleanPref(createAlarmFrag, "isFirstAlarmAdShowed", false);
                    } else if (alarmSetCount >= 4) {
                        SharedPreferences.Editor edit3 = PreferenceManager.getDefaultSharedPreferences(createAlarmFrag).edit();
                        // This second apply() on the same key overwrites the incremented value
                        // written above.
                        edit3.putInt("AlarmSet", 1);
                        edit3.apply();
                        if (AdHelper.isAdEnabled(createAlarmFrag)) {
                            app.ads.AdCallback result = () -> { };
                            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.alarmInterstitial;
                            if (interstitialAd != null) {
                                interstitialAd.show(createAlarmFrag);
                                com.google.android.gms.ads.interstitial.InterstitialAd currentAd = AdHolder.alarmInterstitial;
                                if (currentAd != null) {
                                    currentAd.setFullScreenContentCallback(new AlarmCreateAdListener(createAlarmFrag, result));
                                }
                            }
                        }
                    }
                }
                // The id is a random non-negative int below Integer.MAX_VALUE.
                int nextInt = new Random().nextInt(Integer.MAX_VALUE);
                // Blank or whitespace-only input falls back to the alarm_title string; non-blank
                // input is stored trimmed.
                String title = !createAlarmFrag.binding.titleInput.getText().toString().trim().isEmpty() ? createAlarmFrag.binding.titleInput.getText().toString().trim() : string;
                boolean recurring = createAlarmFrag.binding.fragmentCreatealarmRecurring.isChecked();
                boolean monday = createAlarmFrag.binding.mondayCheck.isChecked();
                boolean tuesday = createAlarmFrag.binding.tuesdayCheck.isChecked();
                boolean wednesday = createAlarmFrag.binding.wednesdayCheck.isChecked();
                boolean thursday = createAlarmFrag.binding.thursdayCheck.isChecked();
                boolean friday = createAlarmFrag.binding.fridayCheck.isChecked();
                boolean saturday = createAlarmFrag.binding.saturdayCheck.isChecked();
                boolean sunday = createAlarmFrag.binding.sundayCheck.isChecked();
                String ringtone = createAlarmFrag.ringtoneUri;
                boolean vibrate = createAlarmFrag.vibrateEnabled;
                int hour = createAlarmFrag.binding.fragmentCreatealarmTimePicker.getHour();
                int minute = createAlarmFrag.binding.fragmentCreatealarmTimePicker.getMinute();
                // The day flags are passed Monday through Sunday in constructor order, together
                // with the ringtone and vibrate values held by the screen.
                Alarm alarm = new Alarm(nextInt, hour, minute, title, true, recurring, monday, tuesday, wednesday, thursday, friday, saturday, sunday, ringtone, vibrate);
                AlarmRepository repository = createAlarmFrag.viewModel.repository;
                // The insert runs on AlarmDB.executor, off the click thread, while scheduling
                // below happens at once; neither waits for the other.
                AlarmDB.executor.execute(new AlarmRepositoryTask(repository, alarm, AlarmRepositoryTask.INSERT));
                alarm.schedule(createAlarmFrag);
                createAlarmFrag.finish();
                return;
            default:
                // Any type other than 0 to 3 lands here, so the host must then be the feedback
                // screen.
                FeedbackCustomerSupport feedbackCustomerSupport = (FeedbackCustomerSupport) this.target;
                // The system property os.version and the incremental build id form the first part
                // of the device line.
                String deviceInfo = "Device Info:\n            " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
                String apiLevel = new StringBuilder().append("Device Api Level:").append("\n            ").append(Build.VERSION.SDK_INT).toString();
                String brand = new StringBuilder().append("Device / Model:").append("\n             ").append(Build.BRAND).toString();
                // This string, named model, starts with the device-info text and then appends the
                // model and product.
                String model = new StringBuilder().append(deviceInfo).append("\n             ").append(Build.MODEL).append(" (").append(Build.PRODUCT).append(')').toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("plain/text");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "I have an issue with digital clock lockScreen app");
                StringBuilder builder = new StringBuilder().append(" Message: ");
                CustomerSupportBinding binding = feedbackCustomerSupport.binding;
                // The body is the message field, then nine line breaks, then the brand, API level
                // and model blocks, each on its own line.
                intent.putExtra("android.intent.extra.TEXT", builder.append(((EditText) binding.messageInput).getText()).append("\n\n\n\n\n\n\n\n\n").append(brand).append('\n').append(apiLevel).append('\n').append(model).toString());
                // A chooser with an empty title lets the user pick which app sends the message.
                feedbackCustomerSupport.startActivity(Intent.createChooser(intent, ""));
                return;
        }
    }
}
