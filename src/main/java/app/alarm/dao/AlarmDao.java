package app.alarm.dao;

import java.util.ArrayList;

import alarm.Alarm;
import tasks.LiveData;

/**
 * Data access for Alarm rows. delete takes the row Id.
 */
public interface AlarmDao {
    void delete(int i);

    void insert(Alarm alarm);

    void update(Alarm alarm);

    ArrayList getAllAlarms();

    LiveData getAllAlarmsLiveData();

}
