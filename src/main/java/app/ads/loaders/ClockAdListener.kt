package app.ads.loaders

import app.ads.AdHolder
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Clears AdHolder.interstitialAd once the ad is shown or dismissed; a failed show keeps it and
 * only sets done.
 */
class ClockAdListener(val done: BooleanRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdHolder.interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        done.element = true
    }

    override fun onAdShowedFullScreenContent() {
        AdHolder.interstitialAd = null
    }
}
