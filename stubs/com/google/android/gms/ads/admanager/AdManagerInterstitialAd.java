// Stand-in for Google Mobile Ads (not served by any registry): an Ad Manager interstitial; loads and
// shows like the stand-in InterstitialAd. No network.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.StandInControl;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
                            final AdManagerInterstitialAdLoadCallback loadCallback) {
        StandInControl.deliver(loadCallback, new AdManagerInterstitialAd() {
        });
    }
}
