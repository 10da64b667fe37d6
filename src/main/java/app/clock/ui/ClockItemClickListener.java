/*
 * Handles a tap on an analog clock in the list: it logs the tap, decides whether to show an
 * interstitial ad first, and then opens the display screen for the tapped position through the
 * adapter. The decision uses two stored preferences, read and written through SharedPrefsUtil on
 * the adapter's activity. One is a tap counter, "analogCounterValue"; the other is the flag
 * "isFirstAnalogAdShowed", which defaults to true.
 */
package app.clock.ui;

import android.app.Activity;
import android.view.View;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads.AdHolder;
import app.ads.loaders.ClockAdPresenter;
import app.listeners.SharedPrefsUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ClockItemClickListener implements View.OnClickListener {
    public final ClockListAdapter adapter;
    /**
     * Adapter position captured when the row was bound; it is passed unchanged to
     * openClockDisplay.
     */
    public final int position;

    public ClockItemClickListener(ClockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClockListAdapter adapter = this.adapter;
        final int position = this.position;
        // The event is logged on every tap, whether or not ads are enabled.
        AdHelper.logEvent(adapter.activity, "ANALOG_CLOCKS_1");
        if (AdHelper.isAdEnabled(adapter.activity)) {
            // The counter is incremented before any test, so the checks below see a value that
            // includes this tap.
            int intPref = SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue");
            Activity mContext = adapter.activity;
            SharedPrefsUtil.setIntPref(intPref+1, mContext, "analogCounterValue");
            if (SharedPrefsUtil.getBooleanPref(adapter.activity, "isFirstAnalogAdShowed", true)) {
                // Only the first click (counter == 1) shows the first ad; any other click opens
                // the display directly.
                if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue") == 1) {
                    // Resetting to 0 and clearing the flag hands every later tap to the
                    // every-fourth-tap branch below.
                    SharedPrefsUtil.setIntPref(0, adapter.activity, "analogCounterValue");
                    SharedPrefsUtil.setBooleanPref(adapter.activity, "isFirstAnalogAdShowed", false);
                    Activity mActivity = adapter.activity;
                    InterstitialAd interstitialAd = AdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        // The ad field is read again after show() because the holder field may have
                        // changed. The callback is only set if it is still non-null.
                        interstitialAd.show(mActivity);
                        InterstitialAd currentAd = AdHolder.interstitialAd;
                        if (currentAd != null) {
                            // With an ad, the display opens from the ad callback.
                            currentAd.setFullScreenContentCallback(new ClockAdPresenter(mActivity, new AdCallback() {
                                @Override
                                public final void onAdClosed() {
                                    adapter.openClockDisplay(position);
                                }
                            }));
                        }
                    } else {
                        adapter.openClockDisplay(position);
                    }
                } else {
                    adapter.openClockDisplay(position);
                }
            }
            else if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue")>=4){
                Activity mActivity = adapter.activity;
                InterstitialAd interstitialAd = AdHolder.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(mActivity);
                    InterstitialAd currentAd = AdHolder.interstitialAd;
                    if (currentAd != null) {
                        currentAd.setFullScreenContentCallback(new ClockAdPresenter(mActivity, new AdCallback() {
                            @Override
                            public final void onAdClosed() {
                                adapter.openClockDisplay(position);
                            }
                        }));
                    }
                } else {
                    adapter.openClockDisplay(position);
                }
                // The counter is reset whether or not an ad was loaded, so the next tap counts
                // from 1 again and opens the display directly.
                SharedPrefsUtil.setIntPref(0, adapter.activity, "analogCounterValue");
            }
            else {
                adapter.openClockDisplay(position);
            }
        } else {
            // With ads disabled the counter and flag are neither read nor changed.
            adapter.openClockDisplay(position);
        }
    }
}
