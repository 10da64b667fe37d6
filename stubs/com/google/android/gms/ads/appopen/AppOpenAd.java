// Stand-in for Google Mobile Ads (not served by any registry): load gives a plain app-open ad on the
// main Looper; show reports onAdShowedFullScreenContent, onAdImpression, then
// onAdDismissedFullScreenContent, also on the main Looper (so a callback set right after show()
// still hears them). No network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInControl;

public abstract class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            final AppOpenAdLoadCallback loadCallback) {
        StandInControl.deliver(loadCallback, new AppOpenAd() {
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
