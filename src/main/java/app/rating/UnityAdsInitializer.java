/*
 * Starts the Unity Ads SDK with a game id string and the current test-mode flag, and writes a
 * debug log line for success or for the failure error and message.
 */
package app.rating;

import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitializer {
    /**
     * Read when initializeAds is called, so changes made afterwards do not affect that
     * initialization.
     */
    public Boolean testModeEnabled = Boolean.FALSE;

    public final void initializeAds(Context context) {
        UnityAds.initialize(context, "UNITY_GAME_ID", testModeEnabled, new IUnityAdsInitializationListener() {
            @Override
            public final void onInitializationComplete() {
                Log.d("UnityAdsClass", "onInitializationComplete: Initialization Success");
            }

            @Override
            public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.d("UnityAdsClass", "Unity Ads initialization failed with error: [" + error + "] " + message);
            }
        });
    }
}
