/*
 * Runs the whole alarm feature under Robolectric: a tune picked from the toolbar, a one-off and a
 * daily alarm created through the create screen, the list rows and the AlarmManager schedule
 * checked, the one-off switched off and deleted, then the daily alarm rung, snoozed, re-armed
 * after a simulated reboot and dismissed. Database work runs on AlarmDB.executor, so steps wait on
 * it and poll where its threads may still be busy.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.AlarmActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.RingAlarmActivity;
import ui.binding.FragmentCreateAlarmBinding;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.BroadcastReceiver.AlarmReceiver;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import app.alarmdata.AlarmRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmJobTest {

    /** Waits for the database thread, then lets the list's LiveData reach the screen. */
    private static RecyclerView listed(AlarmActivity host, int rows) throws Exception {
        RecyclerView list = host.findViewById(R.id.fragment_listalarms_recylerView);
        // At most 100 rounds of about 20 ms, roughly two seconds, ending early once the row count
        // matches; the assertion after the loop then reports the count actually laid out.
        for (int i = 0; i < 100 && list.getChildCount() != rows; i++) {
            // Waiting on an empty task gives earlier database work a turn; with several pool
            // threads it does not prove that work has finished, so the whole step repeats.
            AlarmDB.executor.submit(() -> { }).get();
            Thread.sleep(20);
            // Runs the main-thread messages the database work posted, such as LiveData updates
            // reaching the adapter.
            ShadowLooper.idleMainLooper();
            // Without a window the RecyclerView lays out no children on its own; an exact 1080 by
            // 1920 measure and layout makes getChildCount reflect the adapter's rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(rows, list.getChildCount());
        return list;
    }

    /**
     * Creates one alarm through the screens: add button, the create screen built from the intent
     * it started, hour 7, the title, and for daily the recurring switch and all seven day boxes;
     * saving must finish the create screen.
     */
    private static void create(AlarmActivity host, String title, boolean daily) throws Exception {
        host.findViewById(R.id.fragment_listalarms_addAlarm).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        ActivityController<CreateAlarmFrag> screen = Robolectric.buildActivity(CreateAlarmFrag.class, open).setup();
        FragmentCreateAlarmBinding form = screen.get().binding;
        form.fragmentCreatealarmTimePicker.setHour(7);
        form.titleInput.setText(title);
        form.fragmentCreatealarmRecurring.setChecked(daily);
        for (int id : new int[]{R.id.fragment_createalarm_checkMon, R.id.fragment_createalarm_checkTue,
                R.id.fragment_createalarm_checkWed, R.id.fragment_createalarm_checkThu, R.id.fragment_createalarm_checkFri,
                R.id.fragment_createalarm_checkSat, R.id.fragment_createalarm_checkSun}) {
            ((android.widget.CheckBox) screen.get().findViewById(id)).setChecked(daily);
        }
        form.fragmentCreatealarmScheduleAlarm.performClick();
        assertTrue(screen.get().isFinishing());
        // Clears the start recorded by the add button, so the next getNextStartedActivity on host
        // sees only later launches.
        shadowOf(host).clearNextStartedActivities();
    }

    @Test
    public void screensCreateListSwitchDeleteAndRing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow keeps every alarm set on AlarmManager with its trigger time, interval and
        // PendingIntent; the counts and the ring below read from it.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The main screen's Alarms tile opens the alarm screen; its tune menu picks the alarms' sound,
        // opening on the default alarm tone (with none, it only shows a toast).
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, Uri.parse("content://media/alarm/3"));
        // Only the default alarm tone plays here; the tune picked below cannot be opened.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AlarmActivity host = MainTiles.open(8, AlarmActivity.class);
        ((Toolbar) host.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.alarmTUNE, 0);
        // The tune menu item starts the system ringtone picker; receiveResult hands back an OK
        // result carrying another tone's URI as if the user chose it.
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/alarm/7")));
        create(host, "Gym", false);
        create(host, "", true);
        RecyclerView list = listed(host, 2);
        // Ids are random, so the rows are told apart by title; the empty title was saved as "Alarm".
        View once = list.getChildAt(0), daily = list.getChildAt(1);
        if (!"Gym".equals(((TextView) once.findViewById(R.id.alarm_title)).getText().toString())) {
            once = list.getChildAt(1);
            daily = list.getChildAt(0);
        }
        assertEquals("Alarm", ((TextView) daily.findViewById(R.id.alarm_title)).getText().toString());
        assertEquals("Mon, Tue, Wed, Thu, Fri, Sat, Sun", ((TextView) daily.findViewById(R.id.alarm_recurringDays)).getText().toString());
        assertEquals("Once off", ((TextView) once.findViewById(R.id.alarm_recurringDays)).getText().toString());
        assertEquals(2, alarms.getScheduledAlarms().size());

        // The row switch turns the one-off alarm off (unscheduled); its delete button removes it.
        once.findViewById(R.id.switch_alarm_started).performClick();
        // The switch's update runs on the database executor; waiting on an empty task lets its
        // cancel take effect before the count drops from 2 to 1.
        AlarmDB.executor.submit(() -> { }).get();
        assertEquals(1, alarms.getScheduledAlarms().size());
        once.findViewById(R.id.alarm_delete).performClick();
        // Polls until one row is shown, so the delete reached the database and the LiveData.
        listed(host, 1);

        // The daily alarm rings: broadcast -> AlarmService -> ring screen.
        Intent ring = rings(app, alarms);

        // Snooze rings once more 5 minutes on, next to the daily schedule.
        RingAlarmActivity ringing = Robolectric.buildActivity(RingAlarmActivity.class, ring).setup().get();
        ringing.findViewById(R.id.ring_snooze).performClick();
        assertTrue(ringing.isFinishing());
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The snooze is the entry with interval 0; e.g. set at T for T plus 300000 ms and read 150
        // ms later, snooze is 299850, inside the range checked below.
        long snooze = alarms.getScheduledAlarms().stream().filter(a -> a.interval == 0).findFirst().get().triggerAtTime
                - System.currentTimeMillis();
        assertTrue(snooze > 4 * 60_000 && snooze <= 5 * 60_000);

        // A reboot clears AlarmManager; BOOT_COMPLETED arms the daily alarm (the one left on) again.
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Copies the list first, since each cancel removes an entry from the shadow's list while
        // it is being walked.
        new java.util.ArrayList<>(alarms.getScheduledAlarms()).forEach(a -> manager.cancel(a.operation));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, AlarmReceiver.class));
        ShadowLooper.idleMainLooper();
        // Re-arming may finish after the broadcast returns, so the loop polls up to about two
        // seconds for an entry to appear.
        for (int i = 0; i < 100 && alarms.getScheduledAlarms().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(0).interval);

        // Dismiss stops the ringing and switches the alarm off, unscheduled; its tune stays.
        ringing = Robolectric.buildActivity(RingAlarmActivity.class, rings(app, alarms)).setup().get();
        ringing.findViewById(R.id.ring_dismiss).performClick();
        assertTrue(ringing.isFinishing());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        AlarmDB.executor.submit(() -> { }).get();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // the database pool has four threads, so the update may still be running: read until it lands
        List<Alarm> left = AlarmDB.executor.submit(() -> new AlarmRepository(app).alarmDao.getAllAlarms()).get();
        // Loops while the stored alarm still reads started, re-reading on the executor every 20 ms
        // for up to 100 rounds.
        for (int i = 0; i < 100 && left.get(0).started; i++) {
            Thread.sleep(20);
            left = AlarmDB.executor.submit(() -> new AlarmRepository(app).alarmDao.getAllAlarms()).get();
        }
        assertFalse(left.get(0).started);
        assertEquals("content://media/alarm/7", left.get(0).tone);
    }

    /**
     * Fires the first scheduled alarm as AlarmManager would and follows it: the receiver starts
     * AlarmService, which, once created and started, starts the ring screen whose intent is
     * returned.
     */
    private static Intent rings(Application app, ShadowAlarmManager alarms) throws Exception {
        // Index 0 is the daily alarm each time: the one-off is deleted before the first call and
        // the snooze cancelled before the second.
        alarms.getScheduledAlarms().get(0).operation.send();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1.
        AlarmService ringer = Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1).get();
        // the alarm's own tune cannot be played, so the default alarm tone rings in its place
        assertTrue(ringer.mediaPlayer.isPlaying());
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(RingAlarmActivity.class.getName(), ring.getComponent().getClassName());
        return ring;
    }
}
