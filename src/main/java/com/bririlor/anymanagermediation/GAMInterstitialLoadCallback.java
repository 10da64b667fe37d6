/*
 * Routes an Ad Manager interstitial load result to its GAMInterstitialAd: a loaded ad goes to
 * loaded, a failure goes straight to the wrapper's load callback f.
 */
package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Load result of a mediated Ad Manager interstitial (GAMInterstitialAd). */
public final class GAMInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    private final GAMInterstitialAd a;

    public GAMInterstitialLoadCallback(GAMInterstitialAd a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        // AdManagerInterstitialAd is a subtype of InterstitialAd, so it is passed to loaded as it
        // is.
        a.loaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a.f.onFailure(loadAdError);
    }
}
