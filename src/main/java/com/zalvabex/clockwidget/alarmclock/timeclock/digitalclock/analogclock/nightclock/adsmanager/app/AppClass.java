/*
 * Runs once per process start, before any activity or service, to set up ads, the alarm
 * notification channel and a binding to BindService. The ads SDK is initialized first, then
 * AdsInitializer, then an AppOpenManagerClass built on this application. The channel is created
 * only on API 26 and later, where channels exist. The binding comes last and uses
 * BIND_AUTO_CREATE, so the service is created if it is not already running.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.ads.MobileAds;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.AppOpenManagerClass;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.BindService;

import ads.AdsInitializer;

import setup.AdsInitListener;
import setup.BindConnection;

public class AppClass extends Application
{
    public String TAG = "ApplicationTag";


    @Override
    public void onCreate()
    {
        super.onCreate();

        MobileAds.initialize(this, new AdsInitListener());
        AdsInitializer.initialize(this);
        new AppOpenManagerClass(this);
        NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
        if (mNotificationManager != null)
        {
            NotificationChannel mChannel = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // Registering an existing channel id again does not change its sound, so the
                // silent setting below takes effect only when the channel is first created.
                mChannel = new NotificationChannel("ALARM_SERVICE_CHANNEL", getString(R.string.alarm_title), NotificationManager.IMPORTANCE_DEFAULT);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                mChannel.setSound(null, null);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        BindConnection bindConnection = new BindConnection(this);
        Intent intent = new Intent(getApplicationContext(), BindService.class);
        intent.setAction("org.crazyit.service.BIND_SERVICE");
        bindService(intent, bindConnection, BIND_AUTO_CREATE);

    }
}
