package app.ads3

import app.ads2.AdHolder
import n3.FullScreenContentCallback
import u5.FullScreenContentError
import ve.IntRef

/**
 * Clears AdHolder.clockInterstitial once the ad is shown or dismissed; a failed show keeps it and
 * only sets done.
 */
class ClockAdListener(val done: IntRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdHolder.clockInterstitial = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        done.value = true
    }

    override fun onAdShowedFullScreenContent() {
        AdHolder.clockInterstitial = null
    }
}
