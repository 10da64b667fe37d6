package app.ads3

import d6.InterstitialAd
import d6.InterstitialAdLoadCallback
import u5.LoadAdError
import ve.IntRef
import y8.AdStore

class AlarmInterstitialLoader {


    /**
     * On load the ad is stored in AdStore for later display; done is set whether loading succeeded
     * or failed.
     */
    class AlarmInterstitialLoadCallback(val done: IntRef) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.value  = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            // Storing replaces any earlier alarm interstitial, so only the latest loaded ad is
            // kept.
            AdStore.alarmInterstitial = interstitialAd

            interstitialAd.setFullScreenContentCallback(AlarmAdListener(done))

            done.value = true
        }
    }

}
