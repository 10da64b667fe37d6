/*
 * Shows whether the app may draw over other apps and offers ways to grant it. onCreate finds the
 * switch, attaches its listener and wires the back, MIUI and video buttons. onResume refreshes the
 * switch each time the screen returns, for example after the user comes back from a system
 * settings page. The video button asks first in a dialog, and only its positive button runs the
 * link listener.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.clock.ui.CancelClickListener;
import app.permissions.PermissionSwitchListener;
import app.permissions.YoutubeLinkClickListener;

/**
 * Permissions screen: a switch for drawing over other apps, the MIUI permission editor and a link
 * to a how-to video.
 */
public final class PermissionsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before onResume reads it, so updatePermissionState cannot run any
     * earlier.
     */
    public RMSwitch permissionSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        permissionSwitch = findViewById(R.id.permissionSwitch);
        permissionSwitch.addSwitchObserver(new PermissionSwitchListener(this));
        findViewById(R.id.permissionBack).setOnClickListener(v -> finish());
        findViewById(R.id.miuiPermissionButton).setOnClickListener(new CancelClickListener(this, 5));
        findViewById(R.id.howToVideo).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.permission_video_message)
                .setPositiveButton(R.string.permission_video_watch, new YoutubeLinkClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only the first, so a permission granted in
        // system settings shows without reopening the screen.
        updatePermissionState();
    }

    /** The switch is on once overlays are allowed or the MIUI editor was opened (PERMISSION_GRANTED). */
    public void updatePermissionState() {
        // Either check turns the switch on. With overlays refused and the stored flag at its
        // default of false, the switch is off.
        permissionSwitch.setChecked(Settings.canDrawOverlays(this)
                || PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PERMISSION_GRANTED", false));
    }
}
