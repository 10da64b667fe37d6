/*
 * Wraps a loaded interstitial for the mediation layer. The load callback passes the ad to loaded,
 * which stores it, reports success to e and keeps the returned callback. It then attaches a
 * full-screen listener that relays shown, impression, failed-to-show and dismissed events to that
 * callback. showAd displays the stored ad, so loaded must have run first.
 */
package com.bririlor.anymanagermediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/** A mediated AdMob interstitial: shows the loaded ad and reports its events to the mediation callback. */
public final class AdMobInterstitialAd implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration c;
    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> e;
    public boolean f;
    public InterstitialAd ad;
    public MediationInterstitialAdCallback callback;

    public AdMobInterstitialAd(MediationInterstitialAdConfiguration c, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> e) {
        this.c = c;
        this.e = e;
    }

    /** Called by the load callback with the loaded ad. */
    public void loaded(InterstitialAd loadedAd) {
        ad = loadedAd;
        // Success is reported before the full-screen listener is attached, so callback is already
        // set when any relayed event fires.
        callback = e.onSuccess(this);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdOpened();
            }

            @Override
            public void onAdImpression() {
                callback.reportAdImpression();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onAdFailedToShow(adError);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad's dismissal is reported to mediation as onAdClosed.
                callback.onAdClosed();
            }
        });
    }

    @Override
    public void showAd(Context context) {
        // The context must be an Activity or the cast throws; ad is null if loaded never ran, and
        // then show throws NullPointerException.
        ad.show((Activity) context);
    }
}
