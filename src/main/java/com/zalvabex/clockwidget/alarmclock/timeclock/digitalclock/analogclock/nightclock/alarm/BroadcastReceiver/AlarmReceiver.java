/*
 * Starts the alarm service for an alarm broadcast, or hands rescheduling to a background task when
 * the device finishes booting. startAlarm puts the Alarm as a Serializable under the arg_alarm_obj
 * key in a Bundle, and puts that Bundle in the Intent under the bundle_alarm_obj key. onReceive
 * reads the alarm back through the same two keys, so a sender must use this same layout. The alarm
 * field holds the last alarm read. If an intent carries no bundle, the field keeps its earlier
 * value.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scheduler.AlarmScheduler;

import tasks.BootRescheduleTask;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public class AlarmReceiver extends BroadcastReceiver {
    public static final int DEFAULT_REQUEST = 0;
    public Alarm alarm;
    /** Set while the boot reschedule runs after onReceive has returned. */
    public PendingResult pendingResult;

    /**
     * Wraps the alarm in a nested Bundle inside an explicit AlarmService intent and starts the
     * service. Any exception is swallowed, so a failed start gives no sign to the caller.
     */
    public static void startAlarm(Context context, Alarm alarm) {
        try {
            Intent service = new Intent(context, AlarmService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(context.getString(R.string.arg_alarm_obj), alarm);
            service.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);
            // From Android O, an app in the background cannot freely start a background service,
            // so the service is started as a foreground service there. That service must then call
            // startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, service);
            }else {
                context.startService(service);
            }
        }catch (Exception e){

        }
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        // After a reboot, scheduled alarms are gone; rescheduling runs on a single background
        // thread so onReceive returns quickly, and goAsync keeps the process alive until it ends.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            pendingResult = goAsync();
            final AlarmScheduler alarmScheduler = new AlarmScheduler(context.getApplicationContext());
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            // The task is given this receiver, so it can reach pendingResult.
            executor.execute(new BootRescheduleTask(this, alarmScheduler, context,1));
            // shutdown lets the one submitted task finish but accepts no more, so the single
            // thread ends after the reschedule.
            executor.shutdown();
            return;
        }
        // The alarm sits one level down, inside a Bundle extra, so it is looked up in two steps
        // with the same keys startAlarm writes.
        Bundle args = intent.getBundleExtra(context.getString(R.string.bundle_alarm_obj));
        if (args != null) {
            try {
                // If the cast or read fails, the error is ignored and the field keeps its previous
                // value, which may be null.
                this.alarm = (Alarm) args.getSerializable(context.getString(R.string.arg_alarm_obj));
            } catch (Exception e) {

            }
        }
        try {
            Alarm alarm = this.alarm;
            if (alarm != null) {
                if (alarm.recurring){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The weekday comes from the current device clock in the default time zone.
                    // For example, a broadcast on a Tuesday checks alarm.tuesday. If that flag is
                    // false, no service starts and the broadcast is dropped.
                    int mDay = calendar.get(Calendar.DAY_OF_WEEK);
                    boolean isDayEnabled = false;
                    switch (mDay) {
                        case Calendar.SATURDAY:
                            isDayEnabled = alarm.saturday;
                            break;

                        case Calendar.SUNDAY:
                            isDayEnabled = alarm.sunday;
                            break;

                        case Calendar.FRIDAY:
                            isDayEnabled = alarm.friday;
                            break;

                        case Calendar.MONDAY:
                            isDayEnabled = alarm.monday;
                            break;

                        case Calendar.THURSDAY:
                            isDayEnabled = alarm.thursday;
                            break;

                        case Calendar.WEDNESDAY:
                            isDayEnabled = alarm.wednesday;
                            break;

                        case Calendar.TUESDAY:
                            isDayEnabled = alarm.tuesday;
                            break;
                    }
                    if (isDayEnabled)
                        startAlarm(context, this.alarm);
                }else{
                    // A one-time alarm starts whatever the day.
                    startAlarm(context, alarm);
                }
            }
        }catch (Exception e){

        }
    }
}
