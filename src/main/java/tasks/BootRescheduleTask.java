/*
 * Reschedules the switched-on alarms on a worker thread and then finishes the receiver's pending
 * result.
 */
package tasks;

import android.content.Context;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.BroadcastReceiver.AlarmReceiver;

import scheduler.AlarmScheduler;

/** AlarmReceiver's work after BOOT_COMPLETED, off the main thread; it ends the receiver's goAsync. */
public final class BootRescheduleTask implements Runnable {
    public final AlarmReceiver receiver;
    public final AlarmScheduler scheduler;
    public final Context context;
    public final int kind;

    public BootRescheduleTask(AlarmReceiver receiver, AlarmScheduler scheduler, Context context, int kind) {
        this.receiver = receiver;
        this.scheduler = scheduler;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // AlarmScheduler reads the Alarm table on the calling thread, so this Runnable must not
        // run on the main thread.
        try {
            scheduler.rescheduleStartedAlarms();
        } finally {
            if (receiver.pendingResult != null) {
                receiver.pendingResult.finish();
            }
        }
    }
}
