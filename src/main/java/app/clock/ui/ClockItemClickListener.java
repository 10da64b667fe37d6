package app.clock.ui;

import android.app.Activity;
import android.view.View;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads2.AdHolder;
import app.ads3.ClockAdPresenter;
import app.listeners.SharedPrefsUtil;

/**
 * Click handler for one clock row. Opens the display screen directly or after an interstitial,
 * gated by a persisted click counter.
 */
public final class ClockItemClickListener implements View.OnClickListener {
    public final ClockListAdapter adapter;
    public final int position;

    public ClockItemClickListener(ClockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClockListAdapter adapter = this.adapter;
        final int position = this.position;
        // The event is logged on every click, whether or not an ad can be shown.
        AdHelper.logEvent(adapter.activity, "ANALOG_CLOCKS_1");
        if (AdHelper.canShowAds(adapter.activity)) {
            int intPref = SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue");
            Activity mContext = adapter.activity;
            // The counter is bumped before any check, so the first click after install reads back
            // as 1 below.
            SharedPrefsUtil.setIntPref(intPref+1, mContext, "analogCounterValue");
            // The flag defaults to true, so a fresh install takes the first-ad branch. The flag is
            // cleared once that branch shows an ad.
            if (SharedPrefsUtil.getBooleanPref(adapter.activity, "isFirstAnalogAdShowed", true)) {
                // Only the first click (counter == 1) shows the first ad. If it isn't 1, nothing
                // happens here and the display is not opened on this click.
                if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue") == 1) {
                    // The counter is reset together with the flag, so later counting starts from 0
                    // again.
                    SharedPrefsUtil.setIntPref(0, adapter.activity, "analogCounterValue");
                    SharedPrefsUtil.setBooleanPref(adapter.activity, "isFirstAnalogAdShowed", false);
                    Activity mActivity = adapter.activity;
                    d6.a_2 interstitialAd = AdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        // The ad field is read again after e() because the holder field may have
                        // changed. c() is only reached if it is still non-null.
                        interstitialAd.e(mActivity);
                        d6.a_2 currentAd = AdHolder.interstitialAd;
                        if (currentAd != null) {
                            // The display opens only from the ad callback. If no ad is loaded,
                            // this click does nothing.
                            currentAd.c(new ClockAdPresenter(mActivity, new AdCallback() {
                                @Override
                                public final void onNext() {
                                    adapter.openClockDisplay(position);
                                }
                            }));
                        }
                    }
                }
            }
            else if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity, "analogCounterValue")>=4){
                Activity mActivity = adapter.activity;
                d6.a_2 interstitialAd = AdHolder.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.e(mActivity);
                    d6.a_2 currentAd = AdHolder.interstitialAd;
                    if (currentAd != null) {
                        currentAd.c(new ClockAdPresenter(mActivity, new AdCallback() {
                            @Override
                            public final void onNext() {
                                adapter.openClockDisplay(position);
                            }
                        }));
                    }
                }
                // The reset runs even when no ad was available, so the count restarts either way.
                SharedPrefsUtil.setIntPref(0, adapter.activity, "analogCounterValue");
            }
            else {
                adapter.openClockDisplay(position);
            }
        } else {
            adapter.openClockDisplay(position);
        }
    }
}
