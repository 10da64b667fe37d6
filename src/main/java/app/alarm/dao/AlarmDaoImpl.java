package app.alarm.dao;

import android.database.Cursor;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import alarm.Alarm;
import dbutil.CursorUtil;
import sqlite.SqlStatement;
import tasks.InvalidationTracker;
import tasks.LiveData;
import tasks.LiveDataTracker;
import tasks.RoomDatabase;
import tasks.RoomSqlQuery;

/**
 * Alarm table access. Every read and write here runs on the calling thread, and a main-thread call
 * is rejected.
 */
public final class AlarmDaoImpl implements AlarmDao {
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
        // If setTransactionSuccessful is not reached, endTransaction rolls the write back.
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
        // The statement is acquired and bound before the transaction opens. It is released only
        // after endTransaction.
        SqlStatement sQLiteStatement = deleteAdapter.acquire();
        sQLiteStatement.bindLong(1, id);
        database.beginTransaction();
        try {
            // Deleting an Id that does not exist affects zero rows and is not an error.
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
            AlarmUpdateAdapter updateAdapter = this.updateAdapter;
            // The inner finally returns the statement even if binding or execution throws, before
            // the transaction ends.
            SqlStatement sQLiteStatement = updateAdapter.acquire();
            try {
                updateAdapter.bind(sQLiteStatement, alarm);
                // Updating an Id that does not exist changes nothing and raises no error.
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
        // The argument count is 0 because the SQL has no placeholders. Keep this SQL the same as
        // in getAllAlarms.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "SELECT * FROM Alarm ORDER BY Id ASC");
        InvalidationTracker invalidationTracker = database.invalidationTracker;
        AlarmQueryCallable alarmQueryCallable = new AlarmQueryCallable(this, acquire);
        String[] tables = {"Alarm"};

        LiveDataTracker liveDataTracker = invalidationTracker.liveDataTracker;
        // Names are lowercased with Locale.US so that locale rules such as Turkish dotted i cannot
        // change the lookup. An unknown table throws before any LiveData is built.
        String[] resolvedTableNames = invalidationTracker.resolveTableNames(tables);
        for (String resolvedTableName : resolvedTableNames) {
            if (!invalidationTracker.tableIdLookup.containsKey(resolvedTableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + resolvedTableName);
            }
        }
        // The query is not released here. AlarmQueryCallable releases it in finalize.
        return new LiveData(
                (RoomDatabase) liveDataTracker.database,
                liveDataTracker,
                alarmQueryCallable,
                resolvedTableNames
        );
    }


    @Override
    public final ArrayList getAllAlarms() {
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "SELECT * FROM Alarm ORDER BY Id ASC");
        database.assertNotMainThread();
        // The query runs synchronously on the calling thread.
        Cursor cursor = database.query(acquire);
        try {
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
            // An empty table returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The mapping must match AlarmQueryCallable and the adapters' column order.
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
            // The cursor is closed before the query is released. The query is used only once here.
            cursor.close();
            acquire.release();
        }
    }
}
