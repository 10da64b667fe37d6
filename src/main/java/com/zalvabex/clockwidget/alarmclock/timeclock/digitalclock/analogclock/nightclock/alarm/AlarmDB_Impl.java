package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm;

import android.content.Context;

import dao.AlarmDao;
import dao.AlarmDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks.g_2;
import app.tasks.n_2;
import app.tasks.z_2;

@SuppressWarnings("unchecked")
public final class AlarmDB_Impl extends AlarmDB
{

//  Singleton
    public volatile AlarmDaoImpl alarmDao;


//  Overridden
    @Override
    public b2.c_2 e(g_2 configuration)
    {
       // Version 1 schema; the two hash strings identify this schema and are compared with the one
       // stored in the file on open.
       final z_2 openCallback = new z_2(configuration,
               new z_2.a_2(1)
               {

                   @Override
                   public void a(c2.a_2 db)
                   {
                       // Every column but title and tone is NOT NULL, so booleans such as started
                       // and the weekday flags are stored as integers.
                       db.j("CREATE TABLE IF NOT EXISTS `Alarm` (`Id` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `title` TEXT, `tone` TEXT, `vibrate` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
                       db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                       // Row 42 keeps the schema hash; it must equal the first hash passed below
                       // or the open is treated as a schema change.
                       db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a92ef0c8f37c15a97a95ee836d2ce140')");
                   }

                   @Override
                   public void b(c2.a_2 db)
                   {
                       // Drops all alarms; used when the schema is recreated rather than migrated.
                       db.j("DROP TABLE IF EXISTS `Alarm`");
                   }

                   @Override
                   public void c()
                   {
                   }

                   @Override
                   public void d(c2.a_2 db)
                   {
                       // Keeps the opened handle before running the registered callbacks so they
                       // can use the database.
                       AlarmDB_Impl.this.a = db;
                       AlarmDB_Impl.this.j(db);
                       if (AlarmDB_Impl.this.g != null)
                       {
                           // Callbacks run in registration order; a null list means none were
                           // added.
                           for (int i = 0, _size = AlarmDB_Impl.this.g.size(); i < _size; i++)
                           {
                               AlarmDB_Impl.this.g.get(i).a(db);
                           }
                       }
                   }

                   @Override
                   public void f(c2.a_2 db)
                   {
                       z1.c_2.a(db);
                   }

                   @Override
                   public void e()
                   {
                   }

                   @Override
                   public z_2.b_2 g(c2.a_2 db)
                   {
                       // Expected layout of the Alarm table: Id is the only primary key column and
                       // only title and tone are nullable. It must match the CREATE statement
                       // exactly.
                       final HashMap _columnsAlarm = new HashMap(15);
                       _columnsAlarm.put("Id", new z1.d_2.a_2(1, 1, "Id", "INTEGER", null, true));
                       _columnsAlarm.put("hour", new z1.d_2.a_2(0, 1, "hour", "INTEGER", null, true));
                       _columnsAlarm.put("minute", new z1.d_2.a_2(0, 1, "minute", "INTEGER", null, true));
                       _columnsAlarm.put("started", new z1.d_2.a_2(0, 1, "started", "INTEGER", null, true));
                       _columnsAlarm.put("recurring", new z1.d_2.a_2(0, 1, "recurring", "INTEGER", null, true));
                       _columnsAlarm.put("monday", new z1.d_2.a_2(0, 1, "monday", "INTEGER", null, true));
                       _columnsAlarm.put("tuesday", new z1.d_2.a_2(0, 1, "tuesday", "INTEGER", null, true));
                       _columnsAlarm.put("wednesday", new z1.d_2.a_2(0, 1, "wednesday", "INTEGER", null, true));
                       _columnsAlarm.put("thursday", new z1.d_2.a_2(0, 1, "thursday", "INTEGER", null, true));
                       _columnsAlarm.put("friday", new z1.d_2.a_2(0, 1, "friday", "INTEGER", null, true));
                       _columnsAlarm.put("saturday", new z1.d_2.a_2(0, 1, "saturday", "INTEGER", null, true));
                       _columnsAlarm.put("sunday", new z1.d_2.a_2(0, 1, "sunday", "INTEGER", null, true));
                       _columnsAlarm.put("title", new z1.d_2.a_2(0, 1, "title", "TEXT", null, false));
                       _columnsAlarm.put("tone", new z1.d_2.a_2(0, 1, "tone", "TEXT", null, false));
                       _columnsAlarm.put("vibrate", new z1.d_2.a_2(0, 1, "vibrate", "INTEGER", null, true));
                       final HashSet _foreignKeysAlarm = new HashSet(0);
                       final HashSet _indicesAlarm = new HashSet(0);
                       final z1.d_2 _infoAlarm = new z1.d_2("Alarm", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
                       final z1.d_2 _existingAlarm = z1.d_2.a(db, "Alarm");
                       // Any difference in columns, types, nullability or keys between this
                       // description and the file yields a failed result carrying both layouts.
                       if (!_infoAlarm.equals(_existingAlarm))
                       {
                           return new z_2.b_2(false, "Alarm(com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm).\n"
                                   + " Expected:\n" + _infoAlarm + "\n"
                                   + " Found:\n" + _existingAlarm);
                       }
                       return new z_2.b_2(true, null);
                   }
               }, "a92ef0c8f37c15a97a95ee836d2ce140","6592666f4491ebef29ea645cf7430ffa");
        final Context context = configuration.b;
        final String name = configuration.c;
        // The name may be null, but a null context cannot open a database file.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b2.c_2.b_2 _sqliteConfig = new b2.c_2.b_2(context, name, openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public n_2 d()
    {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views, so only "Alarm" is tracked for change notification.
        return new n_2(this, _shadowTablesMap, _viewTables, "Alarm");
    }

    @Override
    public List<y1.b_2> f()
    {
        // No automatic migrations are declared.
        return Arrays.asList(new y1.b_2[0]);
    }

    @Override
    public Set<Class<? extends y1.a_2>> g()
    {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h()
    {
        final HashMap<Class<?>, List<Class<?>>> _daoMapDao = new HashMap<Class<?>, List<Class<?>>>();
        // AlarmDao needs no type converters.
        _daoMapDao.put(AlarmDao.class, Collections.emptyList());
        return _daoMapDao;
    }

//  Dao
    @Override
    public AlarmDao alarmDao()
    {
        // Lazy creation with a second check under the lock, so only one AlarmDaoImpl is ever built
        // per database.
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
