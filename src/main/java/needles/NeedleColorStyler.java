package needles;

import com.arbelkilani.clock.Clock;

/** Sets the hour and minute needle colours and the two centre colours (colour values) of an analog Clock. */
public final class NeedleColorStyler {
    /**
     * Colours are ARGB ints passed through as given; clock must not be null.
     */
    public static void applyColors(Clock clock, int hoursColor, int minutesColor, int centerInnerColor, int centerOuterColor) {
        clock.setHoursNeedleColor(hoursColor);
        clock.setMinutesNeedleColor(minutesColor);
        clock.setCenterInnerColor(centerInnerColor);
        clock.setCenterOuterColor(centerOuterColor);
    }
}
