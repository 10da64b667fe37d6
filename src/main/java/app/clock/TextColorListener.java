/*
 * Applies a color picked in an AmbilWarna dialog as the digital clock text color. It recolors the
 * settings screen's titles and clock labels, sets the preview image's background, and saves the
 * color under the text color key in default shared preferences. Cancelling leaves everything
 * unchanged.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final Context context;
    private final DigitalClockSettingActivity activity;

    public TextColorListener(DigitalClockSettingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        activity.views.textViewSubtitle.setTextColor(i);
        activity.views.clockTextOne.setTextColor(i);
        activity.views.textViewTitle.setTextColor(i);
        activity.views.clockTextTwo.setTextColor(i);
        activity.views.clockPreviewText.setTextColor(i);
        activity.views.clockTextTime.setTextColor(i);
        activity.views.clockTextPreview.setTextColor(i);
        // The preview image takes the color as its background, not as a text or tint color.
        activity.views.imageViewPreview.setBackgroundColor(i);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt("TEXT_COLOR", i);
        edit.apply();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
