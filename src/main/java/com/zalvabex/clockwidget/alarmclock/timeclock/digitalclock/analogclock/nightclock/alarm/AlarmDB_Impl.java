/*
 * Concrete Room database behind AlarmDB: it defines version 1 of the Alarm table, checks the
 * on-disk schema against it on open, and hands out one shared AlarmDaoImpl. createOpenHelper wraps
 * a delegate whose callbacks RoomOpenHelper invokes as the file is created, opened or migrated,
 * then passes it to the configured SQLite helper factory. The invalidation tracker watches the
 * Alarm table so observers learn of writes, and clearAllTables empties that table inside a
 * transaction.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.dao.AlarmDao;
import app.alarm.dao.AlarmDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AlarmDB_Impl extends AlarmDB
{

//  Singleton
    public volatile AlarmDaoImpl alarmDao;


//  Overridden
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
       // The two strings after the delegate are identity hashes; when an existing file is opened,
       // RoomOpenHelper compares the hash stored in room_master_table with them and fails if
       // neither matches.
       final RoomOpenHelper openCallback = new RoomOpenHelper(configuration,
               new RoomOpenHelper.Delegate(1)
               {

                   @Override
                   public void createAllTables(SupportSQLiteDatabase db)
                   {
                       // Every column is NOT NULL except title and tone, and Id is the primary
                       // key; onValidateSchema below must list the same columns, types and
                       // nullability or opening fails.
                       db.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`Id` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `title` TEXT, `tone` TEXT, `vibrate` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
                       db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                       // Row 42 of the master table holds the identity hash; INSERT OR REPLACE
                       // overwrites that row instead of adding a second one.
                       db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a92ef0c8f37c15a97a95ee836d2ce140')");
                   }

                   @Override
                   public void dropAllTables(SupportSQLiteDatabase db)
                   {
                       // Drops only the Alarm table and leaves room_master_table, whose row
                       // createAllTables then replaces.
                       db.execSQL("DROP TABLE IF EXISTS `Alarm`");
                   }

                   @Override
                   public void onCreate(SupportSQLiteDatabase db)
                   {
                   }

                   @Override
                   public void onOpen(SupportSQLiteDatabase db)
                   {
                       // The handle is stored and the invalidation tracker started before user
                       // callbacks run, so those callbacks can already query and be observed.
                       AlarmDB_Impl.this.mDatabase = db;
                       AlarmDB_Impl.this.internalInitInvalidationTracker(db);
                       if (AlarmDB_Impl.this.mCallbacks != null)
                       {
                           // Callbacks registered on the builder run in registration order, each
                           // receiving the same open database.
                           for (int i = 0, _size = AlarmDB_Impl.this.mCallbacks.size(); i < _size; i++)
                           {
                               AlarmDB_Impl.this.mCallbacks.get(i).onOpen(db);
                           }
                       }
                   }

                   @Override
                   public void onPreMigrate(SupportSQLiteDatabase db)
                   {
                       // Removes the triggers Room installs for FTS tables so a migration can
                       // alter tables; with no FTS tables here it finds none.
                       DBUtil.dropFtsSyncTriggers(db);
                   }

                   @Override
                   public void onPostMigrate(SupportSQLiteDatabase db)
                   {
                   }

                   @Override
                   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
                   {
                       // Expected layout: primary-key position 1 marks Id as the sole key, 0 means
                       // not part of it, and the third argument is NOT NULL, false only for title
                       // and tone.
                       final HashMap _columnsAlarm = new HashMap(15);
                       _columnsAlarm.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("recurring", new TableInfo.Column("recurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("tone", new TableInfo.Column("tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       _columnsAlarm.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                       final HashSet _foreignKeysAlarm = new HashSet(0);
                       final HashSet _indicesAlarm = new HashSet(0);
                       final TableInfo _infoAlarm = new TableInfo("Alarm", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
                       final TableInfo _existingAlarm = TableInfo.read(db, "Alarm");
                       // TableInfo equality compares columns, foreign keys and indices; any
                       // difference, such as a nullable hour or a missing vibrate column, yields
                       // an invalid result whose message prints both layouts.
                       if (!_infoAlarm.equals(_existingAlarm))
                       {
                           return new RoomOpenHelper.ValidationResult(false, "Alarm(com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm).\n"
                                   + " Expected:\n" + _infoAlarm + "\n"
                                   + " Found:\n" + _existingAlarm);
                       }
                       return new RoomOpenHelper.ValidationResult(true, null);
                   }
               }, "a92ef0c8f37c15a97a95ee836d2ce140","6592666f4491ebef29ea645cf7430ffa");
        final Context context = configuration.context;
        final String name = configuration.name;
        // Fails with IllegalArgumentException before the SQLite helper factory is ever called.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker()
    {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only the Alarm table is tracked, with no shadow tables or views mapped onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alarm");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs)
    {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
    {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        final HashMap<Class<?>, List<Class<?>>> _daoMapDao = new HashMap<Class<?>, List<Class<?>>>();
        // AlarmDao needs no type converters, so an empty list is registered for it.
        _daoMapDao.put(AlarmDao.class, Collections.emptyList());
        return _daoMapDao;
    }

    @Override
    public void clearAllTables()
    {
        // Deleting rows is blocking work, so this throws when called on the main thread.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try
        {
            // endTransaction in finally commits only if setTransactionSuccessful was reached, so
            // an exception from the DELETE leaves the rows in place.
            beginTransaction();
            _db.execSQL("DELETE FROM `Alarm`");
            setTransactionSuccessful();
        } finally
        {
            endTransaction();
        }
    }

//  Dao
    @Override
    public AlarmDao alarmDao()
    {
        // The fast path skips locking once the DAO exists; the synchronized recheck stops two
        // threads from building two instances.
        if (alarmDao != null)
        {
            return alarmDao;
        } else
        {
            synchronized (this)
            {
                if(alarmDao == null)
                {
                    alarmDao = new AlarmDaoImpl(this);
                }
                return alarmDao;
            }
        }
    }
}
