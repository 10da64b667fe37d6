/*
 * Adapts an AdManagerAdView to the mediation banner interface, serving as the view's AdListener. A
 * successful load reports success to d and keeps the returned callback in e, and a failed load
 * reports to d's onFailure. Later impressions, clicks, opens and closes are forwarded through e.
 */
package com.bririlor.anymanagermediation;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/** A mediated Ad Manager banner: its view's events go to the mediation callbacks. */
public final class GAMBannerAd extends AdListener implements MediationBannerAd {
    public final MediationBannerAdConfiguration c;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> d;
    /**
     * Null until onAdLoaded, which is why each event method below checks it before forwarding.
     */
    public MediationBannerAdCallback e;
    public AdManagerAdView f;
    public boolean g;

    public GAMBannerAd(MediationBannerAdConfiguration c, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public View getView() {
        // Returns f as it stands, null until f is assigned.
        return f;
    }

    @Override
    public void onAdLoaded() {
        // onSuccess hands back the callback used for every later event, so it is kept in e.
        e = d.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Failure goes straight to d; e stays null, so any later events are dropped.
        d.onFailure(adError);
    }

    @Override
    public void onAdImpression() {
        if (e != null) e.reportAdImpression();
    }

    @Override
    public void onAdClicked() {
        if (e != null) e.reportAdClicked();
    }

    @Override
    public void onAdOpened() {
        if (e != null) e.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        if (e != null) e.onAdClosed();
    }
}
