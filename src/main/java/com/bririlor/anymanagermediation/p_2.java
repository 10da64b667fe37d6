package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener (as AdMobNativeAdLoadedListener). */
public final class p_2 extends AdMobNativeAdLoadedListener {
    public p_2(q a) {
        super(a);
    }
}
