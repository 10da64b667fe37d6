/*
 * Handles a toggle of an alarm row's switch by cancelling a started alarm or scheduling any other,
 * using the host fragment's context. It then writes the alarm back through the view model's
 * repository on the AlarmDB executor. The host must be an AlarmFragment, since it is cast to one.
 */
package app.alarm.ui;

import app.alarmdata.AlarmRepository;
import app.alarmdata.AlarmRepositoryTask;
import app.alarm.callback.AlarmFragmentHost;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;
import app.alarm.AlarmFragment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.rm.rmswitch.RMSwitch;

public final class AlarmSwitchListener implements RMSwitch.RMSwitchObserver {

    public final AlarmFragmentHost listener;
    public final Alarm alarm;

    public AlarmSwitchListener(Alarm alarm, AlarmFragmentHost listener) {
        this.listener = listener;
        this.alarm = alarm;
    }

    @Override
    public final void onCheckStateChange(RMSwitch rms, boolean isChecked) {
        AlarmFragmentHost listener = this.listener;
        Alarm alarm = this.alarm;
        // Only react when the switch is shown or pressed
        if (rms.isShown() || rms.isPressed()) {
            AlarmFragment fragment = (AlarmFragment) listener;
            // The choice follows the alarm's started flag, not the isChecked argument.
            if (alarm.started) {
                alarm.cancel(fragment.requireContext());
                AlarmRepository repository = fragment.alarmViewModel.repository;
                // Saving runs on the AlarmDB executor rather than the calling thread; both
                // branches submit the same task with code 0.
                AlarmDB.executor.execute(new AlarmRepositoryTask(repository, alarm, 0));
            } else {
                alarm.schedule(fragment.requireContext());
                AlarmRepository repository = fragment.alarmViewModel.repository;
                AlarmDB.executor.execute(new AlarmRepositoryTask(repository, alarm, 0));
            }
        }
    }
}
