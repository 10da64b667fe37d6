package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

/** A mediated native ad: maps the loaded ad's texts for the mediation layer. */
public class AdMobNativeAdMapper extends UnifiedNativeAdMapper {
    public final MediationNativeAdConfiguration a;
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> b;
    public MediationNativeAdCallback c;
    public boolean e;

    public AdMobNativeAdMapper(MediationNativeAdConfiguration a, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> b) {
        this.a = a;
        this.b = b;
    }

    /** Called by the native-ad listener with the loaded ad. */
    public void loaded(NativeAd nativeAd) {
        // Only headline, body and call to action are mapped; no images or other assets are set
        // here.
        setHeadline(nativeAd.getHeadline());
        setBody(nativeAd.getBody());
        setCallToAction(nativeAd.getCallToAction());
        // onSuccess comes last so the mapper already holds its texts when handed over; c stays
        // null until here, which the listener checks.
        c = b.onSuccess(this);
    }
}
