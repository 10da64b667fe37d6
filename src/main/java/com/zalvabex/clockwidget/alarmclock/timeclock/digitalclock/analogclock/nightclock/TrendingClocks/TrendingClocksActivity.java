package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.ads.AdHelper;
import app.clock.ui.ToolbarClickListener;
import app.tasks.DispatchTask;
import models.ClockItem4;

/**
 * The trending clocks gallery: DispatchTask kind 6 fills the list off the UI thread and posts
 * AnalogDigitalTrendingGalleryTask kind 3, which sets TrendingClocksAdapter on the grid.
 */
public class TrendingClocksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_clocks);
        AdHelper.logEvent(this, "TRENDING_CLOCKS");
        findViewById(R.id.backarrow).setOnClickListener(new ToolbarClickListener(this, 1));
        // findViewById's result is cast to the constructor's types; a view of another type throws
        // ClassCastException.
        Loader loader = new Loader(findViewById(R.id.trendingRcView), findViewById(R.id.progressBar), this);
        // Each onCreate starts its own single-thread executor for the load.
        Executors.newSingleThreadExecutor().execute(new DispatchTask(loader, 6));
    }

    /** What the loading task needs: the grid, its spinner, the activity and the list it fills. */
    public static final class Loader {
        public final RecyclerView recyclerView;
        public final ProgressBar progressBar;
        public final Activity activity;
        /**
         * Starts empty; the loading task fills it before the adapter is set.
         */
        public final ArrayList<ClockItem4> items = new ArrayList<>();

        public Loader(RecyclerView recyclerView, ProgressBar progressBar, Activity activity) {
            this.recyclerView = recyclerView;
            this.progressBar = progressBar;
            this.activity = activity;
        }
    }
}
