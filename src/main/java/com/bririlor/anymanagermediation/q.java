package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** The Ad Manager adapter's native ad: the same as the AdMob one (g_2). */
public final class q extends g_2 {
    public q(MediationNativeAdConfiguration a, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> b) {
        super(a, b);
    }
}
