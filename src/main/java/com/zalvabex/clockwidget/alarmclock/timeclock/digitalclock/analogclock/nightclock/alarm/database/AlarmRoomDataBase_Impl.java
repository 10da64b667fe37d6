/*
 * Concrete database built on AlarmRoomDataBase. When asked for an open helper, it wraps the given
 * config in an r_2 helper that uses an AlarmOpenHelperDelegate and two fixed strings, then passes
 * the result to the config's factory. It describes one table, "alarm_table", with no auto
 * migrations and no auto-migration specs, and registers AlarmDao with an empty list of extra
 * types. The AlarmDao is created lazily and cached in a volatile field.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.database;

import F2.r_2;

import G0.g_2;
import G0.k_2;

import K0.b_2;

import R5.AlarmDao;

import T5.AlarmOpenHelperDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m7.h_2;

public final class AlarmRoomDataBase_Impl extends AlarmRoomDataBase {
    public volatile AlarmDao alarmDao;

    @Override
    public final b_2 e(G0.b_2 config) {
        r_2 roomOpenHelper = new r_2(config, new AlarmOpenHelperDelegate(this), "37e29365a8a19dec284f8a12b2f96d7a",
                "2a2b6c3c9df074c11ec2818cd991a483");
        Context context = config.a;
        h_2.f("context", context);
        g_2 configuration = new g_2(context, config.b, roomOpenHelper, false);
        return config.c.k(configuration);
    }

    @Override
    public final k_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new k_2(this, hashMap, hashMap2, "alarm_table");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // The argument is ignored, and each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        map.put(AlarmDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AlarmDao alarmDao() {
        // The volatile read is a fast path that skips locking once the DAO exists. The check is
        // repeated inside the lock so that two threads racing past the first check still create
        // only one AlarmDao.
        if (this.alarmDao != null) {
            return this.alarmDao;
        } else {
            synchronized (this) {
                if (this.alarmDao == null) {
                    this.alarmDao = new AlarmDao(this);
                }
                return this.alarmDao;
            }
        }
    }
}
