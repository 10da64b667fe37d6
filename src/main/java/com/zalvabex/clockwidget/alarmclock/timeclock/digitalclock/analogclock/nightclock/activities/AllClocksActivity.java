/*
 * The hub screen that opens each clock gallery. onCreate sets the layout and gives each of its six
 * buttons a shared click listener, built with this activity and a kind number. The listener class
 * and the kind together decide what a tap does, so each button's behaviour lives in those
 * listeners rather than here.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.clicks.NavigationClickListener;
import app.clock.MultiClickListener;
import app.clock.ui.CancelClickListener;
import app.clock.ui.ToolbarClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;

/** The all-clocks hub: one button per clock gallery, each handled by its existing click listener. */
public class AllClocksActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_clocks);
        // Kind numbers belong to each listener class. The same class takes kind 1 for the trending
        // screen's back arrow and kind 2 here.
        findViewById(R.id.digitalClocksButton).setOnClickListener(new ToolbarClickListener(this, 2));
        // This NavigationClickListener comes from app.clicks, not the app.listeners class of the
        // same name that the settings screen uses.
        findViewById(R.id.analogClocksButton).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.animationClocksButton).setOnClickListener(new CancelClickListener(this, 4));
        findViewById(R.id.countryClocksButton).setOnClickListener(new ActivityClickListener(this, 3));
        findViewById(R.id.smartClocksButton).setOnClickListener(new MultiClickListener(this, 2));
        findViewById(R.id.trendingClocksButton).setOnClickListener(new ActionClickListener(this, 6));
    }
}
