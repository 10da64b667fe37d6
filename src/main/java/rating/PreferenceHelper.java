/*
 * Wraps the default SharedPreferences with static getters that return the stored value for a key,
 * or the given default when the key is absent.
 */
package rating;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads values from the app's default shared preferences (where the screens write them). */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /**
     * The default comes first here, unlike the other two getters. A key stored with another type
     * makes getInt throw ClassCastException.
     */
    public static int getInt(int defaultValue, Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
