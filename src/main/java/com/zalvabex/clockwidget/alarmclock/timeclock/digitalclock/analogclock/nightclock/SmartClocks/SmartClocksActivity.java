/*
 * Shows a screen listing clocks. It inflates the layout, binds four child views by ID and logs an
 * analytics event. It then shows a progress bar for one second before revealing the list, while a
 * single-thread executor runs a task with a LoadState that holds the binding, the activity and an
 * empty item list. On resume, a stored purchase flag of 1 is reset to 0 and the screen is
 * restarted.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks;

import util.BundleUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.listeners.SharedPrefsUtil;

import app.clock.ui.ClickListener;

import models.ClockItem3;

import belvetec.SmartClocksAdapter;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ui.binding.SmartClocksBinding;

import viewbinding.ViewBindings;

public class SmartClocksActivity extends AppCompatActivity {
    /**
     * Set in onCreate only after all four views are found, so it is non-null from then on.
     */
    public SmartClocksBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces left-to-right layout even under right-to-left locales.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_smart_clocks, null, false);
        // i holds the ID currently being looked up, so when any lookup returns null the exception
        // below names that view.
        int i = R.id.backarrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                i = R.id.smartRcView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.toolbar2;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                    if (toolbar != null) {
                        // The layout's root view is cast directly, so it must be a
                        // ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new SmartClocksBinding(constraintLayout, imageView, progressBar, recyclerView, toolbar);
                        this.setContentView(constraintLayout);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        // The event name is also used as the bundle's key and value.
                        Bundle bundle2 = BundleUtils.stringBundle("SMART_CLOCKS", "SMART_CLOCKS");
                        firebaseAnalytics.logEvent("SMART_CLOCKS", bundle2);

                        ((ImageView) this.binding.backArrow).setOnClickListener(new ClickListener(this, 2));
                        ((ProgressBar) this.binding.progressBar).setVisibility(View.VISIBLE);
                        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);

                        final Looper mainLooper = this.getMainLooper();
                        final Handler handler = new Handler(mainLooper);
                        // Runs on the main thread, as the handler is bound to the main looper,
                        // because views may only be touched there.
                        final Runnable delayedTask = () -> {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        };
                        // The swap happens after 1000 ms whether or not the background task has
                        // finished.
                        handler.postDelayed(delayedTask, 1000);
                        // The clock list is loaded off the main thread
                        final LoadState loadState = new LoadState(binding, this);
                        // Each onCreate makes its own single-thread executor, so this task runs
                        // off the main thread.
                        final Executor e = Executors.newSingleThreadExecutor();
                        e.execute(new androidx.activity.SmartGalleryAndWallpaperFrameTask(loadState, 5));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric ID into a readable
        // name.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (SharedPrefsUtil.getIntPref(this.getApplicationContext(), "IS_CLOCK_PURCHASE") == 1) {
            // The flag is cleared before restarting so that the new instance's onResume reads 0
            // and does not restart again.
            SharedPrefsUtil.saveIntPref(0, this.getApplicationContext(), "IS_CLOCK_PURCHASE");
            Intent i = new Intent(this, SmartClocksActivity.class);
            // Finishing and then starting a new instance rebuilds the screen and reruns the load.
            this.finish();
            this.startActivity(i);
        }
    }

    public static final class LoadState {
        public ArrayList<ClockItem3> items;
        public SmartClocksAdapter adapter;
        public SmartClocksBinding binding;
        public Activity activity;

        public LoadState(SmartClocksBinding binding, Activity activity) {
            // items starts empty, and adapter is left null by this constructor.
            this.items = new ArrayList<>();
            this.binding = binding;
            this.activity = activity;
        }
    }
}
