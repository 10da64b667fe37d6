package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load result of a mediated rewarded ad (j_2). */
public class i_2 extends RewardedAdLoadCallback {
    private final j_2 a;

    public i_2(j_2 a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        a.loaded(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a.e.onFailure(loadAdError);
    }
}
