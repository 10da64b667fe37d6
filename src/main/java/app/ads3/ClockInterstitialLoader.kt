package app.ads3

import app.ads2.AdHolder
import d6.InterstitialAd
import d6.InterstitialAdLoadCallback
import u5.LoadAdError
import ve.IntRef

class ClockInterstitialLoader {


    /**
     * Stores a loaded clock ad in AdHolder for later display; done is set on both success and
     * failure.
     */
    class ClockInterstitialLoadCallback(val done: IntRef) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.value  = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdHolder.clockInterstitial = interstitialAd

            interstitialAd.setFullScreenContentCallback(ClockAdListener(done))

            done.value = true
        }
    }

}
