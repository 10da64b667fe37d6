/*
 * Loads a wallpaper interstitial and shows it as soon as it arrives instead of storing it. The
 * suspend entry point moves to the main dispatcher and calls loadInterstitialAd. That method
 * requests an ad only when AdHelper.isNetworkAvailable reports a connection. The load callback
 * then attaches WallpaperAdListener, sets done and calls show on the same Activity.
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

class WallpaperInterstitialAdLoader(
    private val activity: Activity,
    private val id: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine block (AdHolder.launch): loads the ad on the main thread. */
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(Dispatchers.Main) { loadInterstitialAd(activity, id) }

    /**
     * Holds the Activity that show needs; done is set in both outcomes, here on failure and on
     * success just before the ad is shown.
     */
    class WallpaperInterstitialLoadCallback(val done: BooleanRef, private val activity: Activity) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            done.element = true
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            // The listener is attached before show so that a failed show still reaches done
            // through it.
            interstitialAd.setFullScreenContentCallback(WallpaperAdListener(done))

            done.element = true

            // Show the ad right away instead of keeping it for later
            interstitialAd.show(activity)
        }


    }


    fun loadInterstitialAd(activity: Activity, id: String) {
        val done = BooleanRef()
        val adRequest = AdRequest.Builder().build()

        // Offline, no request is made and no wallpaper ad appears.
        if (AdHelper.isNetworkAvailable(activity)) {

            InterstitialAd.load(
                activity, id, adRequest,
                WallpaperInterstitialLoadCallback(done, activity)
            )
        }
    }


}
