package util;

import android.app.Activity;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/** Sets the app's language from the main screen's language dialog. */
public final class LanguageHelper {

    private LanguageHelper() {
    }

    /**
     * Stores language under default-prefs "language" (read by SplashActivity and MainActivity) and
     * applies it to the app's resources at once. The layout direction follows the locale, so the
     * dialog's flag (1 for ar and bn) needs no handling of its own.
     */
    public static void applyLanguage(Activity activity, int flag, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // A copy is edited so the live configuration is not changed in place before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // apply() writes in the background. The resources already use the new locale even before
        // the preference write lands.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("language", language).apply();
    }
}
