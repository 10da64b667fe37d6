/*
 * Shows the country clock list through AnalogClocksBinding.inflate rather than hand lookups, and
 * sets the title text. It follows the same steps as the animation and digital screens: an optional
 * banner load or hide, a back arrow listener, a one-second progress bar before the list appears,
 * and a background CountryAnimationGalleryTask that receives a Loader. There is no onResume
 * restart on this screen.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ads.AdHolder;

import ui.binding.AnalogClocksBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import app.listeners.ShareClickListener;
import app.listeners.SharedPrefsUtil;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import ads.banner.BannerAdLoader;

import app.ads.AdHelper;

import country.CountryClockAdapter;

import models.CountryClockItem;

public class CountryClocksActivity extends AppCompatActivity {

    public AnalogClocksBinding binding;

    public final static int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is View.LAYOUT_DIRECTION_LTR, so the layout stays left-to-right in every locale.
        getWindow().getDecorView().setLayoutDirection(INITIAL_VALUE);
        binding = AnalogClocksBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AdHelper.logEvent(this, "COUNTRY_CLOCKS_STARTED");
        // The banner is loaded on a main-dispatcher coroutine scope; with ads disabled it is
        // hidden only when shouldHideBanner is true.
        if (AdHelper.isAdEnabled(this)) {
            BannerAdView bannerView = binding.mainBannerAdView;
            String adUnitId = AdHelper.getBannerAdId(this);
            try {
                // load the banner asynchronously
                AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new BannerAdLoader(this, adUnitId, bannerView, null), 3);
            } catch (Resources.NotFoundException e) {
                // A missing resource during the banner setup is logged, and the rest of onCreate
                // still runs.
                e.printStackTrace();
            }
        } else if (SharedPrefsUtil.shouldHideBanner(this)) {
            binding.mainBannerAdView.setVisibility(View.GONE);
        }
        binding.titleText.setText(R.string.country_clock);
        binding.backarrow.setOnClickListener(new ShareClickListener(this, 2));
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.clockList.setVisibility(View.GONE);
        // The list appears after a fixed 1000 ms, whether or not the background task is done.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                binding.clockList.setVisibility(View.VISIBLE);
            }
        }, 1000);
        Loader loader = new Loader(binding, this);
        // The task runs on a new single-thread executor, so the work on the Loader happens off the
        // main thread.
        Executors.newSingleThreadExecutor().execute(new androidx.activity.CountryAnimationGalleryTask(loader, 2));
    }

    /**
     * helper is never set in this class and starts null; items starts as an empty list.
     */
    public static final class Loader {
        public AnalogClocksBinding binding;
        public CountryClockAdapter helper;
        public Activity activity;
        public ArrayList<CountryClockItem> items;

        public Loader(AnalogClocksBinding binding, Activity activity) {
            ArrayList<CountryClockItem> arrayList = new ArrayList<>();
            this.items = arrayList;
            this.binding = binding;
            this.activity = activity;
        }
    }
}
