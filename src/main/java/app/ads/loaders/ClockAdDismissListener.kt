/*
 * Empties AdHolder.interstitialAd when the clock ad shows or is dismissed, so a played ad is not
 * returned again; a failed show leaves the slot set and only marks done.
 */
package app.ads.loaders

import app.ads.AdHolder
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref.BooleanRef

class ClockAdDismissListener(val done: BooleanRef) : FullScreenContentCallback() {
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
