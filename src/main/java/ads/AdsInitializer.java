package ads;

import android.content.Context;

import app.rating.UnityAdsInitializer;

/** Starts the second ads network (Unity Ads) when the app starts; Google Mobile Ads is started by AppClass. */
public final class AdsInitializer {

    /**
     * The constructor does nothing; all the work is in the static initialize.
     */
    public AdsInitializer(Context context) {
    }

    public static void initialize(Context context) {
        new UnityAdsInitializer().initializeAds(context);
    }
}
