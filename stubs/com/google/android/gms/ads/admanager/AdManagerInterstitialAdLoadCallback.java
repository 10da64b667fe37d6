// Stand-in for Google Mobile Ads (not served by any registry): told whether an Ad Manager
// interstitial loaded.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
