package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.nativead.NativeAd;

/** Hands a loaded native ad to its mediation wrapper (AdMobNativeAdMapper). */
public class AdMobNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final AdMobNativeAdMapper a;

    public AdMobNativeAdLoadedListener(AdMobNativeAdMapper a) {
        this.a = a;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // loaded() copies the ad's texts first and only then reports success.
        a.loaded(nativeAd);
    }
}
