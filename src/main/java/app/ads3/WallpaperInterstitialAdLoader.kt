package app.ads3

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import d6.InterstitialAd
import d6.InterstitialAdLoadCallback
import rc.AdHelper
import u5.LoadAdError
import ve.IntRef

class WallpaperInterstitialAdLoader() {
    /**
     * Shows the ad as soon as it loads instead of storing it; done is set on both success and
     * failure.
     */
    class WallpaperInterstitialLoadCallback(val done: IntRef, private val activity: Activity) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.value = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            interstitialAd.setFullScreenContentCallback(WallpaperAdListener(done))

            // done is set before show, so it does not mean the ad has been displayed.
            done.value = true

            // Show the ad right away instead of keeping it for later
            interstitialAd.show(activity)
        }


    }


    /**
     * Offline, no request is made and no ad is shown.
     */
    fun loadInterstitialAd(activity: Activity, id: String) {
        val done = IntRef()
        val adRequest = AdRequest.Builder().build()

        if (AdHelper.isOnline(activity)) {

            InterstitialAd.load(
                activity, id, adRequest,
                WallpaperInterstitialLoadCallback(done, activity)
            )
        }
    }


}
