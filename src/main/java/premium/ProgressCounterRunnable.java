/*
 * Runnable that steps a Ref.IntRef counter shared with InAppPremiumActivity up to 20 and, on each
 * step, schedules a PremiumPriceDisplayTask built with the activity and 2 on the main looper.
 */
package premium;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.PremiumPriceDisplayTask;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressCounterRunnable implements Runnable {
    /**
     * A shared holder, so whoever else keeps this Ref.IntRef sees each increment in place.
     */
    public final Ref.IntRef progress;
    public final InAppPremiumActivity activity;

    public final void run() {
        final Ref.IntRef objectRef = this.progress;
        final InAppPremiumActivity inAppPremiumActivity = this.activity;
        final int zero_VALUE = InAppPremiumActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(objectRef, "$primaryProgressStatus");
        Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
        // Counts objectRef.element up to 20 in 10 ms steps; from 0 that is 20 steps, about 200 ms,
        // blocking the calling thread throughout.
        while (objectRef.element < 20) {
            // The counter rises before the sleep, so an observer sees the new value during the
            // pause.
            final int x = objectRef.element + 1;
            objectRef.element = x;
            try {
                Thread.sleep(10L);
            }
            catch (InterruptedException ex) {
                // An interrupt only prints the stack trace; the loop keeps counting.
                ex.printStackTrace();
            }
            // Posted on every step, each 250 ms later on the main thread, so starting from 0
            // queues 20 tasks and starting at 20 or more queues none.
            new Handler(Looper.getMainLooper()).postDelayed(new PremiumPriceDisplayTask(inAppPremiumActivity, 2), 250L);
        }
    }

    public ProgressCounterRunnable(final Ref.IntRef progress, final InAppPremiumActivity activity) {
        this.progress = progress;
        this.activity = activity;
    }
}
