package app.clock4;

import java.util.TimerTask;

import androidx.appcompat.widget.w1;

/**
 * Scheduled on a timer thread, so each tick hands its work to the UI thread.
 */
public final class ClockTickTask extends TimerTask {

    public final ClockActivity activity;
    public ClockTickTask(final ClockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // ViewPopulateTask kind 3 does the same tick; it waits on the animation screen's classes.
        activity.runOnUiThread(new w1(activity, 3));
    }
}
