/*
 * For kind 6, sets the target CustomAnalogClock to a fresh Calendar.getInstance(), which is the
 * current time at the moment the runnable runs. Other kinds do nothing.
 */
package androidx.activity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.clockworking.CustomAnalogClock;

import java.util.Calendar;

/** Delayed runnable (kind 6: the one-second self-tick of CustomAnalogClock). */
public final class CustomAnalogClockTick implements Runnable {
    public final Object target;
    public final int kind;

    public CustomAnalogClockTick(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((CustomAnalogClock) target).setTime(Calendar.getInstance());
        }
    }
}
