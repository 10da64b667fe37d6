package util;

import java.util.Calendar;

/** The alarm list's day label for a one-shot alarm. */
public final class Utils {

    private Utils() {
    }

    /** "Today" while hour:minute is still ahead today, else "Tomorrow" (when a one-shot alarm rings). */
    public static String getDayLabel(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // A time equal to the current minute counts as passed. At 07:00, an alarm at 7:00 gives
        // "Tomorrow" and one at 7:01 gives "Today".
        return hour * 60 + minute > nowMinutes ? "Today" : "Tomorrow";
    }
}
