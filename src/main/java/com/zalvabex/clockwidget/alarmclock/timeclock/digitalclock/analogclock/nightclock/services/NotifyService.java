/*
 * Notification listener that marks itself in the private "Settings" preferences, setting
 * IS_NOTI_ENBALED to true when created and to false when destroyed. For each posted notification
 * it sends a local broadcast "notification_added" whose "message" extra is the posting app's
 * package name. Only receivers registered through LocalBroadcastManager in this process get that
 * broadcast.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotifyService extends NotificationListenerService {

    public SharedPreferences prefs ;

    @Override
    public final void onCreate() {
        super.onCreate();

        prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        prefs.edit().putBoolean("IS_NOTI_ENBALED", true).apply();

    }



    @Override
    public final void onDestroy() {

        prefs.edit().putBoolean("IS_NOTI_ENBALED", false).apply();
        super.onDestroy();
    }

    @Override
    public final void onListenerDisconnected() {

        // requestRebind exists only from API 24, so on older devices a disconnected listener stays
        // disconnected until the system binds it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            NotificationListenerService.requestRebind(new ComponentName(this, NotifyService.class));

    }



    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        prefs = getSharedPreferences("Settings", MODE_PRIVATE);

        Intent intent = new Intent("notification_added");
        intent.putExtra("message", sbn.getPackageName());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }



}
