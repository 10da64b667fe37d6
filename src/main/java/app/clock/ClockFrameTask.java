/*
 * Timer task that moves each tick onto ClockActivity's UI thread by posting a
 * ClockFrameTimeRefresh built with itself and 4.
 */
package app.clock;

import androidx.appcompat.widget.ClockFrameTimeRefresh;

import java.util.TimerTask;

public final class ClockFrameTask extends TimerTask {

    public final ClockActivity activity;
    public ClockFrameTask(final ClockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new ClockFrameTimeRefresh(this, 4));
    }
}
