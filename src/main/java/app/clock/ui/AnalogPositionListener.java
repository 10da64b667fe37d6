/*
 * Persists the clock-position choice made on the settings screen's radio group and makes the
 * screen redraw with it. When a button is checked, the listener reads the activity's fromActivity
 * to pick one of three preference keys. It maps the checked id (bottom, center or top) to a
 * position string and writes it to the default shared preferences. It then calls
 * applySavedSettings on the same activity. Other ids, and fromActivity values other than the three
 * handled, write nothing and trigger no refresh.
 */
package app.clock.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Keeps no state beyond the activity reference, so each event opens the preferences anew through
 * the activity's base context.
 */
public final class AnalogPositionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Supplies both the fromActivity value that picks the key and the context used to open
     * preferences; the handler dereferences it without a null test.
     */
    public final AnalogClockSettingActivity activity;

    public AnalogPositionListener(AnalogClockSettingActivity analogClockSettingActivity) {
        activity = analogClockSettingActivity;
    }

    /**
     * The three blocks below are mutually exclusive: every path that writes ends in a return, so
     * at most one preference is written per event. The radioGroup argument is not used; only the
     * checked id matters.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AnalogClockSettingActivity analogClockSettingActivity = activity;
        // fromActivity must be non-null, since equals is called on it, and its value must match
        // these strings exactly as written.
        if (analogClockSettingActivity.fromActivity.equals("COUNTRY_CLCOK")) {
            // The bottom, center and top ids are the app's own R's, as the layout's radio buttons are.
            if (i != R.id.bottom) {
                if (i != com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.id.center) {
                    // Example: i == R.id.top with fromActivity "COUNTRY_CLCOK" fails the bottom
                    // and center tests and lands here, storing "ANALOG_CLOCK_POSITION_TOP" under
                    // "COUNTRY_CLOCK_POSITION".
                    if (i == R.id.top) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                        edit.putString("COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_TOP");
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so applySavedSettings on the next line already reads the new
                        // value.
                        edit.apply();
                        analogClockSettingActivity.applySavedSettings();
                        return;
                    }
                    // Any other id, such as -1 when the group's check is cleared, leaves the
                    // stored position unchanged and skips the refresh.
                    return;
                }
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                SharedPreferences.Editor edit2 = defaultSharedPreferences2.edit();
                // All three targets store values with the same ANALOG_CLOCK_POSITION_ prefix; only
                // the key differs per target.
                edit2.putString("COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                edit2.apply();
                analogClockSettingActivity.applySavedSettings();
                return;
            }
            SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
            SharedPreferences.Editor edit3 = defaultSharedPreferences3.edit();
            edit3.putString("COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_BOTTOM");
            edit3.apply();
            analogClockSettingActivity.applySavedSettings();
            return;
        }
        // Same id-to-value mapping as above, but stored under "ANALOG_CLOCK_POSITION".
        if (analogClockSettingActivity.fromActivity.equals("ANALOG_CLOCK")) {
            if (i != R.id.bottom) {
                if (i != com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.id.center) {
                    if (i == R.id.top) {
                        SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                        SharedPreferences.Editor edit4 = defaultSharedPreferences4.edit();
                        edit4.putString("ANALOG_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_TOP");
                        edit4.apply();
                        analogClockSettingActivity.applySavedSettings();
                        return;
                    }
                    return;
                }
                SharedPreferences defaultSharedPreferences5 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                SharedPreferences.Editor edit5 = defaultSharedPreferences5.edit();
                edit5.putString("ANALOG_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                edit5.apply();
                analogClockSettingActivity.applySavedSettings();
                return;
            }
            SharedPreferences defaultSharedPreferences6 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
            SharedPreferences.Editor edit6 = defaultSharedPreferences6.edit();
            edit6.putString("ANALOG_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_BOTTOM");
            edit6.apply();
            analogClockSettingActivity.applySavedSettings();
            return;
        }
        // Same mapping stored under "TRENDING_CLOCK_POSITION". If fromActivity matches none of the
        // three strings, the method ends without writing or refreshing.
        if (analogClockSettingActivity.fromActivity.equals("TRENDING_CLCOK")) {
            if (i != R.id.bottom) {
                if (i != com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.id.center) {
                    if (i == R.id.top) {
                        SharedPreferences defaultSharedPreferences7 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                        SharedPreferences.Editor edit7 = defaultSharedPreferences7.edit();
                        edit7.putString("TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_TOP");
                        edit7.apply();
                        analogClockSettingActivity.applySavedSettings();
                        return;
                    }
                    return;
                }
                SharedPreferences defaultSharedPreferences8 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
                SharedPreferences.Editor edit8 = defaultSharedPreferences8.edit();
                edit8.putString("TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                edit8.apply();
                analogClockSettingActivity.applySavedSettings();
                return;
            }
            SharedPreferences defaultSharedPreferences9 = PreferenceManager.getDefaultSharedPreferences(analogClockSettingActivity.getBaseContext());
            SharedPreferences.Editor edit9 = defaultSharedPreferences9.edit();
            edit9.putString("TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_BOTTOM");
            edit9.apply();
            analogClockSettingActivity.applySavedSettings();
        }
    }
}
