/*
 * Handles a tap on a trending-clock list item at a fixed position. It logs two analytics events
 * and then decides whether an interstitial ad should come before adapter.openDisplayActivity. A
 * click counter and a first-ad flag live in shared preferences, so their state persists across
 * launches. When ads are disabled, the position does not count, or no interstitial is loaded, the
 * display opens at once. On the ad path, opening is handed to ClockAdPresenter through a callback.
 */
package app.trending;

import android.app.Activity;
import android.view.View;

import app.ads.AdCallback;
import app.ads.AdHelper;

import app.ads.AdHolder;
import app.ads.loaders.ClockAdPresenter;
import app.listeners.SharedPrefsUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class TrendingClickListener implements View.OnClickListener {
    public final TrendingClocksAdapter adapter;
    public final int position;

    public TrendingClickListener(TrendingClocksAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TrendingClocksAdapter adapter = this.adapter;
        int position = this.position;
        
        AdHelper.logEvent(adapter.activity, "TRENDING_CLOCKS_1");
        AdHelper.logEvent(adapter.activity, "TRENDING_CLOCKS_SELECTED_POSITION: " + position);
        
        // Counted positions are 0 through 44 whose remainder modulo 4 is 0 or 3, for example 3, 4,
        // 7 and 8. Any position above 44 never counts toward the ad counter.
        boolean isInterstitialSpecialPosition = position == 0 || position == 3 || position == 4 || 
                                               position == 7 || position == 8 || position == 11 || 
                                               position == 12 || position == 15 || position == 16 || 
                                               position == 19 || position == 20 || position == 23 || 
                                               position == 24 || position == 27 || position == 28 || 
                                               position == 31 || position == 32 || position == 35 || 
                                               position == 36 || position == 39 || position == 40 || 
                                               position == 43 || position == 44;
        
        if (AdHelper.isAdEnabled(adapter.activity)) {
            if (isInterstitialSpecialPosition) {
                Activity activity = adapter.activity;
                // The counter is raised before any check, so every counted click adds one whether
                // or not an ad follows.
                int count = SharedPrefsUtil.getIntPref(activity, "trendingCounterValue");
                SharedPrefsUtil.setIntPref(count + 1, activity, "trendingCounterValue");
                
                // This defaults to true, so with no stored value the first-ad branch applies.
                boolean firstAdPending = SharedPrefsUtil.getBooleanPref(adapter.activity, "isFirstTrendingAdShowed", true);
                
                if (firstAdPending) {
                    // Starting from a counter of 0, the first counted click makes it 1. That click
                    // shows the ad, zeroes the counter and clears the flag so this branch is not
                    // taken again.
                    if (SharedPrefsUtil.getIntPref(adapter.activity, "trendingCounterValue") == 1) {
                        SharedPrefsUtil.setIntPref(0, adapter.activity, "trendingCounterValue");
                        SharedPrefsUtil.setBooleanPref(adapter.activity, "isFirstTrendingAdShowed", false);
                        Activity adActivity = adapter.activity;
                        AdCallback callback = () -> {
                            adapter.openDisplayActivity(position);
                        };
                        // Show the loaded interstitial, if any
                        InterstitialAd ad = AdHolder.interstitialAd;
                        if (ad != null) {
                            // The interstitial is shown first and then given a ClockAdPresenter.
                            // The display is opened through that presenter's callback rather than
                            // directly here.
                            ad.show(adActivity);
                            InterstitialAd currentAd = AdHolder.interstitialAd;
                            if (currentAd != null) {
                                currentAd.setFullScreenContentCallback(new ClockAdPresenter(adActivity, callback));
                            }
                        } else {
                            adapter.openDisplayActivity(position);
                        }
                    }
                } else if (SharedPrefsUtil.getIntPref(adapter.activity, "trendingCounterValue") >= 4) {
                    Activity adActivity = adapter.activity;
                    AdCallback callback = () -> {
                        adapter.openDisplayActivity(position);
                    };
                    // Show the loaded interstitial, if any
                    InterstitialAd ad = AdHolder.interstitialAd;
                    if (ad != null) {
                        ad.show(adActivity);
                        InterstitialAd currentAd = AdHolder.interstitialAd;
                        if (currentAd != null) {
                            currentAd.setFullScreenContentCallback(new ClockAdPresenter(adActivity, callback));
                        }
                    } else {
                        adapter.openDisplayActivity(position);
                    }
                    // The counter resets here even when no interstitial was loaded and the display
                    // opened directly.
                    SharedPrefsUtil.setIntPref(0, adapter.activity, "trendingCounterValue");
                } else {
                    adapter.openDisplayActivity(position);
                }
            } else {
                adapter.openDisplayActivity(position);
            }
        } else {
            adapter.openDisplayActivity(position);
        }
    }
}
