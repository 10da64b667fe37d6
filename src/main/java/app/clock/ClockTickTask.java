package app.clock;

import java.util.TimerTask;

import app.tasks.ViewPopulateTask;

/**
 * Timer task that moves each tick onto ClockActivity's UI thread by posting a ViewPopulateTask
 * built with itself and 3.
 */
public final class ClockTickTask extends TimerTask {

    public final ClockActivity activity;
    public ClockTickTask(final ClockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new ViewPopulateTask(this, 3));
    }
}
