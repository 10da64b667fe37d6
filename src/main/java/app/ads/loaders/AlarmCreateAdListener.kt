/*
 * Reacts to a full-screen alarm ad opened from the alarm-creation screen. An impression sets the
 * IS_INTERSTITIAL_AD_SHOW pref to true. Dismissal tells the caller through AdCallback, logs
 * ALARM_AD_CLOSE, resets the pref to false and starts loading the next alarm interstitial. That
 * load's AlarmInterstitialLoader.AlarmInterstitialLoadCallback stores the new ad in
 * AdHolder.alarmInterstitial for the next show.
 */
package app.ads.loaders

import util.BundleUtils
import android.app.Activity
import app.listeners.SharedPrefsUtil
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.AdCallback
import kotlin.jvm.internal.Ref.BooleanRef

class AlarmCreateAdListener(frag: CreateAlarmFrag, private val adCallback: AdCallback) :
    FullScreenContentCallback() {

    /**
     * The cast requires the given CreateAlarmFrag to be an Activity at runtime; if it is not,
     * construction throws ClassCastException.
     */
    private val activity = frag as Activity

    override fun onAdDismissedFullScreenContent() {
        adCallback.onAdClosed()
        FirebaseAnalytics.getInstance(activity).logEvent(
            "ALARM_AD_CLOSE",
            BundleUtils.stringBundle("ALARM_AD_CLOSE", "ALARM_AD_CLOSE")
        )

        SharedPrefsUtil.setBooleanPref(this.activity,"IS_INTERSTITIAL_AD_SHOW",false)

        // Preload the next alarm interstitial
        var alarmInterstitialId = activity.resources.getString(R.string.PK_Digital_Clock_Lock_Screen_Pro_Android_Alarm_interstitial)
        // Launch returns at once and the ad arrives only through the callback, so this method
        // finishes before the next ad is ready.
        CoroutineScope(Dispatchers.Main).launch {
            val done = BooleanRef()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                alarmInterstitialId,
                adRequest,
                AlarmInterstitialLoader.AlarmInterstitialLoadCallback(done)
            )
        }
    }

    override fun onAdImpression() {
        SharedPrefsUtil.setBooleanPref(activity,"IS_INTERSTITIAL_AD_SHOW",true)
    }


}
