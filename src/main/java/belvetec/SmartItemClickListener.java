/*
 * Handles a tap on a smart clock row. It logs an event, then either opens the display screen
 * directly or first shows an interstitial and opens the screen from the ad's dismiss callback.
 * Only positions 0, 3, 4, 7, 8 and 11 go through ad pacing, and only when ads are enabled. The
 * pacing shares a tap counter and a first-ad flag in preferences across all taps. Ads come from
 * the shared AdHolder slot, and an empty slot falls through to opening the screen at once.
 */
package belvetec;

import android.app.Activity;
import android.view.View;

import app.ads.AdHelper;
import app.ads.AdHolder;
import app.ads.loaders.ClockAdPresenter;
import app.listeners.SharedPrefsUtil;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import models.ClockItem3;

// Class to handle item clicks in SmartClocksAdapter
public final class SmartItemClickListener implements View.OnClickListener {
    public final int position;
    public final ClockItem3 item;
    public final SmartClocksAdapter adapter;

    // Constructor for initializing with the parent adapter and item details
    public SmartItemClickListener(int position, SmartClocksAdapter adapter, ClockItem3 item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SmartClocksAdapter adapter = this.adapter;
        int position = this.position;
        ClockItem3 item = this.item;
        AdHelper.logEvent(adapter.activity, "SMART_CLOCKS_1");
        // These are the non-premium slots; the premium positions 1, 2, 5, 6, 9 and 10 never show
        // an interstitial here.
        boolean shouldShowAd = position == 0 || position == 3 || position == 4 || position == 7 || position == 8 || position == 11;
        if (AdHelper.isAdEnabled(adapter.activity)) {
            if (shouldShowAd) {
                // The counter tracks ad-eligible taps since the last ad and is raised by one
                // before either branch reads it.
                int intPrefFromActivity = SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "smartCounterValue") + 1;
                Activity activity = adapter.activity;
                SharedPrefsUtil.setIntPref(intPrefFromActivity, activity, "smartCounterValue");

                // First-ad phase: while this flag holds, an ad is shown as soon as the stored
                // counter reads 1. The flag is then cleared and the counter reset to 0.
                if (SharedPrefsUtil.getBooleanPref(adapter.activity, "isFirstSmartAdShowed", true)) {
                    if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "smartCounterValue") == 1) {
                        SharedPrefsUtil.setIntPref(0, adapter.activity, "smartCounterValue");
                        SharedPrefsUtil.setBooleanPref(adapter.activity, "isFirstSmartAdShowed", false);

                        Activity adActivity = adapter.activity;
                        SmartAdDismissCallback dismissCallback = new SmartAdDismissCallback(position, adapter, item);

                        {
                            InterstitialAd interstitialAd2 = AdHolder.interstitialAd;
                            if (interstitialAd2 != null) {
                                // The display screen opens from the dismiss callback; with no
                                // interstitial loaded it opens at once.
                                interstitialAd2.show(adActivity);
                                InterstitialAd ad = AdHolder.interstitialAd;
                                if (ad != null) {
                                    // ClockAdPresenter is given the dismiss callback, which calls
                                    // openDisplayActivity once the ad closes.
                                    ad.setFullScreenContentCallback(new ClockAdPresenter(adActivity, dismissCallback));
                                }
                            } else {
                                adapter.openDisplayActivity(item, position);
                            }
                        }
                    }
                } else if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "smartCounterValue") >= 4) {
                    // Later phase: an ad is shown once the counter reaches 4. For example, after
                    // the first ad the counter is 0; the next three taps raise it to 1, 2 and 3
                    // and open directly, and the fourth reaches 4, shows the ad and resets it to
                    // 0.
                    Activity adActivity = adapter.activity;
                    SmartAdDismissCallbackSecond secondDismissCallback = new SmartAdDismissCallbackSecond(position, adapter, item);

                    {
                        InterstitialAd interstitialAd3 = AdHolder.interstitialAd;
                        if (interstitialAd3 != null) {
                            interstitialAd3.show(adActivity);
                            InterstitialAd ad = AdHolder.interstitialAd;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(new ClockAdPresenter(adActivity, secondDismissCallback));
                            }
                        } else {
                            adapter.openDisplayActivity(item, position);
                        }
                    }

                    // The reset runs whether or not an ad was loaded, so an empty AdHolder still
                    // restarts the count of four.
                    SharedPrefsUtil.setIntPref(0, adapter.activity, "smartCounterValue");
                } else {
                    adapter.openDisplayActivity(item, position);
                }
            } else {
                // Non-ad positions open immediately and leave the counter untouched.
                adapter.openDisplayActivity(item, position);
            }
        } else {
            // With ads disabled, no counter or flag is read or written.
            adapter.openDisplayActivity(item, position);
        }
    }
}
