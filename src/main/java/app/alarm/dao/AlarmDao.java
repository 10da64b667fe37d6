/*
 * Declares the alarm table operations: insert, update, delete by id, and reads as a list or
 * LiveData.
 */
package app.alarm.dao;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public interface AlarmDao {
    void delete(int i);

    void insert(Alarm alarm);

    void update(Alarm alarm);

    ArrayList getAllAlarms();

    LiveData getAllAlarmsLiveData();

}
