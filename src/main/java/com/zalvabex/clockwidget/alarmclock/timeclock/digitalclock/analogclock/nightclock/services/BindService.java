package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by the application for as long as the process lives; holds the count of interstitial
 * opportunities since the last ad was shown.
 */
public class BindService extends Service {
    /**
     * Static and separate from the binder. It starts again at 0 whenever the process restarts.
     */
    public static int adCounter;
    /**
     * A plain Binder exposes no methods; binding only keeps the service alive.
     */
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
