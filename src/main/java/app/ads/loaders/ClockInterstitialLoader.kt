/*
 * Holds the load callback that preloads the next clock interstitial after one closes. A loaded ad
 * replaces AdHolder.interstitialAd and gets ClockAdListener, which empties that slot on show or
 * dismiss; either load outcome sets done.
 */
package app.ads.loaders

import app.ads.AdHolder
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref.BooleanRef

class ClockInterstitialLoader {


    class ClockInterstitialLoadCallback(val done: BooleanRef) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.element = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdHolder.interstitialAd = interstitialAd

            interstitialAd.setFullScreenContentCallback(ClockAdListener(done))

            done.element = true
        }
    }

}
