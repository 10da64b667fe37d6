package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.BroadcastReceiver.AlarmReceiver;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One row of the Alarm table. It travels to AlarmReceiver, AlarmService and RingAlarmActivity
 * serialized inside a nested bundle.
 */
public class Alarm implements Serializable {
    /**
     * alarmId is also the PendingIntent request code. Two alarms with the same id share one
     * broadcast and replace or cancel each other.
     */
    public int alarmId;
    public int hour;
    public int minute;
    public boolean started;
    public boolean recurring;
    public boolean monday;
    public boolean tuesday;
    public boolean wednesday;
    public boolean thursday;
    public boolean friday;
    public boolean saturday;
    public boolean sunday;
    public String title;
    public String tone;
    public boolean vibrate;

    public Alarm(int alarmId, int hour, int minute, String title, boolean started, boolean recurring,
                 boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday,
                 boolean saturday, boolean sunday, String tone, boolean vibrate) {
        this.alarmId = alarmId;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.started = started;
        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.tone = tone;
        this.vibrate = vibrate;
    }

    /** The broadcast to AlarmReceiver, one per alarm id; the alarm goes in a bundle in a bundle. */
    private PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        // The alarm is captured as it is now. Edits reach the fired broadcast only after
        // schedule() runs again, which replaces the extras.
        bundle.putSerializable(context.getString(R.string.arg_alarm_obj), this);
        intent.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);
        return PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The next time the clock shows hour:minute: today, or tomorrow if that time has come. */
    public long nextTriggerMillis(long now) {
        // Uses the default time zone. Adding a day keeps the wall-clock hour across a
        // daylight-saving change.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // "<=" sends the current minute to tomorrow. At 07:30:20 an alarm for 07:30 gives 07:30
        // tomorrow, and one for 07:31 gives 07:31:00 today.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * A one-shot alarm rings once; a recurring one rings every day at this time and AlarmReceiver
     * lets it through only on its chosen weekdays.
     */
    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long time = nextTriggerMillis(System.currentTimeMillis());
        PendingIntent pendingIntent = pendingIntent(context);
        if (recurring) {
            // setRepeating is inexact, so a recurring alarm may ring somewhat after the set
            // minute.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY, pendingIntent);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            // Without the exact-alarm permission the system may deliver it a little late.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
        // Only this object changes. Storing the new started flag is left to the caller.
        started = true;
    }

    public void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancel matches on request code and intent, not extras, so it finds the broadcast no
        // matter what alarm data it carries.
        alarmManager.cancel(pendingIntent(context));
        started = false;
    }

    /** The chosen weekdays, Monday first, e.g. "Mon, Wed, Fri". */
    public String getRecurringDaysText() {
        // Returns null for a one-shot alarm, and an empty string for a recurring alarm with no day
        // chosen.
        if (!recurring) {
            return null;
        }
        StringBuilder days = new StringBuilder();
        boolean[] chosen = {monday, tuesday, wednesday, thursday, friday, saturday, sunday};
        String[] names = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i]) {
                // A separator goes only before the second and later names.
                days.append(days.length() == 0 ? "" : ", ").append(names[i]);
            }
        }
        return days.toString();
    }
}
