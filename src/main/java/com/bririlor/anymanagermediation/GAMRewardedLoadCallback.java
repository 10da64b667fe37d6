package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's rewarded-ad load result (as AdMobRewardedLoadCallback). */
public final class GAMRewardedLoadCallback extends AdMobRewardedLoadCallback {
    /**
     * All behaviour is inherited; only the ad type differs.
     */
    public GAMRewardedLoadCallback(GAMRewardedAd a) {
        super(a);
    }
}
