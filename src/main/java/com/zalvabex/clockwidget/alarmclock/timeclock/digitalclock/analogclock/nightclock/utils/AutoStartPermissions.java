/*
 * Runs the auto-start settings screen. onCreate inflates the binding and sets the switch from the
 * stored AUTO_START_PERMISSION_GRANTED flag. It hands the auto-start and battery buttons to shared
 * listeners built with kind 5, while back only finishes.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NavigationClickListener;
import app.listeners.ShareClickListener;
import ui.binding.AutoStartBinding;

/**
 * Auto-start screen: opens the maker's auto-start manager (Xiaomi/Redmi security centre) and asks
 * to exempt the app from battery optimisation, so the always-on clock keeps running.
 */
public final class AutoStartPermissions extends AppCompatActivity {
    public final String brandName = "xiaomi";
    public final String alternateBrandName = "redmi";
    public final String autoStartPackageName = "com.miui.securitycenter";
    public final String autoStartClassName = "com.miui.permcenter.autostart.AutoStartManagementActivity";

    private AutoStartBinding binding;

    /**
     * Returns null before onCreate; exposed for code that holds this activity.
     */
    public final AutoStartBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AutoStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The switch only mirrors the saved flag, which reads as false when it was never stored.
        // Nothing in this screen writes the flag back.
        binding.autoStartSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("AUTO_START_PERMISSION_GRANTED", false));
        binding.backButton.setOnClickListener(v -> finish());
        // Both listeners receive this activity, so they can reach its public fields and its
        // binding.
        binding.autoStartButton.setOnClickListener(new NavigationClickListener(this, 5));
        binding.batteryButton.setOnClickListener(new ShareClickListener(this, 5));
    }
}
