/*
 * For kind 3, replaces the target ClockActivity's time with a new Time in the current zone, sets
 * it to now, and calls showTime, which reads that field. Other kinds do nothing.
 */
package androidx.appcompat.widget;

import android.text.format.Time;

import app.clock.ClockActivity;

/** Per-second tick posted to the UI thread (kind 3: ClockActivity.startUiTicker). */
public final class ClockTickerTimeRefresh implements Runnable {
    public final Object target;
    public final int kind;

    public ClockTickerTimeRefresh(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ClockActivity activity = (ClockActivity) target;
                activity.time = new Time(Time.getCurrentTimezone());
                activity.time.setToNow();
                activity.showTime();
        }
    }
}
