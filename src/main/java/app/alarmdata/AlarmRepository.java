/*
 * Wraps the DAO taken from the AlarmDB singleton. The alarms query is made once in the constructor
 * and shared by every observer, while insert, update and delete pass straight to the DAO on
 * whatever thread calls them.
 */
package app.alarmdata;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import java.util.List;

import app.alarm.dao.AlarmDao;

/** The alarm screens' access to the Alarm table; writes must run off the main thread. */
public class AlarmRepository {
    public final AlarmDao alarmDao;
    public final LiveData<List<Alarm>> alarms;

    public AlarmRepository(Application application) {
        alarmDao = AlarmDB.getInstance(application).alarmDao();
        alarms = alarmDao.getAllAlarmsLiveData();
    }

    public void insert(Alarm alarm) {
        alarmDao.insert(alarm);
    }

    public void update(Alarm alarm) {
        alarmDao.update(alarm);
    }

    public void delete(int alarmId) {
        alarmDao.delete(alarmId);
    }
}
