package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener for failures and events (as AdMobNativeAdListener). */
public final class GAMNativeAdListener extends AdMobNativeAdListener {
    /**
     * All behaviour is inherited; only the mapper type differs.
     */
    public GAMNativeAdListener(GAMNativeAdMapper a) {
        super(a);
    }
}
