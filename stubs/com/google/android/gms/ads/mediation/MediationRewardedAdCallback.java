// Stand-in for Google Mobile Ads (not served by any registry): mediation API for custom-event
// adapters. The stand-in SDK never calls adapters itself (no ad server tells it to).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onUserEarnedReward(RewardItem rewardItem);
}
