/*
 * Holds one full-screen listener and one rewarded-ad listener, both created eagerly.
 */
package app.ads.interstitial;

public final class AdCallbacks {

    public FullScreenAdListener fullScreenAdListener = new FullScreenAdListener();

    public RewardedAdListener rewardedAdListener = new RewardedAdListener();
}
