package scheduler;

import android.content.Context;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import java.util.List;

/** Arms again every alarm that is switched on, as after a reboot, which clears AlarmManager. */
public final class AlarmScheduler {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /** Reads the Alarm table on the calling thread, which must not be the main thread. */
    public void rescheduleStartedAlarms() {
        // Every alarm is read, switched on or off. An empty table arms nothing.
        List<Alarm> alarms = AlarmDB.getInstance(context).alarmDao().getAllAlarms();
        for (Alarm alarm : alarms) {
            // Switched-off alarms are skipped and stay unarmed.
            if (alarm.started) {
                alarm.schedule(context);
            }
        }
    }
}
