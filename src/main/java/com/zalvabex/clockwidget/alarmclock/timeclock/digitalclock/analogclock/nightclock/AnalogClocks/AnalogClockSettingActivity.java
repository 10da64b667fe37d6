/*
 * Lets the user adjust how one clock looks. onCreate reads which gallery called it and which
 * clock, applies a preset face only for analog clocks, shows the stored settings, and then wires
 * the size and position radio groups and the colour picker. Settings are keyed by a prefix derived
 * from the calling gallery, so each gallery keeps its own values. applySavedSettings reads them
 * from default shared preferences and falls back to a black background, medium size and centred
 * position.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ui.AnalogPositionListener;
import app.clock.ui.AnalogSizeListener;
import app.clock.ui.ToolbarClickListener;
import app.rating.ClockPresetApplier;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import ui.binding.AnalogClockSettingBinding;

/**
 * Size, position and background colour of an analog, country or trending clock (extra
 * FROM_ACTIVITY = ANALOG_CLOCK, COUNTRY_CLCOK or TRENDING_CLCOK; extra CLOCK_NUMBER). The radio
 * groups and the colour picker store {ANALOG,COUNTRY,TRENDING}_CLOCK_SIZE / _POSITION /
 * _BACKGROUND_COLOR; applySavedSettings shows the stored values on the preview.
 */
public class AnalogClockSettingActivity extends AppCompatActivity {
    public final String logTag = "AnalogClockSettingActivity";
    public AnalogClockSettingBinding binding;
    /**
     * Defaults to ANALOG_CLOCK when the caller sends no FROM_ACTIVITY. onCreate then writes that
     * default back into the intent, so later reads of the extra from this intent see the same
     * value.
     */
    public String fromActivity = "ANALOG_CLOCK";
    public int clockNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnalogClockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getStringExtra("FROM_ACTIVITY") != null) {
            fromActivity = getIntent().getStringExtra("FROM_ACTIVITY");
        } else {
            getIntent().putExtra("FROM_ACTIVITY", fromActivity);
        }
        // A missing CLOCK_NUMBER gives 0.
        clockNumber = getIntent().getIntExtra("CLOCK_NUMBER", 0);
        // Only analog clocks get a preset face on the preview; country and trending previews keep
        // the clock view as the layout made it.
        if ("ANALOG_CLOCK".equals(fromActivity)) {
            new ClockPresetApplier().applyPreset(binding.clockView, this, clockNumber);
        }
        applySavedSettings();
        binding.radioGroupSize.setOnCheckedChangeListener(new AnalogSizeListener(this));
        binding.radioGroupPosition.setOnCheckedChangeListener(new AnalogPositionListener(this));
        binding.colorPickerLayout.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.backArrow.setOnClickListener(v -> finish());
    }

    /** Shows the stored size, position and background colour of the calling screen's clock. */
    public void applySavedSettings() {
        // Example: COUNTRY_CLCOK reads COUNTRY_CLOCK_SIZE. Any value other than the two spellings
        // checked here, including ANALOG_CLOCK, falls to the ANALOG prefix.
        String prefix = fromActivity.equals("COUNTRY_CLCOK") ? "COUNTRY" : fromActivity.equals("TRENDING_CLCOK") ? "TRENDING" : "ANALOG";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        binding.backgroundView.setBackgroundColor(prefs.getInt(prefix + "_BACKGROUND_COLOR", getColor(R.color.black)));
        int size = prefs.getInt(prefix + "_CLOCK_SIZE", 800);
        // Stored sizes map to dimensions: 1000 to large, 600 to small and 400 to tiny. 800, the
        // default, and any other number, such as 700, use medium.
        int sizeRes = size == 1000 ? R.dimen.clock_size_large : size == 600 ? R.dimen.clock_size_small : size == 400 ? R.dimen.clock_size_tinny : R.dimen.clock_size_medium;
        ViewGroup.LayoutParams params = binding.clockView.getLayoutParams();
        // Width and height get the same pixel size, which keeps the clock view square.
        params.width = params.height = getResources().getDimensionPixelSize(sizeRes);
        binding.clockView.setLayoutParams(params);
        String position = prefs.getString(prefix + "_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
        // Only the exact TOP and BOTTOM strings move the clock, and it stays centred horizontally.
        // The default CENTER string, or any other value, centres it both ways.
        binding.clockLayout.setGravity("ANALOG_CLOCK_POSITION_TOP".equals(position) ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                : "ANALOG_CLOCK_POSITION_BOTTOM".equals(position) ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER);
    }
}
