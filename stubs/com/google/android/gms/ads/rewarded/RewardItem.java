// Stand-in for Google Mobile Ads (not served by any registry): the reward of a shown rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
