package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load result of a mediated AdMob interstitial (d_2). */
public final class c_2 extends InterstitialAdLoadCallback {
    private final d_2 a;

    public c_2(d_2 a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        a.loaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a.e.onFailure(loadAdError);
    }
}
