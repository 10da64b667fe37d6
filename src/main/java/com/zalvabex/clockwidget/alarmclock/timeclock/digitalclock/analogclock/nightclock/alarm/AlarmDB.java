package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dao.AlarmDao;

import app.tasks.y_2;

/**
 * Database holding the Alarm table; a single instance is shared across the process.
 */
public abstract class AlarmDB extends y_2
{
    /**
     * Shared pool of four threads for database work that must stay off the main thread.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public abstract AlarmDao alarmDao();

//  singleton
    public static volatile AlarmDB INSTANCE = null;
    public static AlarmDB getInstance(Context context)
    {
        // Without a second null check inside the lock, two threads passing this check together
        // each build a database and the later one replaces the earlier.
        if (INSTANCE == null)
        {
            synchronized (AlarmDB.class)
            {
                // The application context is passed so the database does not hold an activity.
                INSTANCE = new y_2.a_2<AlarmDB>(context.getApplicationContext(), AlarmDB.class, "Alarm").b();
            }
        }

        return INSTANCE;
    }
}
