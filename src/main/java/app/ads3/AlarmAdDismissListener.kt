package app.ads3

import n3.FullScreenContentCallback
import u5.FullScreenContentError
import ve.IntRef
import y8.AdStore

/**
 * Clears AdStore.alarmInterstitial on show and on dismiss so a used ad is not reused; a failed
 * show only sets done.
 */
class AlarmAdDismissListener(val done: IntRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdStore.alarmInterstitial = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        done.value = true
    }

    override fun onAdShowedFullScreenContent() {
        AdStore.alarmInterstitial = null
    }
}
