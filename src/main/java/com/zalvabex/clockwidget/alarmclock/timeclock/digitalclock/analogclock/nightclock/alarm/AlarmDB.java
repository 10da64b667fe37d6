/*
 * Room database holding the Alarm table, reached through one process-wide instance, with a shared
 * pool of four worker threads.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.alarm.dao.AlarmDao;

public abstract class AlarmDB extends RoomDatabase
{
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public abstract AlarmDao alarmDao();

//  singleton
    public static volatile AlarmDB INSTANCE = null;
    /**
     * Double-checked locking on the volatile field builds the database at most once, and passing
     * the application context means the instance keeps no activity alive.
     */
    public static AlarmDB getInstance(Context context)
    {
        if (INSTANCE == null)
        {
            synchronized (AlarmDB.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AlarmDB.class, "Alarm").build();
                }
            }
        }

        return INSTANCE;
    }
}
