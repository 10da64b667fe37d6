package app.ads3

import n3.FullScreenContentCallback
import u5.FullScreenContentError
import ve.IntRef
import y8.AdStore

/**
 * Drops the stored alarm ad once shown or dismissed so the same interstitial is never shown twice;
 * a failed show leaves it stored.
 */
class AlarmAdListener(val done: IntRef) : FullScreenContentCallback() {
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
