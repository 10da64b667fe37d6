package app.alarm.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import alarm.Alarm;
import dbutil.CursorUtil;
import tasks.RoomSqlQuery;

/**
 * Runs the Alarm query and maps every row to an Alarm. It is handed to LiveData as the query to
 * run.
 */
public final class AlarmQueryCallable implements Callable {
    public final AlarmDaoImpl dao;
    public final RoomSqlQuery statement;

    public AlarmQueryCallable(AlarmDaoImpl dao, RoomSqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = dao.database.query(statement);
        try {
            // Columns are looked up by name, so the SELECT * column order does not matter.
            int columnIndexOrThrow = CursorUtil.indexOf(cursor, "Id");
            int columnIndexOrThrow2 = CursorUtil.indexOf(cursor, "hour");
            int columnIndexOrThrow3 = CursorUtil.indexOf(cursor, "minute");
            int columnIndexOrThrow4 = CursorUtil.indexOf(cursor, "started");
            int columnIndexOrThrow5 = CursorUtil.indexOf(cursor, "recurring");
            int columnIndexOrThrow6 = CursorUtil.indexOf(cursor, "monday");
            int columnIndexOrThrow7 = CursorUtil.indexOf(cursor, "tuesday");
            int columnIndexOrThrow8 = CursorUtil.indexOf(cursor, "wednesday");
            int columnIndexOrThrow9 = CursorUtil.indexOf(cursor, "thursday");
            int columnIndexOrThrow10 = CursorUtil.indexOf(cursor, "friday");
            int columnIndexOrThrow11 = CursorUtil.indexOf(cursor, "saturday");
            int columnIndexOrThrow12 = CursorUtil.indexOf(cursor, "sunday");
            int columnIndexOrThrow13 = CursorUtil.indexOf(cursor, "title");
            int columnIndexOrThrow14 = CursorUtil.indexOf(cursor, "tone");
            int columnIndexOrThrow15 = CursorUtil.indexOf(cursor, "vibrate");
            // The list is presized from the row count. An empty table yields an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor order differs from the column order: the title comes fourth,
                // right after minute. Booleans are read as any value other than 0.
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
            // The cursor closes even if mapping throws. The statement is kept here because the
            // callable can run again.
            cursor.close();
        }
    }

    // the query is released only when this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
