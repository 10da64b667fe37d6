package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClockButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.ServiceToggleListener;
import app.listeners.ShareClickListener;

/**
 * Settings screen: alarm sound, always-on clock service, widget help, auto-start, feedback,
 * privacy policy, more apps and share. Each row's handler lives in app.listeners.
 */
public final class ActivitySettings extends AppCompatActivity {
    /** The alarm sound the picker opens on; a picked sound is kept in default prefs ALARM_TONE_URI. */
    public String ringtoneUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Falls back to the system default alarm sound until one has been picked.
        ringtoneUri = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("ALARM_TONE_URI", Settings.System.DEFAULT_ALARM_ALERT_URI.toString());

        findViewById(R.id.settingsBack).setOnClickListener(v -> finish());
        // Every row listener is built with this activity and kind 0.
        findViewById(R.id.alarmSoundRow).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.widgetHelpRow).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.feedbackRow).setOnClickListener(new ClockButtonClickListener(this, 0));
        findViewById(R.id.privacyRow).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.moreAppsRow).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.shareRow).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.autoStartRow).setOnClickListener(v -> startActivity(new Intent(this, AutoStartPermissions.class)));

        // The switch shows whether the always-on clock service runs (Settings mainService, kept by ServiceClock).
        RMSwitch serviceSwitch = findViewById(R.id.serviceSwitch);
        // Read from the "Settings" file, not the default prefs that hold the alarm sound; the two
        // must stay apart.
        serviceSwitch.setChecked(getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("mainService", false));
        // The observer is added after setChecked, so setting the initial state does not notify it.
        serviceSwitch.addSwitchObserver(new ServiceToggleListener(this, new Intent(this, ServiceClock.class)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the alarm sound picker opened by ActionClickListener kind 0.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri picked = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // The picked URI is null when Silent is chosen; the stored sound is then kept.
            if (picked != null) {
                ringtoneUri = picked.toString();
                // ringtoneUri is updated first, so the next picker opens on the new sound while
                // apply() writes in the background.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("ALARM_TONE_URI", ringtoneUri).apply();
            }
        }
    }
}
