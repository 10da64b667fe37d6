package app.alarm.ui;

import alarmdata.AlarmRepository;
import alarmdata.AlarmRepositoryTask;
import alarmlistener.AlarmItemListener;
import alarmmodel.Alarm;
import app.alarm.AlarmFragment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.rm.rmswitch.RMSwitch;

/**
 * Toggles an alarm when its row switch changes and persists the new state.
 */
public final class AlarmSwitchListener implements RMSwitch.a_2 {

    public final AlarmItemListener listener;
    public final Alarm alarm;

    public AlarmSwitchListener(Alarm alarm, AlarmItemListener listener) {
        this.listener = listener;
        this.alarm = alarm;
    }

    @Override
    public final void a(RMSwitch rms, boolean isChecked) {
        AlarmItemListener listener = this.listener;
        Alarm alarm = this.alarm;
        // Only react when the switch is shown or pressed
        if (rms.isShown() || rms.isPressed()) {
            // The listener must be an AlarmFragment, or this cast throws.
            AlarmFragment fragment = (AlarmFragment) listener;
            // The stored started flag decides the action, not isChecked: a started alarm is
            // cancelled, otherwise scheduled.
            if (alarm.started) {
                alarm.cancel(fragment.requireContext());
                AlarmRepository repository = fragment.viewModel.repository;
                // The database write runs off the main thread on the database executor.
                AlarmDB.databaseExecutor.execute(new AlarmRepositoryTask(repository, alarm, 0));
            } else {
                alarm.schedule(fragment.requireContext());
                AlarmRepository repository = fragment.viewModel.repository;
                AlarmDB.databaseExecutor.execute(new AlarmRepositoryTask(repository, alarm, 0));
            }
        }
    }
}
