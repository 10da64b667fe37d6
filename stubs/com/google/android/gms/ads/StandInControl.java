// Stand-in for Google Mobile Ads (not served by any registry). This class is NOT part of the real SDK:
// it is the one switch tests may set, plus the shared plumbing the other stand-in classes use.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class StandInControl {

    /**
     * When true, every load (interstitial, rewarded, app-open, banner, native, Ad Manager) reports
     * onAdFailedToLoad with a LoadAdError of code 3, "No fill". Read when the load is requested.
     */
    public static volatile boolean failLoads;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInControl() {
    }

    /** Runs the task later on the main Looper, as the real SDK delivers its callbacks. For the stand-ins only. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Answers a load later on the main Looper: the ad, or No fill while failLoads is set. For the stand-ins only. */
    public static <T> void deliver(final AdLoadCallback<T> loadCallback, final T ad) {
        final boolean fail = failLoads;
        post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(noFill());
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Shows a full-screen ad on the main Looper: shown and impression, then the reward (null for none), then
     * dismissed, each to the callback set at that moment (so one set right after show() still hears them).
     * For the stand-ins only.
     */
    public static void showFullScreen(final Supplier<FullScreenContentCallback> callbacks, final Runnable reward) {
        post(() -> {
            FullScreenContentCallback callback = callbacks.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        post(() -> {
            if (reward != null) {
                reward.run();
            }
            FullScreenContentCallback callback = callbacks.get();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** The error every load reports while failLoads is set. For the stand-ins only. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill", "com.google.android.gms.ads");
    }
}
