package app.ads3

import android.app.Activity
import app.ads2.AdHolder
import com.google.android.gms.ads.AdRequest
import d6.InterstitialAd
import d6.InterstitialAdLoadCallback
import rc.AdHelper
import u5.LoadAdError
import ve.IntRef

class ClockInterstitialAdLoader() {
    /**
     * Requests an ad only when AdHelper reports the device online; otherwise this returns without
     * loading.
     */
    fun loadInterstitialAd(activity: Activity, id: String) {
        val done = IntRef()
        val adRequest = AdRequest.Builder().build()

        if (AdHelper.isOnline(activity)) {

            InterstitialAd.load(
                activity, id, adRequest,
                ClockInterstitialAdLoadCallback(done)
            )
        }
    }

    /**
     * Keeps a loaded ad in AdHolder with a dismiss listener attached; done is set whichever way
     * the load ends.
     */
    class ClockInterstitialAdLoadCallback(val done: IntRef) : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.value = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdHolder.clockInterstitial = interstitialAd

            // Attached before any show so the stored reference is cleared when the ad appears.
            interstitialAd.setFullScreenContentCallback(ClockAdDismissListener(done))

            done.value = true
        }
    }
}
