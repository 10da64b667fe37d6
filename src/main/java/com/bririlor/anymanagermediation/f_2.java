package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.nativead.NativeAd;

/** Hands a loaded native ad to its mediation wrapper (g_2). */
public class f_2 implements NativeAd.OnNativeAdLoadedListener {
    private final g_2 a;

    public f_2(g_2 a) {
        this.a = a;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        a.loaded(nativeAd);
    }
}
