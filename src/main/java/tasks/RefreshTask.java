package tasks;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.introscreens.ui.activities.IntroActivity;

import java.util.TimerTask;

/**
 * The intro's timer tick (kind 1): the first tick starts the intro animations (they last 2000 ms);
 * the intro leaves once they are over and the ad step has ended (loaded or failed), or at its timeout.
 */
public final class RefreshTask extends TimerTask {
    private final IntroActivity activity;
    private final int kind;
    private static final int ANIMATION_MILLIS = 2000;
    private int elapsedMillis;

    public RefreshTask(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // elapsedMillis is 0 only before the first addition, so the animations start once.
        if (elapsedMillis == 0) {
            activity.runOnUiThread(() -> IntroActivity.Companion.startIntroAnimations(activity));
        }
        // For example, with a 100 ms period and the ad already loaded, the intro leaves on the
        // 20th tick, at 2000 ms. With no ad result, it waits until the timeout.
        elapsedMillis += activity.getTimerPeriodMillis();
        boolean adStepOver = activity.isAdLoaded() || activity.isAdFailed();
        if ((adStepOver && elapsedMillis >= ANIMATION_MILLIS) || elapsedMillis >= activity.getTimeoutMillis()) {
            // isNavigated makes finish run at most once, even if another path has already
            // navigated.
            cancel();
            activity.runOnUiThread(() -> {
                if (!activity.isNavigated()) {
                    activity.setNavigated(true);
                    activity.finish();
                }
            });
        }
    }
}
