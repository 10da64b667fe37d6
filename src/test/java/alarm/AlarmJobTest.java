package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;



import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.BroadcastReceiver.AlarmReceiver;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import app.alarmdata.AlarmRepository;
import app.alarmdata.AlarmRepositoryTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmJobTest {

    private static Alarm alarm(int id, String title, boolean recurring) {
        return new Alarm(id, 6, 0, title, true, recurring, recurring, recurring, recurring, recurring,
                recurring, recurring, recurring, null, false);
    }

    private static void write(AlarmRepository repository, Alarm alarm, int kind) throws Exception {
        AlarmDB.executor.submit(new AlarmRepositoryTask(repository, alarm, kind)).get();
    }

    @Test
    public void alarmsAreListedRingAndComeBackAfterBoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        AlarmRepository repository = new AlarmRepository(app);
        Alarm once = alarm(1, "", false);
        Alarm daily = alarm(2, "Gym", true);
        for (Alarm a : new Alarm[]{once, daily}) {
            write(repository, a, AlarmRepositoryTask.INSERT);
            a.schedule(app);
        }
        List<Alarm> listed = AlarmDB.executor.submit(() -> repository.alarmDao.getAllAlarms()).get();
        assertEquals(2, listed.size());
        assertEquals("", listed.get(0).title);
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(1).interval);

        // The daily alarm's broadcast starts AlarmService, which opens the ring screen.
        alarms.getScheduledAlarms().get(1).operation.send();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);
        assertEquals(AlarmService.RING_ACTIVITY, shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Switch the one-off alarm off and delete it; after a reboot only the daily one is armed.
        once.cancel(app);
        write(repository, once, AlarmRepositoryTask.UPDATE);
        write(repository, once, AlarmRepositoryTask.DELETE);
        daily.cancel(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, AlarmReceiver.class));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && alarms.getScheduledAlarms().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(0).interval);
        assertEquals(1, AlarmDB.executor.submit(() -> repository.alarmDao.getAllAlarms()).get().size());
    }

    @Test
    public void nextTriggerIsTodayOnlyWhileTheTimeIsAhead() {
        Calendar now = Calendar.getInstance();
        now.set(2026, Calendar.MARCH, 10, 6, 0, 0);
        now.set(Calendar.MILLISECOND, 0);
        long sixToday = now.getTimeInMillis();
        Alarm alarm = alarm(3, "t", false);
        assertEquals(sixToday, alarm.nextTriggerMillis(sixToday - 60_000));
        assertEquals(sixToday + AlarmManager.INTERVAL_DAY, alarm.nextTriggerMillis(sixToday));
        alarm.hour = 0;
        alarm.minute = 3;
        assertTrue(alarm.nextTriggerMillis(sixToday) > sixToday);
    }

    @Test
    public void recurringDaysTextListsChosenDaysMondayFirst() {
        Alarm alarm = new Alarm(4, 7, 0, "t", true, true, true, false, true, false, false, false, true, null, false);
        assertEquals("Mon, Wed, Sun", alarm.getRecurringDaysText());
        alarm.recurring = false;
        assertFalse("Mon, Wed, Sun".equals(alarm.getRecurringDaysText()));
    }
}
