/*
 * Loads an alarm interstitial and parks it in AdHolder.alarmInterstitial for later display. The
 * suspend entry point switches to the main dispatcher and calls loadInterstitialAd. That method
 * requests an ad only when AdHelper.isNetworkAvailable reports a connection. On success the
 * callback stores the ad and attaches AlarmAdDismissListener, which empties the slot again once
 * the ad is shown or dismissed. Success and failure both set done.
 */
package app.ads.loaders

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.AdHelper
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref.BooleanRef
import app.ads.AdHolder

class AlarmInterstitialAdLoader(
    private val activity: Activity,
    private val id: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine block (AdHolder.launch): loads the ad on the main thread. */
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(Dispatchers.Main) { loadInterstitialAd(activity, id) }



    fun loadInterstitialAd(activity: Activity, id: String) {
        val done = BooleanRef()
        val adRequest = AdRequest.Builder().build()

        // Offline, the method returns without a request and AdHolder.alarmInterstitial keeps
        // whatever it held.
        if (AdHelper.isNetworkAvailable(activity)) {

            InterstitialAd.load(
                activity, id, adRequest,
                AlarmInterstitialAdLoadCallback(done)
            )
        }
    }

    class AlarmInterstitialAdLoadCallback(val done: BooleanRef) : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.element = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            AdHolder.alarmInterstitial = interstitialAd

            interstitialAd.setFullScreenContentCallback(AlarmAdDismissListener(done))

            done.element = true
        }
    }
}
