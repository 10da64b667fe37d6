package app.ads.loaders

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref.BooleanRef
import app.ads.AdHolder

/**
 * Clears AdHolder.alarmInterstitial on show and on dismiss so a used ad is not reused; a failed
 * show only sets done.
 */
class AlarmAdDismissListener(val done: BooleanRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdHolder.alarmInterstitial = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        done.element = true
    }

    override fun onAdShowedFullScreenContent() {
        AdHolder.alarmInterstitial = null
    }
}
