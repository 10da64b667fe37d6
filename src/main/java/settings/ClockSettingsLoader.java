package settings;

import android.content.SharedPreferences;

import com.arbelkilani.clock.Clock;

/** Shows the seconds needle of an analog Clock as the stored flag says, in the given colour value. */
public final class ClockSettingsLoader {
    /**
     * defaultValue applies only while nothing is stored under key.
     */
    public static void load(SharedPreferences prefs, String key, boolean defaultValue, Clock clock, int secondsColor) {
        clock.setShowSecondsNeedle(prefs.getBoolean(key, defaultValue));
        // The colour is set even when the needle is hidden.
        clock.setSecondsNeedleColor(secondsColor);
    }
}
