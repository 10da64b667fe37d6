/*
 * For kind 4, refreshes the clock screen owned by the target ClockFrameTask. It replaces
 * activity.time with a new Time in the device's current zone, sets it to now, and calls showTime,
 * which reads that field. Other kinds do nothing.
 */
package androidx.appcompat.widget;

import android.text.format.Time;

import app.clock.ClockFrameTask;

/** Runnable posted to the UI thread (kind 4: one frame of ClockFrameTask). */
public final class ClockFrameTimeRefresh implements Runnable {
    public final Object target;
    public final int kind;

    public ClockFrameTimeRefresh(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ClockFrameTask task = (ClockFrameTask) target;
                task.activity.time = new Time(Time.getCurrentTimezone());
                task.activity.time.setToNow();
                task.activity.showTime();
        }
    }
}
