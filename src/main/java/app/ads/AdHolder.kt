package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The loaded interstitials of the app and the launch of the ad loaders (app.ads.loaders, ads.banner). */
object AdHolder {
    /** The clock interstitial: stored by the clock loaders, shown by every ad-gated click. */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** The alarm interstitial: stored by the alarm loaders, shown when an alarm is created. */
    @JvmField
    var alarmInterstitial: InterstitialAd? = null

    /** kotlinx launch as Java calls it: launch(scope, null, loader, 3) runs the loader with the default context and start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
