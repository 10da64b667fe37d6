/*
 * Abstract database type that exposes an alarm DAO, with a volatile static instance field and a
 * static Companion object named LOCK.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.database;

import G0.o_2;

import J4.Companion;

import R5.AlarmDao;

public abstract class AlarmRoomDataBase extends o_2 {
    public static volatile AlarmRoomDataBase instance;
    public static final Companion LOCK = new Companion(11);

    public abstract AlarmDao alarmDao();
}
