package androidx.activity.result;

import com.arbelkilani.clock.Clock;
import com.arbelkilani.clock.enumeration.ClockType;

/** Sets the hour values, border, degree marks and type of an analog Clock. */
public final class ClockFaceStyler {
    /**
     * Only these four properties are set, in this order; every other Clock setting keeps its
     * value.
     */
    public static void applyFace(Clock clock, boolean showHoursValues, boolean showBorder, boolean showDegrees, ClockType clockType) {
        clock.setShowHoursValues(showHoursValues);
        clock.setShowBorder(showBorder);
        clock.setShowDegrees(showDegrees);
        clock.setClockType(clockType);
    }
}
