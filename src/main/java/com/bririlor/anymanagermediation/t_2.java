package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's rewarded-ad load result (as AdMobRewardedLoadCallback). */
public final class t_2 extends AdMobRewardedLoadCallback {
    public t_2(u_2 a) {
        super(a);
    }
}
