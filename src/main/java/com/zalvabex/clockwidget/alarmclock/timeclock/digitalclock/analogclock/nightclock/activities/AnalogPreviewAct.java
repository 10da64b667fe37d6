/*
 * Shows a preview of one analog clock face, picked by the launching intent's "item" extra, and
 * lets the user open a full-screen preview or apply that face. onCreate reads the clock number and
 * chooses between the apply button and the applied label by comparing it with the stored enabled
 * clock. enableClock saves the number and then must pass three checks in order before it marks the
 * clock applied: overlay permission, READ_PHONE_STATE, and a running ServiceClock. onResume
 * redraws clockView through ClockUpdater each time the screen comes to the foreground.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bb.AnalogPreviewBinding;

import c0.ContextPermissions;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogPreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import eb.DialogListeners;

import ib.ClockUpdater;

import oa.ApplyClickListener;
import oa.CancelClickListener;
import oa.ClockPrefs;
import oa.PreviewClickListener;

import pa.AllowClickListener;
import pa.BaseActivity;
import pa.DismissDialogListener2;
import pa.NegativeNoOpListener;
import pa.OverlayPermissionListener3;
import pa.PermissionDialogListener;

public class AnalogPreviewAct extends BaseActivity {
    public static final int DEFAULT_ITEM = 0;
    /**
     * The initial 1 is always replaced in onCreate, which falls back to DEFAULT_ITEM (0) when the
     * intent has no "item" extra.
     */
    public int clockNumber = 1;
    public SharedPreferences prefs;
    public View analogDigitalTimeView;
    public Clock clockView;

    public AnalogPreviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnalogPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backArrow.setOnClickListener(view -> onBackPressed());


        Intent intent = getIntent();
        Log.d("AnalogClockShow", "onCreate: " + intent.hasExtra("item"));
        clockNumber = intent.getIntExtra("item", DEFAULT_ITEM);


        TextView ignorePermission = (TextView) findViewById(R.id.text_view_reminder_analog);


        // Mode 0 is MODE_PRIVATE, and "Settings" is a separate store from the default preferences
        // read below, so CLOCK_NUMBER and ENABLED_CLOCK_NUMBER live in different files.
        prefs = getSharedPreferences("Settings", 0);
        clockView = (Clock) findViewById(R.id.clock_view);
        Log.d("AnalogClockShow", "onCreate: clock: " + clockNumber);

        // The apply button shows when no clock is enabled or a different one is, for example
        // enabled 5 while previewing 7; it hides only when this exact number is the enabled one.
        if (!ClockPrefs.isClockEnabled(this) ||
                PreferenceManager.getDefaultSharedPreferences(this).getInt("ENABLED_CLOCK_NUMBER", 0)
                        != clockNumber) {

            binding.applyButton.setVisibility(View.VISIBLE);
            binding.appliedText.setVisibility(View.GONE);

        } else {

            binding.applyButton.setVisibility(View.GONE);
            binding.appliedText.setVisibility(View.VISIBLE);

        }

        analogDigitalTimeView = findViewById(R.id.linear_layout_analog_digital_time);
        // Both bounds are strict, so clocks 31 through 42 hide the digital time row, while 30 and
        // 43 still show it.
        if (clockNumber > 30 && clockNumber < 43) {
            analogDigitalTimeView.setVisibility(View.GONE);
        } else {
            Log.d("AnalogClockShow", "onCreate: called");
            analogDigitalTimeView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.linear_layout_cancel_action).setOnClickListener(new CancelClickListener(this,1));
        findViewById(R.id.linear_layout_preview).setOnClickListener(new PreviewClickListener(this,1));
        findViewById(R.id.linear_layout_btn_applyClock).setOnClickListener(new ApplyClickListener(this,1));

        LinearLayout theme = findViewById(R.id.linear_layout_theme);
        // The theme row is always hidden on this screen.
        theme.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as a click handler; the view is ignored.
     */
    public void finish(View view) {
        finish();
    }


    public void displayPreviewActivity(View view) {

        Intent intent = new Intent(this, AnalogPreviewScreenActivity.class);

        // The full-screen preview reads the number under "clockNum", not the "item" key this
        // activity uses.
        intent.putExtra("clockNum", clockNumber);
        startActivity(intent);
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;

        }
    }

    /**
     * Checks READ_PHONE_STATE only; the overlay permission is checked separately in
     * requiredPermissionsGranted.
     */
    private boolean checkSelfPermission() {
        return ContextPermissions.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    // Shows the overlay permission dialog and returns false when drawing over other apps is not allowed.
    private boolean requiredPermissionsGranted() {
        // Below Android M there is no runtime overlay check, so this returns true straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

            builder.setMessage("Draw over other apps permission needed for Always On Display to work.");
            builder.setCancelable(true);
            builder.setPositiveButton("YES",
                    new OverlayPermissionListener3(this));
            builder.setNegativeButton("NO", DialogListeners.NO_OP);

            android.app.AlertDialog alert = builder.create();
            alert.show();
            return false;
        }
        return true;
    }

    /**
     * Compares fully qualified class names against each running service and returns true on the
     * first match.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void enableClock(View view) {


        // Saved before any check, so CLOCK_NUMBER changes even when applying stops at a permission
        // dialog.
        prefs.edit().putInt("CLOCK_NUMBER", clockNumber).apply();


        // Each failing check shows its own dialog and leaves the clock unapplied; the user has to
        // tap apply again after granting.
        if (requiredPermissionsGranted()) {
            if (checkSelfPermission()) {
                // With both permissions granted but the service not running, the user is asked to
                // start it and the method returns without applying.
                if (!isServiceRunning(ServiceClock.class)) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setTitle("Enable Digital Clock");
                    builder.setMessage("Digital Clock needs permission to run in background. Please Allow it.");

                    builder.setCancelable(true);
                    builder.setPositiveButton("Turn On", new PermissionDialogListener(this, 0));
                    builder.setNegativeButton("No", new NegativeNoOpListener());

                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                    return;
                }

                // This is the only path that marks the clock applied, and the button swap mirrors
                // the applied state set up in onCreate.
                ClockPrefs.setClockApplied(AnalogPreviewAct.this, true);
                ClockPrefs.setEnabledClockNumber(this,  clockNumber);
                binding.applyButton.setVisibility(View.GONE);
                binding.appliedText.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Clock is Applied ."+clockNumber, Toast.LENGTH_SHORT).show();
                return;
            }

            // Without the phone-state permission, a dialog appears only while CLOCK_ENABLE is
            // false in the default preferences; otherwise the tap does nothing.
            if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("CLOCK_ENABLE", false)) {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");


                // Not cancelable, so the user has to choose Allow or No to close it.
                builder.setCancelable(false);
                builder.setPositiveButton("Allow", new AllowClickListener(this));
                builder.setNegativeButton("No", new DismissDialogListener2(0));

                android.app.AlertDialog alert = builder.create();
                alert.show();

            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = getIntent();
        Log.d("AnalogClockShow", "onCreate: " + intent.hasExtra("item"));
        // getIntent still returns the launching intent, so this reads the same number as onCreate
        // and redraws the same face on every resume.
        clockNumber = intent.getIntExtra("item", DEFAULT_ITEM);
        new ClockUpdater();
        ClockUpdater.update(clockView,this,clockNumber);
    }
}
