/*
 * Receives the result of the color picker opened from the clock settings screen. On OK it paints
 * the preview background at once and stores the color under a key chosen by the intent's
 * "FROM_ACTIVITY" extra. It then asks the activity to reapply its saved settings.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import yuku.ambilwarna.AmbilWarnaDialog;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;

public final class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final AnalogClockSettingActivity activity;
    public final Context context;

    public ColorPickedListener(AnalogClockSettingActivity analogClockSettingActivity, Context context) {
        activity = analogClockSettingActivity;
        this.context = context;
    }

    /**
     * Cancelling leaves both the preview and the stored color unchanged.
     */
    @Override
    public final void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public final void onOk(AmbilWarnaDialog dialog, int i) {
        AnalogClockSettingActivity analogClockSettingActivity = activity;
        // i is the picked color as a packed ARGB int, the form that both setBackgroundColor and
        // putInt take.
        Log.d(analogClockSettingActivity.logTag, "onOk: Color=== " + i);
        analogClockSettingActivity.binding.backgroundView.setBackgroundColor(i);
        // The target is read from the launching intent, not from the activity's fromActivity
        // field; a missing extra would make the equals call below throw.
        String stringExtra = analogClockSettingActivity.getIntent().getStringExtra("FROM_ACTIVITY");
        if (stringExtra.equals("COUNTRY_CLCOK")) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
            edit.putInt("COUNTRY_BACKGROUND_COLOR", i);
            edit.apply();
        } else if (stringExtra.equals("ANALOG_CLOCK")) {
            SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit2 = defaultSharedPreferences2.edit();
            edit2.putInt("ANALOG_BACKGROUND_COLOR", i);
            edit2.apply();
        } else if (stringExtra.equals("TRENDING_CLCOK")) {
            SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit3 = defaultSharedPreferences3.edit();
            edit3.putInt("TRENDING_BACKGROUND_COLOR", i);
            edit3.apply();
        }
        // Runs for every OK, even when no key matched and nothing was stored.
        analogClockSettingActivity.applySavedSettings();
    }
}
