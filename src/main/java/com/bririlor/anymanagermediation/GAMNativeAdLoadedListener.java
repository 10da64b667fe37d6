package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener (as AdMobNativeAdLoadedListener). */
public final class GAMNativeAdLoadedListener extends AdMobNativeAdLoadedListener {
    /**
     * All behaviour is inherited; only the mapper type differs.
     */
    public GAMNativeAdLoadedListener(GAMNativeAdMapper a) {
        super(a);
    }
}
