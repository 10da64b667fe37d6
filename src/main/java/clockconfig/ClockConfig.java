/*
 * Keeps one widget's display settings in public fields that the widget code reads. Any preference
 * change rereads every field from the prefs, whatever key changed, and then asks the listener to
 * refresh. Each read passes the field's current value as its default, so an absent key leaves the
 * earlier value in place.
 */
package clockconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import listeners.WidgetRefreshListener;

/**
 * Settings of a digital clock widget (font, hour/minute format, size, colour), read from the prefs
 * the provider hands in; a missing key keeps the default below.
 */
public class ClockConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final WidgetRefreshListener listener;
    public final Context context;
    public String fontName = "default";
    public boolean isFontHourVisible = true;
    public boolean isFontMinuteVisible = true;
    public String style24 = "HH";
    public String style12 = ":mm";
    public float hourSize = 48f;
    public float minuteSize = 48f;
    /**
     * Colours are packed ARGB ints; both start as opaque white.
     */
    public int HourColor = Color.WHITE;
    public int MintColor = Color.WHITE;

    public ClockConfig(WidgetRefreshListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Resource ids of the hour and minute views, static so callers need no instance.
     */
    public static int hourViewId() {
        return R.id.clockHour;
    }

    public static int minuteViewId() {
        return R.id.clockMinute;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The key argument is ignored, so one change reloads all nine fields; a key stored with
        // another type makes its getter throw ClassCastException.
        fontName = prefs.getString("fontName", fontName);
        isFontHourVisible = prefs.getBoolean("isFontHourVisible", isFontHourVisible);
        isFontMinuteVisible = prefs.getBoolean("isFontMinuteVisible", isFontMinuteVisible);
        style24 = prefs.getString("style24", style24);
        style12 = prefs.getString("style12", style12);
        hourSize = prefs.getFloat("hourSize", hourSize);
        minuteSize = prefs.getFloat("minuteSize", minuteSize);
        HourColor = prefs.getInt("HourColor", HourColor);
        MintColor = prefs.getInt("MintColor", MintColor);
        // Called last so the refresh sees every updated field.
        listener.refreshWidget();
    }
}
