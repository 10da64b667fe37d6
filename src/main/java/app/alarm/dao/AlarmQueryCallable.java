/*
 * Produces the ordered list of all alarms each time Room's LiveData for the Alarm table refreshes,
 * by running one held query and mapping each row to an Alarm. The query object is kept for the
 * callable's lifetime because every refresh runs it again, and it is released only from finalize.
 * The row mapping matches AlarmDaoImpl.getAllAlarms field for field.
 */
package app.alarm.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class AlarmQueryCallable implements Callable {
    public final AlarmDaoImpl dao;
    /**
     * Created with zero bound arguments by getAllAlarmsLiveData; call never releases it, so it can
     * be run repeatedly.
     */
    public final RoomSQLiteQuery statement;

    public AlarmQueryCallable(AlarmDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // No thread check here, unlike getAllAlarms; the callable relies on its caller, Room's
        // LiveData, to run it off the main thread.
        Cursor cursor = dao.database.query(statement);
        try {
            // Looked up by name per call, so the indexes stay correct whatever column order SELECT
            // * yields; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "started");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "recurring");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "tone");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Title and tone go from NULL to null; flags are true for any nonzero int, so a
                // row with recurring 1 and vibrate 0 gives recurring true and vibrate false.
                list.add(new Alarm(
                        cursor.getInt(columnIndexOrThrow),
                        cursor.getInt(columnIndexOrThrow2),
                        cursor.getInt(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13),
                        cursor.getInt(columnIndexOrThrow4) != 0,
                        cursor.getInt(columnIndexOrThrow5) != 0,
                        cursor.getInt(columnIndexOrThrow6) != 0,
                        cursor.getInt(columnIndexOrThrow7) != 0,
                        cursor.getInt(columnIndexOrThrow8) != 0,
                        cursor.getInt(columnIndexOrThrow9) != 0,
                        cursor.getInt(columnIndexOrThrow10) != 0,
                        cursor.getInt(columnIndexOrThrow11) != 0,
                        cursor.getInt(columnIndexOrThrow12) != 0,
                        cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14),
                        cursor.getInt(columnIndexOrThrow15) != 0
                ));
            }
            return list;
        } finally {
            // Only the cursor is closed; the statement must stay open for the next refresh.
            cursor.close();
        }
    }

    // the query is released only when this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
