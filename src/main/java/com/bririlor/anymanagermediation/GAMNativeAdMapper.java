package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** The Ad Manager adapter's native ad: the same as the AdMob one (AdMobNativeAdMapper). */
public final class GAMNativeAdMapper extends AdMobNativeAdMapper {
    /**
     * No overrides: it copies the same three texts and reports success exactly as the AdMob mapper
     * does.
     */
    public GAMNativeAdMapper(MediationNativeAdConfiguration a, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> b) {
        super(a, b);
    }
}
