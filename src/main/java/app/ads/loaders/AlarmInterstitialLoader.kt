/*
 * Holds the load callback that preloads the next alarm interstitial after one closes. A loaded ad
 * replaces AdHolder.alarmInterstitial and gets AlarmAdListener, which empties that slot on show or
 * dismiss; either load outcome sets done.
 */
package app.ads.loaders

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref.BooleanRef
import app.ads.AdHolder

class AlarmInterstitialLoader {


    class AlarmInterstitialLoadCallback(val done: BooleanRef) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.element = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdHolder.alarmInterstitial = interstitialAd

            interstitialAd.setFullScreenContentCallback(AlarmAdListener(done))

            done.element = true
        }
    }

}
