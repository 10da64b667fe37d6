/*
 * Carries one alarm and a kind code, and when run performs that single write through the
 * repository.
 */
package app.alarmdata;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

/** One write of an alarm, run on AlarmDB.executor: kind 0 updates, 1 deletes, 3 inserts. */
public final class AlarmRepositoryTask implements Runnable {
    public static final int UPDATE = 0;
    public static final int DELETE = 1;
    public static final int INSERT = 3;

    public final AlarmRepository repository;
    public final Alarm alarm;
    public final int kind;

    public AlarmRepositoryTask(AlarmRepository repository, Alarm alarm, int kind) {
        this.repository = repository;
        this.alarm = alarm;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case INSERT:
                repository.insert(alarm);
                break;
            case DELETE:
                // Only alarm.alarmId is used, so the other fields of the passed alarm have no
                // effect on a delete.
                repository.delete(alarm.alarmId);
                break;
            // UPDATE and every unknown kind end up here and update the alarm.
            default:
                repository.update(alarm);
        }
    }
}
