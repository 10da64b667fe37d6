// Stand-in for Unity Ads (not served by any registry): told when UnityAds.initialize is done.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
