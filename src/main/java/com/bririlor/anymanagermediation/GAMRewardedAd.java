package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/** The Ad Manager adapter's rewarded ad: the same as the AdMob one (AdMobRewardedAd). */
public final class GAMRewardedAd extends AdMobRewardedAd {
    /**
     * No overrides: loading, showing and reward reporting are inherited unchanged.
     */
    public GAMRewardedAd(MediationRewardedAdConfiguration d, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> e) {
        super(d, e);
    }
}
