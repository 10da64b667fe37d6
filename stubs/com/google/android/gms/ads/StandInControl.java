// Stand-in for Google Mobile Ads (not served by any registry). This class is NOT part of the real SDK:
// it is the one switch tests may set, plus the shared plumbing the other stand-in classes use.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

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

    /** The error every load reports while failLoads is set. For the stand-ins only. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill", "com.google.android.gms.ads");
    }
}
