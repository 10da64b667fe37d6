/*
 * Wraps a loaded rewarded ad for the mediation layer. The load callback passes the ad to loaded,
 * which stores it, reports success to e and keeps the returned callback. It then attaches a
 * full-screen listener that relays shown, impression, failed-to-show and dismissed events. showAd
 * displays the stored ad and forwards each earned reward, so loaded must have run first.
 */
package com.bririlor.anymanagermediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** A mediated rewarded ad: shows the loaded ad and reports its events and reward. */
public class AdMobRewardedAd implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration d;
    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> e;
    public boolean g;
    public RewardedAd ad;
    public MediationRewardedAdCallback callback;

    public AdMobRewardedAd(MediationRewardedAdConfiguration d, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> e) {
        this.d = d;
        this.e = e;
    }

    /** Called by the load callback with the loaded ad. */
    public void loaded(RewardedAd loadedAd) {
        ad = loadedAd;
        // Success is reported before the listener is attached, so callback is set when any relayed
        // event fires.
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
        // The lambda forwards each earned reward item to callback; context must be an Activity,
        // and ad is null if loaded never ran, so the cast or show would throw.
        ad.show((Activity) context, rewardItem -> callback.onUserEarnedReward(rewardItem));
    }
}
