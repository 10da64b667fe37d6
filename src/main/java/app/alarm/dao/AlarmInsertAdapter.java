package app.alarm.dao;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import alarm.Alarm;
import sqlite.SqlStatement;
import tasks.EntityInsertAdapter;

/**
 * Binds an Alarm to the insert statement in createQuery.
 */
public final class AlarmInsertAdapter extends EntityInsertAdapter {
    public AlarmInsertAdapter(AlarmDB database) {
        super(database);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        Alarm alarm = (Alarm) entity;
        // Bind indexes start at 1 and must follow the column order in createQuery. Field and
        // column names differ: enabled is started, repeating is recurring, label is title and
        // ringtone is tone.
        statement.bindLong(1, alarm.alarmId);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minute);
        // Booleans are stored as 1 or 0.
        statement.bindLong(4, alarm.enabled ? 1 : 0);
        statement.bindLong(5, alarm.repeating ? 1 : 0);
        statement.bindLong(6, alarm.monday ? 1 : 0);
        statement.bindLong(7, alarm.tuesday ? 1 : 0);
        statement.bindLong(8, alarm.wednesday ? 1 : 0);
        statement.bindLong(9, alarm.thursday ? 1 : 0);
        statement.bindLong(10, alarm.friday ? 1 : 0);
        statement.bindLong(11, alarm.saturday ? 1 : 0);
        statement.bindLong(12, alarm.sunday ? 1 : 0);
        String str = alarm.label;
        if (str == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, str);
        }
        String str2 = alarm.ringtone;
        if (str2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, str2);
        }
        statement.bindLong(15, alarm.vibrate ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert with an existing Id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `Alarm` (`Id`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`tone`,`vibrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
