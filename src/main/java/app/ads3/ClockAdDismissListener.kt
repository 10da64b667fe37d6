package app.ads3

import app.ads2.AdHolder
import n3.FullScreenContentCallback
import u5.FullScreenContentError
import ve.IntRef

/**
 * Clears the stored clock ad on show and on dismiss so it is shown at most once; a failed show
 * only sets done.
 */
class ClockAdDismissListener(val done: IntRef) : FullScreenContentCallback() {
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
