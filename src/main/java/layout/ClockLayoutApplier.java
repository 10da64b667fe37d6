package layout;

import com.arbelkilani.clock.Clock;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;

/** Sets whether hour values show, and the value marks, degree step and value placement of an analog Clock. */
public final class ClockLayoutApplier {
    /**
     * Values pass unchanged to the four setters, in this order; clock must not be null.
     */
    public static void applyLayout(Clock clock, boolean showHoursValues, ClockValueType valueType, DegreesStep degreesStep, ClockValueDisposition disposition) {
        clock.setShowHoursValues(showHoursValues);
        clock.setValueType(valueType);
        clock.setDegreesStep(degreesStep);
        clock.setValueDisposition(disposition);
    }
}
