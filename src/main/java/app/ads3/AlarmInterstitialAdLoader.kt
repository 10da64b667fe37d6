package app.ads3

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import d6.InterstitialAd
import d6.InterstitialAdLoadCallback
import rc.AdHelper
import u5.LoadAdError
import ve.IntRef
import y8.AdStore

class AlarmInterstitialAdLoader() {


    /**
     * Loads only when AdHelper reports the device online; offline, nothing is requested and done
     * stays unset.
     */
    fun loadInterstitialAd(activity: Activity, id: String) {
        val done = IntRef()
        val adRequest = AdRequest.Builder().build()

        if (AdHelper.isOnline(activity)) {

            InterstitialAd.load(
                activity, id, adRequest,
                AlarmInterstitialAdLoadCallback(done)
            )
        }
    }

    /**
     * Stores a loaded ad in AdStore with a dismiss listener attached, and sets done on success and
     * on failure alike.
     */
    class AlarmInterstitialAdLoadCallback(val done: IntRef) : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.value = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdStore.alarmInterstitial = interstitialAd

            // The listener must be attached before showing, or the stored reference is never
            // cleared after display.
            interstitialAd.setFullScreenContentCallback(AlarmAdDismissListener(done))

            done.value = true
        }
    }
}
