// Stand-in for Google Mobile Ads (not served by any registry): a plain native ad with headline,
// body and call-to-action text, loaded by AdLoader.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
