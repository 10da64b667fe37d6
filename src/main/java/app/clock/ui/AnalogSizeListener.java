/*
 * Persists the clock-size choice from the settings screen's radio group and redraws the screen
 * with it. On each check change the listener picks a preference key from the activity's
 * fromActivity (country, analog or trending clock). It maps the checked id to a fixed integer
 * (large 1000, medium 800, small 600, tiny 400), stores it in the default shared preferences and
 * calls applySavedSettings. It has the same shape as the position listener but handles different
 * ids and keys, and stores integers instead of strings.
 */
package app.clock.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Nothing is cached here: each event opens the preferences anew through the activity's base
 * context.
 */
public final class AnalogSizeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must be non-null before events arrive; its fromActivity chooses the key and its base context
     * opens the preferences.
     */
    public final AnalogClockSettingActivity activity;

    public AnalogSizeListener(AnalogClockSettingActivity analogClockSettingActivity) {
        activity = analogClockSettingActivity;
    }

    /**
     * At most one key is written per event, because every switch branch, including default,
     * returns. Example: fromActivity "ANALOG_CLOCK" with i == R.id.small skips the first block and
     * stores 600 under "ANALOG_CLOCK_SIZE".
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AnalogClockSettingActivity analogClockSettingActivity = activity;
        if (analogClockSettingActivity.fromActivity.equals("COUNTRY_CLCOK")) {
            // Switching on the ids works because they are compile-time constants of the app's R;
            // any other checked id falls to default.
            switch (i) {
                case R.id.large:
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    // The four sizes step down by 200 from 1000 to 400, and the same four numbers
                    // appear in all three switches, so the targets currently share one scale.
                    edit.putInt("COUNTRY_CLOCK_SIZE", 1000);
                    // apply() makes the new value visible in memory at once, so the refresh below
                    // reads it even before the disk write finishes.
                    edit.apply();
                    // The refresh runs only after a value was stored; an unhandled id returns
                    // without it.
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.medium:
                    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit2 = defaultSharedPreferences2.edit();
                    edit2.putInt("COUNTRY_CLOCK_SIZE", 800);
                    edit2.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.small:
                    SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit3 = defaultSharedPreferences3.edit();
                    edit3.putInt("COUNTRY_CLOCK_SIZE", 600);
                    edit3.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.tiny:
                    SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit4 = defaultSharedPreferences4.edit();
                    edit4.putInt("COUNTRY_CLOCK_SIZE", 400);
                    edit4.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                // An unrecognised id, for example -1 when the group's check is cleared, changes
                // nothing and skips the refresh.
                default:
                    return;
            }
        }
        // Reached only when fromActivity is not "COUNTRY_CLCOK", since that block returns on every
        // path.
        if (analogClockSettingActivity.fromActivity.equals("ANALOG_CLOCK")) {
            switch (i) {
                case R.id.large:
                    SharedPreferences defaultSharedPreferences5 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit5 = defaultSharedPreferences5.edit();
                    edit5.putInt("ANALOG_CLOCK_SIZE", 1000);
                    edit5.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.medium:
                    SharedPreferences defaultSharedPreferences6 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit6 = defaultSharedPreferences6.edit();
                    edit6.putInt("ANALOG_CLOCK_SIZE", 800);
                    edit6.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.small:
                    SharedPreferences defaultSharedPreferences7 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit7 = defaultSharedPreferences7.edit();
                    edit7.putInt("ANALOG_CLOCK_SIZE", 600);
                    edit7.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.tiny:
                    SharedPreferences defaultSharedPreferences8 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit8 = defaultSharedPreferences8.edit();
                    edit8.putInt("ANALOG_CLOCK_SIZE", 400);
                    edit8.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                default:
                    return;
            }
        }
        // Last target: if fromActivity matches none of the three strings the method falls through
        // and ends with no write or refresh. A null fromActivity would already have thrown on the
        // first equals call.
        if (analogClockSettingActivity.fromActivity.equals("TRENDING_CLCOK")) {
            switch (i) {
                case R.id.large:
                    SharedPreferences defaultSharedPreferences9 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit9 = defaultSharedPreferences9.edit();
                    // Trending clock sizes live under their own key, so changing them leaves the
                    // country and analog sizes untouched.
                    edit9.putInt("TRENDING_CLOCK_SIZE", 1000);
                    edit9.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.medium:
                    SharedPreferences defaultSharedPreferences10 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit10 = defaultSharedPreferences10.edit();
                    edit10.putInt("TRENDING_CLOCK_SIZE", 800);
                    edit10.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.small:
                    SharedPreferences defaultSharedPreferences11 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit11 = defaultSharedPreferences11.edit();
                    edit11.putInt("TRENDING_CLOCK_SIZE", 600);
                    edit11.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                case R.id.tiny:
                    SharedPreferences defaultSharedPreferences12 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                    SharedPreferences.Editor edit12 = defaultSharedPreferences12.edit();
                    edit12.putInt("TRENDING_CLOCK_SIZE", 400);
                    edit12.apply();
                    analogClockSettingActivity.applySavedSettings();
                    return;
                default:
                    return;
            }
        }
    }
}
