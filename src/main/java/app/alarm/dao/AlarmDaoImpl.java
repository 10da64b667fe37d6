/*
 * Implements the alarm table operations on a Room database through three statement adapters and a
 * query callable. Each write asserts it is off the main thread, runs inside a transaction, and
 * commits only when setTransactionSuccessful is reached before endTransaction; a throw leaves the
 * transaction to roll back. The list read and the LiveData read use the same ordered SELECT and
 * map rows to Alarm objects the same way, the LiveData one through AlarmQueryCallable.
 */
package app.alarm.dao;

import android.database.Cursor;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class AlarmDaoImpl implements AlarmDao {
    /**
     * Shared with AlarmQueryCallable, which runs its query through this field.
     */
    public final RoomDatabase database;
    public final AlarmInsertAdapter insertAdapter;
    public final AlarmUpdateAdapter updateAdapter;
    public final AlarmDeleteAdapter deleteAdapter;

    public AlarmDaoImpl(AlarmDB database) {
        this.database = database;
        insertAdapter = new AlarmInsertAdapter(database);
        updateAdapter = new AlarmUpdateAdapter(database);
        deleteAdapter = new AlarmDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final void insert(final Alarm alarm) {
        // INSERT OR REPLACE in the adapter means an alarm whose Id already exists overwrites that
        // row instead of failing.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(alarm);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(int id) {
        database.assertNotMainThread();
        // The compiled statement is shared and reused, so it is taken from the adapter, bound at
        // index 1 to the id, and handed back in the finally once the transaction ends; an id with
        // no row deletes nothing.
        SupportSQLiteStatement sQLiteStatement = deleteAdapter.acquire();
        sQLiteStatement.bindLong(1, id);
        database.beginTransaction();
        try {
            sQLiteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(sQLiteStatement);
        }
    }

    @Override
    public final void update(final Alarm alarm) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The statement is released in the inner finally so it returns to the adapter even
            // when executing it throws; an alarm whose Id matches no row updates nothing and still
            // commits.
            AlarmUpdateAdapter updateAdapter = this.updateAdapter;
            SupportSQLiteStatement sQLiteStatement = updateAdapter.acquire();
            try {
                updateAdapter.bind(sQLiteStatement, alarm);
                sQLiteStatement.executeUpdateDelete();
            } finally {
                updateAdapter.release(sQLiteStatement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData getAllAlarmsLiveData() {
        // No placeholders, so zero arguments; this query object is reused by every rerun of the
        // callable rather than acquired per run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Alarm ORDER BY Id ASC", 0);
        AlarmQueryCallable alarmQueryCallable = new AlarmQueryCallable(this, acquire);
        String[] tables = {"Alarm"};
        // The tracker reruns the query after every write to these tables; an unknown table
        // throws before any LiveData is built. The query is released in AlarmQueryCallable's
        // finalize.
        return database.getInvalidationTracker().createLiveData(tables, false, alarmQueryCallable);
    }


    @Override
    public final ArrayList getAllAlarms() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Alarm ORDER BY Id ASC", 0);
        database.assertNotMainThread();
        Cursor cursor = database.query(acquire);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing from the
            // result, before any row is read.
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
            // getCount sizes the list up front; an empty table returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Alarm takes title fourth, between minute and the flags, so column order and
                // argument order differ; each flag column is true for any nonzero int, so started
                // = 1 gives true, and a NULL title gives null.
                arrayList.add(new Alarm(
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
            return arrayList;
        } finally {
            // Cursor and pooled query are released on every exit, including when a column lookup
            // throws.
            cursor.close();
            acquire.release();
        }
    }
}
