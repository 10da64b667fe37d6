/*
 * Native ad events forwarded through the AdMobNativeAdMapper it holds: a load failure goes to its
 * load callback b, clicks and impressions to its callback c.
 */
package com.bririlor.anymanagermediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Reports a mediated native ad's failure, clicks and impressions (AdMobNativeAdMapper). */
public class AdMobNativeAdListener extends AdListener {
    private final AdMobNativeAdMapper a;

    public AdMobNativeAdListener(AdMobNativeAdMapper a) {
        this.a = a;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        a.b.onFailure(adError);
    }

    @Override
    public void onAdClicked() {
        // c is set only after a successful load, so events arriving before it are dropped.
        if (a.c != null) a.c.reportAdClicked();
    }

    @Override
    public void onAdImpression() {
        if (a.c != null) a.c.reportAdImpression();
    }
}
