/*
 * Binds an Alarm's fields onto Room's cached insert statement, whose INSERT OR REPLACE overwrites
 * any row with the same Id; Room's EntityInsertionAdapter acquires the statement, calls bind,
 * executes and releases it.
 */
package app.alarm.dao;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class AlarmInsertAdapter extends EntityInsertionAdapter<Alarm> {
    public AlarmInsertAdapter(AlarmDB database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Alarm alarm) {
        // Bind indexes start at 1 and must follow the column order in createQuery.
        statement.bindLong(1, alarm.alarmId);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minute);
        // Booleans are stored as 1 or 0, matching the reads in AlarmDaoImpl and
        // AlarmQueryCallable, which treat any nonzero value as true.
        statement.bindLong(4, alarm.started ? 1 : 0);
        statement.bindLong(5, alarm.recurring ? 1 : 0);
        statement.bindLong(6, alarm.monday ? 1 : 0);
        statement.bindLong(7, alarm.tuesday ? 1 : 0);
        statement.bindLong(8, alarm.wednesday ? 1 : 0);
        statement.bindLong(9, alarm.thursday ? 1 : 0);
        statement.bindLong(10, alarm.friday ? 1 : 0);
        statement.bindLong(11, alarm.saturday ? 1 : 0);
        statement.bindLong(12, alarm.sunday ? 1 : 0);
        String str = alarm.title;
        // A null title must go through bindNull, since bindString rejects a null value with
        // IllegalArgumentException.
        if (str == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, str);
        }
        String str2 = alarm.tone;
        if (str2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, str2);
        }
        statement.bindLong(15, alarm.vibrate ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        // Fifteen columns and fifteen placeholders; adding a column means adding a placeholder
        // here and a bind at the same position.
        return "INSERT OR REPLACE INTO `Alarm` (`Id`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`tone`,`vibrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
