/*
 * Shows the digital clock list. onCreate inflates the layout, checks in turn for the back arrow,
 * the list, the banner, the progress bar and the toolbar, and builds a DigitalClocksBinding from
 * them. It then loads or hides the banner, wires the back arrow, shows a progress bar for one
 * second, and runs a DispatchTask on a Loader on a background thread. onResume restarts the screen
 * once when IS_CLOCK_PURCHASE reads 1, after resetting it to 0.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHolder;

import ui.binding.DigitalClocksBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import app.listeners.SharedPrefsUtil;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.clock.DigitalClockAdapter;

import app.clock.ui.CancelClickListener;

import ads.banner.BannerAdLoader;

import app.ads.AdHelper;

import app.tasks.DispatchTask;

import models.ClockItem2;

import viewbinding.ViewBindings;

public class DigitalClocksActivity extends AppCompatActivity {

    public DigitalClocksBinding binding;

    /**
     * Used both as layout direction LTR (0) and as the value that clears IS_CLOCK_PURCHASE.
     */
    public final static int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pins the layout to left-to-right.
        getWindow().getDecorView().setLayoutDirection(INITIAL_VALUE);
        // Inflate the layout and look up every required view; a missing one is reported by its id
        View view = getLayoutInflater().inflate(R.layout.fragment_digi_clock, null, false);
        // id is updated before each lookup, so the final exception names the first view that was
        // missing.
        int id = R.id.backarrow;
        ImageView backarrow = (ImageView) ViewBindings.findChildViewById(view, R.id.backarrow);
        if (backarrow != null) {
            id = R.id.digitalRcView;
            RecyclerView digitalRcView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.digitalRcView);
            if (digitalRcView != null) {
                id = R.id.mainBannerAdView;
                BannerAdView mainBannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.mainBannerAdView);
                if (mainBannerAdView != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.toolbar2;
                        // toolbar2 must exist, but it is not stored in the binding.
                        if (ViewBindings.findChildViewById(view, R.id.toolbar2) != null) {
                            // The root view must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new DigitalClocksBinding(backarrow, progressBar, layout, digitalRcView, mainBannerAdView);
                            setContentView(layout);
                            AdHelper.logEvent(this, "DIGITAL_CLOCKS_ACTIVITY_STARTED");
                            // Ads enabled means the banner loads; ads disabled means it is hidden
                            // only if shouldHideBanner says so.
                            if (AdHelper.isAdEnabled(this)) {
                                BannerAdView bannerView = binding.mainBannerAdView;
                                String adUnitId = AdHelper.getBannerAdId(this);
                                try {
                                    // load the banner asynchronously
                                    AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new BannerAdLoader(this, adUnitId, bannerView, null), 3);
                                } catch (Resources.NotFoundException e) {
                                    // Banner setup failure from a missing resource is only logged.
                                    e.printStackTrace();
                                }
                            } else if (SharedPrefsUtil.shouldHideBanner(this)) {
                                binding.mainBannerAdView.setVisibility(View.GONE);
                            }
                            binding.backarrow.setOnClickListener(new CancelClickListener(this, 2));
                            // The progress bar is shown and the list hidden; the posted runnable
                            // reverses both after 1000 ms.
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.digitalRcView.setVisibility(View.GONE);
                            // The delay is fixed and does not wait for DispatchTask to finish.
                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.digitalRcView.setVisibility(View.VISIBLE);
                                }
                            }, 1000);
                            Loader loader = new Loader(binding, this);
                            // The Loader gives the background task the binding and activity;
                            // helper is null and items is empty at this point.
                            Executors.newSingleThreadExecutor().execute(new DispatchTask(loader, 5));
                            return;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading 1 causes one restart of this activity. The flag is cleared first so the new
        // instance does not restart in turn.
        if (SharedPrefsUtil.getIntPref(getApplicationContext(), "IS_CLOCK_PURCHASE") == 1) {
            SharedPrefsUtil.saveIntPref(INITIAL_VALUE, getApplicationContext(), "IS_CLOCK_PURCHASE");
            finish();
            startActivity(new Intent(this, DigitalClocksActivity.class));
        }
    }

    /**
     * Holder passed to DispatchTask; helper is not assigned here.
     */
    public static final class Loader {
        public DigitalClocksBinding binding;
        public Activity activity;
        public DigitalClockAdapter helper;
        public ArrayList<ClockItem2> items = new ArrayList<>();

        public Loader(DigitalClocksBinding binding, Activity activity) {
            this.binding = binding;
            this.activity = activity;
        }
    }
}
