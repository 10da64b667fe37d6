package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Load result of a mediated Ad Manager interstitial (n_2). */
public final class m_2 extends AdManagerInterstitialAdLoadCallback {
    private final n_2 a;

    public m_2(n_2 a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        a.loaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a.f.onFailure(loadAdError);
    }
}
