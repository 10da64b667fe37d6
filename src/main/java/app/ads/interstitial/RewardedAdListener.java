/*
 * Final subclass of the Mobile Ads RewardedAdCallback that adds no members.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedAdListener extends RewardedAdCallback {
}
