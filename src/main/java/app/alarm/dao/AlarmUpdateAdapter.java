/*
 * Binds an Alarm onto Room's cached update statement, which rewrites every column of the row whose
 * Id equals the alarm's id; Room's EntityDeletionOrUpdateAdapter supplies acquire and release,
 * used by AlarmDaoImpl.update.
 */
package app.alarm.dao;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class AlarmUpdateAdapter extends EntityDeletionOrUpdateAdapter<Alarm> {
    public AlarmUpdateAdapter(AlarmDB database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Alarm alarm) {
        // Index 1 sets Id and index 16 matches it, both from alarmId, so with alarmId 7 the
        // statement reads SET Id = 7 ... WHERE Id = 7 and the key never changes.
        statement.bindLong(1, alarm.alarmId);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minute);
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
        // Null strings go through bindNull because bindString rejects null.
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
        // id for the WHERE clause
        statement.bindLong(16, alarm.alarmId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw; no matching Id is
        // not a failure and updates zero rows.
        return "UPDATE OR ABORT `Alarm` SET `Id` = ?,`hour` = ?,`minute` = ?,`started` = ?,`recurring` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`title` = ?,`tone` = ?,`vibrate` = ? WHERE `Id` = ?";
    }
}
