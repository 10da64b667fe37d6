package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener for failures and events (as AdMobNativeAdListener). */
public final class o_2 extends AdMobNativeAdListener {
    public o_2(q a) {
        super(a);
    }
}
