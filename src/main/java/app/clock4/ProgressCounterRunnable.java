package app.clock4;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.m_2;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import ve.j_2;
import ve.r_2;

public final class ProgressCounterRunnable implements Runnable {
    public final r_2 progress;
    public final InAppPremiumActivity activity;

    public final void run() {
        final r_2 objectRef = this.progress;
        final InAppPremiumActivity inAppPremiumActivity = this.activity;
        final int zero_VALUE = InAppPremiumActivity.ZERO_VALUE;
        j_2.e("$primaryProgressStatus", (Object)objectRef);
        j_2.e("this$0", (Object)inAppPremiumActivity);
        // Counts objectRef.x up to 20 in 10 ms steps; from 0 that is 20 steps, about 200 ms,
        // blocking the calling thread throughout.
        while (objectRef.x < 20) {
            final int x = objectRef.x + 1;
            objectRef.x = x;
            try {
                Thread.sleep(10L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // One post per step, so up to 20 posts reach the main looper, each 250 ms after its
            // step.
            new Handler(Looper.getMainLooper()).postDelayed(new m_2(inAppPremiumActivity, 2), 250L);
        }
    }

    public ProgressCounterRunnable(final r_2 progress, final InAppPremiumActivity activity) {
        this.progress = progress;
        this.activity = activity;
    }
}
