/*
 * Wraps android.util.Log so each message is built with String.format and logged under one fixed
 * tag.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/** Logs the in-app review steps under one tag. */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        // Locale.US keeps digits and separators the same whatever the device locale.
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
