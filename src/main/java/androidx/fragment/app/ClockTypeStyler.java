package androidx.fragment.app;

import com.arbelkilani.clock.Clock;
import com.arbelkilani.clock.enumeration.ClockType;

/** Sets the border, degree marks and type of an analog Clock. */
public final class ClockTypeStyler {
    /**
     * This matches applyFace without the hour values; only these three settings change, in this
     * order.
     */
    public static void applyType(Clock clock, boolean showBorder, boolean showDegrees, ClockType clockType) {
        clock.setShowBorder(showBorder);
        clock.setShowDegrees(showDegrees);
        clock.setClockType(clockType);
    }
}
