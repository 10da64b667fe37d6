/*
 * Shows the animation clock list. onCreate inflates the layout by hand, checks that each required
 * child view exists and wraps them in an AnimationClocksBinding. It then either starts a banner ad
 * load or hides the banner. The list stays hidden behind a progress bar for one second, while a
 * new single-thread executor runs a ViewPopulateTask on a Loader that carries the binding, the
 * activity and an empty item list. onResume restarts the activity once when the IS_CLOCK_PURCHASE
 * preference reads 1.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks;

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

import ui.binding.AnimationClocksBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import app.listeners.ActionClickListener;
import app.listeners.SharedPrefsUtil;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.tasks.ViewPopulateTask;

import ads.banner.BannerAdLoader;

import app.ads.AdHelper;

import viewbinding.ViewBindings;

import models.AnimationClockItem;

public class AnimationClocksActivity extends AppCompatActivity {

    public AnimationClocksBinding binding;

    /**
     * Serves both as layout direction 0 (View.LAYOUT_DIRECTION_LTR) and as the reset value written
     * to IS_CLOCK_PURCHASE.
     */
    public final static int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces left-to-right layout whatever the device locale is.
        getWindow().getDecorView().setLayoutDirection(INITIAL_VALUE);
        // Inflate the layout and look up every required view; a missing one is reported by its id
        View view = getLayoutInflater().inflate(R.layout.fragment_animation_clocks, null, false);
        // id always names the view being looked up, so when a lookup returns null the nested ifs
        // fall through to the throw with id still naming that view.
        int id = R.id.AnimationRcView;
        RecyclerView animationRcView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.AnimationRcView);
        if (animationRcView != null) {
            id = R.id.backarrow;
            ImageView backarrow = (ImageView) ViewBindings.findChildViewById(view, R.id.backarrow);
            if (backarrow != null) {
                id = R.id.mainBannerAdView;
                BannerAdView mainBannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.mainBannerAdView);
                if (mainBannerAdView != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.toolbar2;
                        // toolbar2 is only checked for presence and is not kept in the binding.
                        if (ViewBindings.findChildViewById(view, R.id.toolbar2) != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with a
                            // different root type fails here with ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new AnimationClocksBinding(backarrow, progressBar, layout, animationRcView, mainBannerAdView);
                            setContentView(layout);
                            AdHelper.logEvent(this, "ANIMATION_CLOCKS");
                            // With ads enabled the banner loads; otherwise it is hidden only when
                            // shouldHideBanner is true, and keeps its layout visibility in every
                            // other case.
                            if (AdHelper.isAdEnabled(this)) {
                                BannerAdView bannerView = binding.mainBannerAdView;
                                String adUnitId = AdHelper.getBannerAdId(this);
                                try {
                                    // load the banner asynchronously
                                    AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new BannerAdLoader(this, adUnitId, bannerView, null), 3);
                                } catch (Resources.NotFoundException e) {
                                    // Only Resources.NotFoundException is caught, and the screen
                                    // carries on without a banner.
                                    e.printStackTrace();
                                }
                            } else if (SharedPrefsUtil.shouldHideBanner(this)) {
                                binding.mainBannerAdView.setVisibility(View.GONE);
                            }
                            binding.backarrow.setOnClickListener(new ActionClickListener(this, 2));
                            // The progress bar shows and the list is hidden until the delayed
                            // runnable below swaps them.
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.animationRcView.setVisibility(View.GONE);
                            // The swap happens after a fixed 1000 ms on the main looper and is not
                            // tied to when the background task finishes.
                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.animationRcView.setVisibility(View.VISIBLE);
                                }
                            }, 1000);
                            Loader loader = new Loader(binding, this);
                            // Population runs off the main thread; the Loader is the only state
                            // the task receives.
                            Executors.newSingleThreadExecutor().execute(new ViewPopulateTask(loader, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A value of 1 triggers one restart. Writing 0 before finish() keeps the new instance's
        // onResume from restarting again.
        if (SharedPrefsUtil.getIntPref(getApplicationContext(), "IS_CLOCK_PURCHASE") == 1) {
            SharedPrefsUtil.saveIntPref(INITIAL_VALUE, getApplicationContext(), "IS_CLOCK_PURCHASE");
            finish();
            startActivity(new Intent(this, AnimationClocksActivity.class));
        }
    }

    /**
     * Plain holder handed to the background task: the binding and activity come from the
     * constructor, and items starts empty.
     */
    public static final class Loader {
        public AnimationClocksBinding binding;
        public Activity activity;
        public ArrayList<AnimationClockItem> items = new ArrayList<>();

        public Loader(AnimationClocksBinding binding, Activity activity) {
            this.binding = binding;
            this.activity = activity;
        }
    }
}
