package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

/**
 * Rings an alarm: a foreground notification on ALARM_SERVICE_CHANNEL (made by AppClass) whose
 * full-screen intent opens RingAlarmActivity, the alarm's tone and, if asked, vibration. Snooze
 * and dismiss on the ring screen stop it.
 */
public class AlarmService extends Service {
    public static final String CHANNEL_ID = "ALARM_SERVICE_CHANNEL";
    public static final int NOTIFICATION_ID = 1;
    /** Named, not referenced: RingAlarmActivity joins the build once its dismiss listener does. */
    public static final String RING_ACTIVITY =
            "com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.RingAlarmActivity";

    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Tolerates a null intent or missing extras. The ring screen and notification still
        // appear, with the default title and tone.
        Bundle bundle = intent == null ? null : intent.getBundleExtra(getString(R.string.bundle_alarm_obj));
        Alarm alarm = bundle == null ? null : (Alarm) bundle.getSerializable(getString(R.string.arg_alarm_obj));

        // The ring screen is addressed by class name, so the build does not need a reference to
        // the class.
        Intent ringIntent = new Intent().setClassName(this, RING_ACTIVITY);
        // The same nested bundle is forwarded, so the ring screen reads the alarm with the same
        // two keys.
        ringIntent.putExtra(getString(R.string.bundle_alarm_obj), bundle);
        ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 for every alarm: with FLAG_UPDATE_CURRENT, a later ring replaces the
        // extras of the earlier pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, ringIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String title = alarm == null || alarm.title == null ? getString(R.string.alarm_title) : alarm.title;
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(getString(R.string.alarm_ringing))
                .setSmallIcon(R.drawable.ic_alarm_repeat)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .build();
        // This is done before the tone is prepared, so the service is in the foreground before any
        // slow work.
        startForeground(NOTIFICATION_ID, notification);
        try {
            // Allowed while the app may draw over other apps; otherwise the full-screen intent opens it.
            startActivity(ringIntent);
        } catch (RuntimeException ignored) {
        }

        // A second start while ringing releases the previous player and vibration first, so two
        // tones never overlap.
        stopRinging();
        Uri tone = alarm == null || alarm.tone == null
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(alarm.tone);
        // A tone that cannot be played falls back to the default alarm tone; the screen still shows.
        if (!play(tone)) {
            play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        }
        if (alarm != null && alarm.vibrate) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The timings alternate off and on: 0 ms off, 800 ms on, 800 ms off. The repeat index
            // 0 loops this until cancel().
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 800, 800}, 0));
        }
        // If the process is killed, the service is not restarted, so a ring cut short stays
        // silent.
        return START_NOT_STICKY;
    }

    /** Plays the tone in a loop on the alarm stream; false, with no player left, when it cannot. */
    private boolean play(Uri tone) {
        try {
            // This overwrites mediaPlayer, so any earlier player must be released before the call;
            // stopRinging and the failure path do that.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            mediaPlayer.setDataSource(this, tone);
            mediaPlayer.setLooping(true);
            // prepare() is synchronous and runs on the main thread, since onStartCommand does.
            mediaPlayer.prepare();
            mediaPlayer.start();
            return true;
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return false;
        }
    }

    private void stopRinging() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the service releases the tone and the vibration.
        stopRinging();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
