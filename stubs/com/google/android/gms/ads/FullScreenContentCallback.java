// Stand-in for Google Mobile Ads (not served by any registry): events of a shown full-screen ad.
// The stand-in reports, in order: onAdShowedFullScreenContent, onAdImpression, (rewarded only: the
// reward), onAdDismissedFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
