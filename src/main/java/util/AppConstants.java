package util;

/** Constants and shared values of the app. */
public final class AppConstants {

    /** "" means no language chosen yet: the splash then uses the device language. */
    public static final String DEFAULT_LANGUAGE = "";

    /** The premium price text; "" until billing fills it. */
    public static String price = "";

    private AppConstants() {
    }

    /** The sentence that text-to-speech says for the time, e.g. "The time is 3 15 PM". */
    public static String formatTime(String hour, String minute, String amPm) {
        // Parts are joined with single spaces and never padded. For example, ("3", "5", "PM")
        // gives "The time is 3 5 PM".
        return "The time is " + hour + " " + minute + " " + amPm;
    }
}
