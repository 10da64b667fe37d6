/*
 * Foreground service behind the always-on display: it keeps an ongoing low-priority notification,
 * listens for screen on and off broadcasts and for gyroscope events, and opens
 * PreviewScreenActivity from both paths. Gyroscope readings are copied into the static orientation
 * fields. A Timer writes those fields every 500 ms into the "MyPref" preferences through the
 * shared prefsEditor, and that apply also commits any values the sensor callback put into the same
 * editor. Static counters keep state across receiver calls, and the "mainService" flag in
 * "Settings" is true from onCreate until onDestroy.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.screen_on_off_admin.ScreenOffAdminReceiver;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceClock extends Service implements SensorEventListener {
    public SensorManager sensorManager;
    public float[] accelerometerValues = new float[3];
    public float[] magneticValues = new float[3];
    public float[] gyroscopeValues = new float[3];
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public PowerManager powerManager;
    public DevicePolicyManager devicePolicyManager;
    public PowerManager.WakeLock wakeLock;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public NotificationChannel notificationChannel;
    /**
     * Despite the names, these three hold the latest gyroscope rates around the x, y and z axes in
     * rad/s, copied at the end of each gyroscope event.
     */
    public static float orientationAzimuth;
    public static float orientationPitch;
    public static float orientationRoll;
    public final Handler handler = new Handler();
    /**
     * Counts qualifying wake-up events; nothing in this class resets it, so the sensor path opens
     * the preview activity at most once per service instance.
     */
    public int screenOffCount = 0;
    /**
     * Being static, this and serviceRunningCount keep their values across receiver calls and
     * across service instances within the same process.
     */
    public static int screenEventCount;
    public static int serviceRunningCount;
    /** Reset to 0 by the smart, animation, country and trending display screens when they open. */
    public static int state;
    /** Reset to 0 by the analog and digital display screens. */
    public static int counter;
    /** Reset to 0 by the digital preview screen when it is scrolled away. */
    public static int scrollOffset;
    public static int scrollStep;
    public String channelId = "1";
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public final ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();
    public Timer timer;

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public final void onCreate() {
        super.onCreate();
        // These string names are those of Context.POWER_SERVICE, DEVICE_POLICY_SERVICE and, below,
        // NOTIFICATION_SERVICE; mode 0 is MODE_PRIVATE.
        this.powerManager = (PowerManager) getSystemService("power");
        this.devicePolicyManager = (DevicePolicyManager) getApplicationContext().getSystemService("device_policy");
        this.prefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        this.prefsEditor = prefs.edit();
        // Marks the service as running; onDestroy sets it back to false.
        getSharedPreferences("Settings", 0).edit().putBoolean("mainService", true).apply();
        Bitmap imageUrl = BitmapFactory.decodeResource(getResources(), R.drawable.preview_imge_11);
        Context applicationContext = getApplicationContext();
        this.notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
        // The builder starts with the channel id "null", which is replaced by channelId "1" below
        // on every API level before the notification is built.
        this.notificationBuilder = new NotificationCompat.Builder(this, "null");
        Intent notificationIntent = new Intent(this, ActivitySettings.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        // Text, icons and flags are set only when the bitmap decodes; priority -1 is PRIORITY_LOW.
        if (imageUrl != null) {
            this.notificationBuilder.setContentTitle("Always On Display");
            this.notificationBuilder.setContentText("Always On Display Service Is On.");
            this.notificationBuilder.setTicker("Always running...");
            this.notificationBuilder.setSmallIcon(R.drawable.appicon);
            this.notificationBuilder.setContentIntent(pendingIntent);
            this.notificationBuilder.setLargeIcon(imageUrl);
            this.notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            this.notificationBuilder.setPriority(-1);
            this.notificationBuilder.setVibrate(new long[]{1000L});
            this.notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            this.notificationBuilder.setOngoing(true);
            this.notificationBuilder.setOnlyAlertOnce(true);
            this.notificationBuilder.setAutoCancel(false);
        }
        final long[] pattern = new long[]{1000L};
        // From API 26 a channel must exist before the notification can be shown, so it is created
        // first with low importance. Before that, notification id 1 is posted here and then
        // replaced by startForeground with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.notificationChannel = new NotificationChannel(this.channelId, "My Notifications", NotificationManager.IMPORTANCE_LOW);
            this.notificationChannel.setDescription("Channel description");
            this.notificationChannel.enableLights(true);
            this.notificationChannel.setLightColor(Color.BLUE);
            this.notificationChannel.setVibrationPattern(pattern);
            this.notificationChannel.enableVibration(true);
            this.notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            this.notificationManager.createNotificationChannel(this.notificationChannel);
            this.notificationBuilder.setChannelId(this.channelId);
        } else {
            this.notificationBuilder.setChannelId(this.channelId);
            Notification notifiaction = this.notificationBuilder.build();
            this.notificationManager.notify(1, notifiaction);
        }

        if (this.notificationBuilder != null) {
            // Ties the service to notification id 1, which onDestroy removes.
            this.startForeground(1, this.notificationBuilder.build());
        }
        // SCREEN_ON and SCREEN_OFF reach only receivers registered in code, as here.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.registerReceiver(this.screenStateReceiver, filter);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Only the gyroscope is registered; on a device without one the sensor path never runs.
        Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscopeSensor != null)
            sensorManager.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (this.timer != null) {
            this.timer.cancel();
        } else {
            this.timer = new Timer();
        }

        // Starts at once and repeats every 500 ms, so the rates reach preferences about twice a
        // second.
        this.timer.scheduleAtFixedRate(new ServiceClock.SamplingTask(), 0L, 500L);
    }

    @Override
    public final void onDestroy() {
        // Undoes onCreate's registrations so the receiver, listener and timer stop with the
        // service.
        this.unregisterReceiver(this.screenStateReceiver);
        this.sensorManager.unregisterListener(this);
        this.timer.cancel();
        this.getSharedPreferences("Settings", 0).edit().putBoolean("mainService", false).apply();
        // stopForeground(true) removes the notification; before API 26 the id 1 posted in onCreate
        // is cancelled directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.stopForeground(true);
        } else {
            this.notificationManager.cancel(1);
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY; // restart the service if the system kills it

    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    @SuppressLint({"InvalidWakeLockTag", "WrongConstant"})
    public final void onSensorChanged(SensorEvent event) {
        // The checks read the rates stored by the previous gyroscope event, because the new values
        // are copied only at the end of this case. With the screen stored as "OFF", a rate above
        // 0.99 rad/s around x or y, for example a quick tilt at 1.2 rad/s, wakes the screen.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_GYROSCOPE:
                gyroscopeValues = event.values;
                if (prefs.getString("screenStatus", "").equals("OFF")) {
                    if (orientationAzimuth > 0.99f || orientationPitch > 0.99f) {
                        // prefsEditor is not applied here: "load" and "screenIs" are committed by
                        // the next PrefsSaveTask apply, so prefs.getBoolean("load") can still read
                        // false for up to about 500 ms.
                        if (!prefs.getBoolean("load", false)) {
                            screenOffCount++;
                            if (screenOffCount == 1) {
                                prefsEditor.putString("screenIs", "ON");
                                Intent intentLightSensorView = new Intent(getApplicationContext(), PreviewScreenActivity.class);
                                intentLightSensorView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentLightSensorView);
                            }
                            prefsEditor.putBoolean("load", true);
                        }

                        // Runs on every qualifying event, not only the first.
                        // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken, and the
                        // lock is released at once, so its 600000 ms (10 minute) timeout never
                        // holds the screen on.
                        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "tag");
                        wakeLock.acquire(600000L);
                        wakeLock.release();
                    }
                } else {
                    try {
                        // null names no admin, so this is false and the phone is not locked: with
                        // this app's admin active it would lock at every gyroscope event while the
                        // screen is not recorded as off, that is while the phone is in use.
                        if (this.devicePolicyManager.isAdminActive(null)) {
                            devicePolicyManager.lockNow();
                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                    } catch (Exception e) {
                    }
                }
                orientationAzimuth = gyroscopeValues[0];
                orientationPitch = gyroscopeValues[1];
                orientationRoll = gyroscopeValues[2];
                break;
            case Sensor.TYPE_ACCELEROMETER:
                accelerometerValues = event.values;
                updateOrientation();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values;
                updateOrientation();
                break;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public final void updateOrientation() {
        float[] rotationMatrix = new float[9];
        float[] values = new float[3];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);
        float azimuth = values[0];
        float pitch = values[1];
        float roll = values[2];
    }

    /**
     * Runs on each screen on or off broadcast; it keeps the service running and uses the static
     * counters to decide whether to open the preview screen.
     */
    class ScreenStateReceiver extends BroadcastReceiver {
        @SuppressLint({"WrongConstant", "InvalidWakeLockTag"})
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("ClockServiceClass", "onReceive: " + intent.getAction());
            // USER_PRESENT is not in the filter, so this is true for both received actions,
            // "offscreen" is stored as true, and the read below also yields true.
            boolean screenOff = !intent.getAction().equals(Intent.ACTION_USER_PRESENT);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean("offscreen", screenOff);
            editor.apply();
            intent.getAction();
            screenEventCount++;

            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            boolean isServiceFound = false;
            // From API 26 getRunningServices returns only this app's own services, which is enough
            // for this check; when the service is not found it is started again in the foreground.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ServiceClock.class.getName().equals(service.service.getClassName())) {
                    isServiceFound = true;
                    break;
                }
            }
            if (isServiceFound) {
                serviceRunningCount++;
            } else {
                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
            }
            boolean offScreen = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("offscreen", true);
            Log.d("ClockServiceClass", "onReceive: Screen Counter: " + ServiceClock.screenEventCount + " a= " + ServiceClock.serviceRunningCount);
            // With the service found each time, the counters (screenEventCount,
            // serviceRunningCount) go from (0,0) to (1,1) on the first event, which opens the
            // preview and resets the first counter to 0. The second event reaches (1,2) and the
            // third (2,1); neither opens it, and the resets below bring them back to (0,1), the
            // state after the first event, so this class opens the preview only on the first
            // event.
            if (ServiceClock.screenEventCount <= 1 && offScreen && ServiceClock.serviceRunningCount < 2) {
                Intent startIntent = new Intent(getApplicationContext(), PreviewScreenActivity.class);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startIntent);
                screenEventCount = 0;

            } else {
                if (screenEventCount >= 2) {
                    screenEventCount = 0;

                }

            }
            if (serviceRunningCount >= 2) {
                serviceRunningCount = 0;

            }
        }
    }

    /**
     * Runs on the Timer's background thread every 500 ms and hands each save to a new
     * PrefsSaveTask.
     */
    public final class SamplingTask extends TimerTask {
        @Override
        public final void run() {
            (new ServiceClock.PrefsSaveTask()).execute();
        }
    }

    /**
     * Copies the three static rates to "motionValuex", "motionValuey" and "motionValuez" in
     * MyPref; apply on the shared editor also commits anything onSensorChanged put there since the
     * last run.
     */
    public final class PrefsSaveTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected final Void doInBackground(Void... voids) {
            ServiceClock.this.prefsEditor.putFloat("motionValuex", ServiceClock.orientationAzimuth);
            ServiceClock.this.prefsEditor.putFloat("motionValuey", ServiceClock.orientationPitch);
            ServiceClock.this.prefsEditor.putFloat("motionValuez", ServiceClock.orientationRoll);
            ServiceClock.this.prefsEditor.apply();
            return null;
        }
    }
}
