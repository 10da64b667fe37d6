/*
 * Routes a view click to one of five actions chosen by the constructor's mode, casting the stored
 * activity to the type that mode expects; a mismatched type throws ClassCastException. Modes 0 to
 * 3 each log a Firebase Analytics event whose name and bundle use one fixed string, then open a
 * preview, dismiss a dialog or show a widget help dialog. Any other mode treats the target as the
 * alarm ringing screen: it stops and saves its alarm, stops the alarm service and closes the
 * screen.
 */
package app.clock;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alarmdata.AlarmRepository;
import app.alarmdata.AlarmRepositoryTask;
import util.BundleUtils;
import viewmodel.AlarmViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.RingAlarmActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;


public final class ClockClickListener implements View.OnClickListener {
    /**
     * The mode selects the branch in onClick: 0 is the digital clock preview, 1 closes the
     * trending clocks dialog, 2 is widget help, 3 cancels the main exit dialog, and any other
     * value stops the ringing alarm.
     */
    private final int mode;
    private final AppCompatActivity target;

    public ClockClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                DigitalClocksDisplayActivity d = (DigitalClocksDisplayActivity) target;
                // The preview runs before the event is logged, so an exception thrown by the
                // preview skips the log.
                d.previewDisplayActivity(view);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(d);
                Bundle bundle;
                String str;
                str = "DIGITAL_CLOCKS_DISPLAYED_ACTIVITY_PREVIEW_BUTTON";
                bundle = BundleUtils.stringBundle(str, str);
                firebaseAnalytics.logEvent(str, bundle);
                break;
            }
            case 1: {
                TrendingClocksDisplayActivity t = (TrendingClocksDisplayActivity) target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(t);
                Bundle bundle;
                String str;
                str = "APPLIED_CLOSE";
                bundle = BundleUtils.stringBundle(str, str);
                firebaseAnalytics.logEvent(str, bundle);
                t.dialog.dismiss();
                break;
            }
            case 2: {
                WidgetActivity w = (WidgetActivity) target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(w);
                Bundle bundle;
                String str;
                str = "ALARM_ACTIVITY_DIGITAL_CLOCK_1_BUTTON";
                bundle = BundleUtils.stringBundle(str, str);
                firebaseAnalytics.logEvent(str, bundle);
                // This is a plain AlertDialog with a title and message but no buttons, so the user
                // closes it with back or an outside touch, which AlertDialog allows by default.
                AlertDialog dialog = new AlertDialog.Builder(w).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
            case 3: {
                MainActivity m = (MainActivity) target;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(m);
                Bundle bundle;
                String str;
                str = "MAIN_ACTIVITY_EXIT_CANCEL_BUTTON";
                bundle = util.BundleUtils.stringBundle(str, str);
                firebaseAnalytics.logEvent(str, bundle);
                m.exitDialog.dismiss();
                break;
            }
            default: {
                RingAlarmActivity ringActivity = (RingAlarmActivity) target;
                try {
                    // With no alarm attached, the database update is skipped, but the service is
                    // still stopped and the screen finished.
                    if(ringActivity.alarm != null) {
                        // started is cleared before cancel and before the update task is queued,
                        // so the task receives the alarm with started set to false.
                        ringActivity.alarm.started = false;
                        ringActivity.alarm.cancel(ringActivity.getBaseContext());
                        AlarmViewModel viewModel = ringActivity.viewModel;
                        Alarm alarm = ringActivity.alarm;
                        AlarmRepository repository = viewModel.repository;
                        // Persists the stopped alarm on the database executor
                        AlarmDB.executor.execute(new AlarmRepositoryTask(repository, alarm, AlarmRepositoryTask.UPDATE));
                    }
                    // stopService with an explicit AlarmService intent stops the service whether
                    // this screen started it or not.
                    Intent i = new Intent(ringActivity.getApplicationContext(), AlarmService.class);
                    ringActivity.getApplicationContext().stopService(i);
                    ringActivity.finish();
                } catch (RuntimeException e) {
                    throw new RuntimeException(e);
                }
                break;
            }
        }
    }
}
