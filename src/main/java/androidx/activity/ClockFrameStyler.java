package androidx.activity;

import com.arbelkilani.clock.Clock;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;

/** Sets the value marks, degree step and value placement of an analog Clock, and whether minute values show. */
public final class ClockFrameStyler {
    /**
     * Only these four properties are set, in this order; every other Clock setting keeps its
     * value.
     */
    public static void applyFrame(Clock clock, ClockValueType valueType, DegreesStep degreesStep, ClockValueDisposition disposition, boolean showMinutesValues) {
        clock.setValueType(valueType);
        clock.setDegreesStep(degreesStep);
        clock.setValueDisposition(disposition);
        clock.setShowMinutesValues(showMinutesValues);
    }
}
