/*
 * Applies a color picked in an AmbilWarna dialog as the digital clock background. It tints the
 * settings button and the root view, saves the color in default shared preferences and clears the
 * saved background image, so a chosen color replaces any chosen image. Cancelling does nothing.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final Context context;
    private final DigitalClockSettingActivity activity;

    public BackgroundColorListener(DigitalClockSettingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        Log.d(activity.logTag, "onOk: Color=== " + i);
        activity.views.settingButton.setBackgroundColor(i);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt("DIGITAL_BACKGROUD_COLOR", i);
        edit.apply();
        // The image key is written as an empty string rather than removed, so readers find an
        // empty value and not a missing one.
        SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit2.putString("BACKGROUD_IMAGE_DiGITAL", "");
        edit2.apply();
        activity.views.rootView.setBackgroundColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

}
