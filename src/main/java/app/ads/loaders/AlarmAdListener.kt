/*
 * Empties AdHolder.alarmInterstitial when the ad shows or is dismissed, so an ad that has played
 * is not handed out again; a failed show leaves the slot set and only marks done.
 */
package app.ads.loaders

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref.BooleanRef
import app.ads.AdHolder

class AlarmAdListener(val done: BooleanRef) : FullScreenContentCallback() {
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
