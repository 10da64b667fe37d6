/*
 * Handles a clock interstitial being shown. An impression sets the IS_INTERSTITIAL_AD_SHOW pref to
 * true. Dismissal notifies AdCallback, starts loading the next clock ad, logs CLOCKS_AD_CLOSE and
 * resets the pref to false. The reload's callback stores the fresh ad in AdHolder.interstitialAd.
 */
package app.ads.loaders

import util.BundleUtils
import android.app.Activity
import app.listeners.SharedPrefsUtil
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.AdCallback
import kotlin.jvm.internal.Ref.BooleanRef

class ClockAdPresenter(private val activity: Activity, private val adCallback: AdCallback) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        adCallback.onAdClosed()

        // Preload the next clock interstitial
        var clockInterstitialAdId =
            activity.resources.getString(R.string.Admob_InterstitialId_Clocks)
        // Launch returns at once, so the log and the pref reset below run before the new ad has
        // loaded; their outcome does not depend on the load.
        CoroutineScope(Dispatchers.Main).launch {

            val done = BooleanRef()
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                activity, clockInterstitialAdId, adRequest,
                ClockInterstitialLoader.ClockInterstitialLoadCallback(done)
            )
        }

        FirebaseAnalytics.getInstance(activity).logEvent(
            "CLOCKS_AD_CLOSE",
            BundleUtils.stringBundle("CLOCKS_AD_CLOSE", "CLOCKS_AD_CLOSE")
        )

        SharedPrefsUtil.setBooleanPref(this.activity,"IS_INTERSTITIAL_AD_SHOW",false)

    }

    override fun onAdImpression() {
        SharedPrefsUtil.setBooleanPref(activity,"IS_INTERSTITIAL_AD_SHOW",true)
    }
}
