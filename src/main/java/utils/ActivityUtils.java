/*
 * Sets the intro screen's ad flags from one interstitial load attempt. With ads disabled it
 * reports failure at once; otherwise one flag is set when the load callback answers.
 */
package utils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.introscreens.ui.activities.IntroActivity;

import app.ads.AdHelper;

/** The intro's ad step: loads an interstitial and marks the intro's isAdLoaded / isAdFailed. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * With ads disabled, isAdFailed is set before prepare returns. Otherwise neither flag changes
     * until a callback fires, so both false means the load is still pending.
     */
    public static void prepare(IntroActivity activity) {
        if (!AdHelper.isAdEnabled(activity)) {
            activity.setAdFailed(true);
            return;
        }
        // The ad unit id comes from AdHelper, and the request is a default AdRequest with no extra
        // options.
        InterstitialAd.load(activity, AdHelper.getInterstitialAdId(activity), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        activity.setAdLoaded(true);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Every load error, whatever its code, sets the same failed flag.
                        activity.setAdFailed(true);
                    }
                });
    }
}
