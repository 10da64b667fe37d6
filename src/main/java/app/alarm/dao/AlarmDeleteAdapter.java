/*
 * Supplies the single-row delete used by AlarmDaoImpl.delete; SharedSQLiteStatement compiles it
 * once and hands it out through acquire and release.
 */
package app.alarm.dao;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import androidx.room.SharedSQLiteStatement;

public final class AlarmDeleteAdapter extends SharedSQLiteStatement {
    public AlarmDeleteAdapter(AlarmDB database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Alarm WHERE Id = ?";
    }
}
