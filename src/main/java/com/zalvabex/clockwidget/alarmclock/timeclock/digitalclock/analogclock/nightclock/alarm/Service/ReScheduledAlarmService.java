/*
 * Reschedules stored alarms whenever the service is started. Each start subscribes to the
 * database's LiveData list of alarms, with this service as the lifecycle owner. On every change to
 * that list, each alarm whose started flag is set is scheduled again.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import java.util.List;

import model.Alarm;

public class ReScheduledAlarmService extends LifecycleService {
    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {
            // Each call adds another observer, and each observer lasts until the service is
            // destroyed. After several starts, one change to the list schedules the same alarms
            // once per observer.
            AlarmDB.getInstance(getApplication().getApplicationContext()).alarmDao().getAllAlarms().observe(this, new Observer<List<Alarm>>() {
                @Override
                public void onChanged(List<Alarm> alarms) {
                    for (Alarm alarm:alarms) {
                        if (alarm.started){
                            alarm.schedule(getApplication());
                        }
                    }
                }
            });
        }catch (Exception e){

        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
