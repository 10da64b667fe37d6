package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.ads.AdHelper;
import app.clock.ui.CancelClickListener;
import app.models.ClockItem;
import app.tasks.DispatchTask;
import ui.binding.AnalogClocksBinding;

/**
 * The analog clocks gallery: DispatchTask kind 4 fills the list off the UI thread and posts
 * AnalogDigitalTrendingGalleryTask kind 1, which sets ClockListAdapter on the grid.
 */
public class AnalogClocksActivity extends AppCompatActivity {
    public AnalogClocksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnalogClocksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdHelper.logEvent(this, "ANALOG_CLOCKS");
        binding.titleText.setText(R.string.analog_clocks);
        binding.backarrow.setOnClickListener(new CancelClickListener(this, 0));
        // Each onCreate starts its own single-thread executor for the load.
        Executors.newSingleThreadExecutor().execute(new DispatchTask(new ClockState(this), 4));
    }

    /** What the loading task needs: the screen and the list it fills. */
    public static final class ClockState {
        public final AnalogClocksActivity activity;
        /**
         * Starts empty; the loading task fills it before the adapter is set.
         */
        public final ArrayList<ClockItem> items = new ArrayList<>();

        public ClockState(AnalogClocksActivity activity) {
            this.activity = activity;
        }
    }
}
