/*
 * Routes a rewarded ad load result to its AdMobRewardedAd: a loaded ad goes to loaded, a failure
 * goes straight to the wrapper's load callback e.
 */
package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load result of a mediated rewarded ad (AdMobRewardedAd). */
public class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    private final AdMobRewardedAd a;

    public AdMobRewardedLoadCallback(AdMobRewardedAd a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        a.loaded(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure loaded never runs, so the wrapper's ad and callback stay null.
        a.e.onFailure(loadAdError);
    }
}
