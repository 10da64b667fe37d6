/*
 * Routes an interstitial load result to its AdMobInterstitialAd: a loaded ad goes to loaded, which
 * wires up its events; a failure goes straight to the wrapper's load callback e.
 */
package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load result of a mediated AdMob interstitial (AdMobInterstitialAd). */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdMobInterstitialAd a;

    public AdMobInterstitialLoadCallback(AdMobInterstitialAd a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        a.loaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure loaded never runs, so the wrapper's ad and callback stay null.
        a.e.onFailure(loadAdError);
    }
}
