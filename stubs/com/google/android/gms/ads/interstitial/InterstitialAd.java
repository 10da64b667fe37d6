// Stand-in for Google Mobile Ads (not served by any registry): load gives a plain interstitial on
// the main Looper; show reports onAdShowedFullScreenContent, onAdImpression, then
// onAdDismissedFullScreenContent, also on the main Looper (so a callback set right after show()
// still hears them). No network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInControl;

public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        StandInControl.deliver(loadCallback, new InterstitialAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored and nothing is drawn; only the callbacks run.
     */
    public void show(Activity activity) {
        StandInControl.showFullScreen(() -> fullScreenContentCallback, null);
    }
}
