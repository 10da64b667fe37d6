// Stand-in for Unity Ads (not served by any registry): initialize completes at once and reports
// onInitializationComplete on the main Looper. No network.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

public final class UnityAds {
    private UnityAds() {
    }

    /**
     * gameId and testMode are ignored, and onInitializationFailed is never called here.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
                                  final IUnityAdsInitializationListener initializationListener) {
        if (context != null) {
            ClientProperties.setApplicationContext(context.getApplicationContext());
        }
        if (initializationListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initializationListener.onInitializationComplete();
            }
        });
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }
}
