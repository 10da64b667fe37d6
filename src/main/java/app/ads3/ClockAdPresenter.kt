package app.ads3

import a6.BundleUtils
import android.app.Activity
import app.listeners.SharedPrefsUtil
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import d6.InterstitialAd
import df.CoroutineScope
import df.launch
import if_.IoDispatchers
import n3.FullScreenContentCallback
import rc.AdCallback
import ve.IntRef

/**
 * On close it reports completion, preloads the next clock ad, logs the close and clears the
 * showing flag.
 */
class ClockAdPresenter(private val activity: Activity, private val adCallback: AdCallback) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        adCallback.onFinished()

        // Preload the next clock interstitial
        var clockInterstitialAdId =
            activity.resources.getString(R.string.Admob_InterstitialId_Clocks)
        // The preload skips the online check that ClockInterstitialAdLoader makes.
        CoroutineScope(IoDispatchers.io).launch {

            val done = IntRef()
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                activity, clockInterstitialAdId, adRequest,
                ClockInterstitialLoader.ClockInterstitialLoadCallback(done)
            )
        }

        FirebaseAnalytics.getInstance(activity).logEvent(
            "CLOCKS_AD_CLOSE",
            BundleUtils.createBundle("CLOCKS_AD_CLOSE", "CLOCKS_AD_CLOSE")
        )

        // Reset to false here after onAdImpression set it true, marking that no interstitial is
        // showing.
        SharedPrefsUtil.setBooleanPref(this.activity,"IS_INTERSTITIAL_AD_SHOW",false)

    }

    override fun onAdImpression() {
        SharedPrefsUtil.setBooleanPref(activity,"IS_INTERSTITIAL_AD_SHOW",true)
    }
}
