/*
 * Drives app-open ads for the whole process: it loads one ad, keeps it for up to four hours, and
 * shows it each time the app comes back to the foreground. Construction registers for activity and
 * process lifecycle events, starts the first load and arms a 15 s timeout. Activity callbacks keep
 * currentActivity pointing at the latest started or resumed screen, which the show call, the
 * analytics events and the finish step all use. Ad callbacks and the timeout all lead into
 * moveToNextActivity, where the "isSplash" preference lets only the first of them route away from
 * the splash.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager

import app.ads.AdHelper
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.app.AppClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.listeners.SharedPrefsUtil.getBooleanPref
import app.listeners.SharedPrefsUtil.isSubscriptionPurchased
import app.listeners.SharedPrefsUtil.setBooleanPref
import java.util.Date
import java.util.Timer
import java.util.TimerTask

// The Core Class to make All AppOpen Ads Functionalities
class AppOpenManagerClass(private val appContext: AppClass) :
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Holds the loaded ad until it is dismissed or fails to show; both of those callbacks set it
     * back to null, so the next availability check asks for a new load.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Set on every start or resume and cleared on any destroy, whichever activity is destroyed;
     * each use checks it for null first.
     */
    var currentActivity: Activity? = null
    private val TAG = "App_Open_Manager_Class"
    private var adLoadListener: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Epoch milliseconds of the last successful load, compared against the current time in
     * isAdAvailable.
     */
    private var loadTime: Long = 0
    /**
     * Set to true as soon as a show is attempted, and back to false on dismiss or on a failed
     * show.
     */
    var isShowingAd = false
    /**
     * Set to true by the first load or show failure and not set back anywhere in this class, so
     * only that first failure logs its event and calls moveToNextActivity.
     */
    private var hasReportedFailure = false

    /**
     * Registration comes first in construction, before the second init block starts the first
     * load.
     */
    init {
        appContext.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * An ad stays usable for 4 × 3,600,000 = 14,400,000 ms, which is four hours. An ad loaded 3
     * hours ago gives 10,800,000 < 14,400,000 and is still available, while one loaded 5 hours ago
     * is not.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && (Date().time - loadTime < (4 * 3600000))
    }

    fun loadAd() {
        Log.d(TAG, "loadAd: Request For New Ad")

        // The request event is logged before the availability check, so it is recorded even when a
        // cached ad makes the call return early.
        if (currentActivity != null) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
            val params = Bundle()
            params.putString(
                "Send_App_OpenAd_Request_To_Load",
                "Send_App_OpenAd_Request_To_Load"
            )
            mFirebaseAnalytics.logEvent(
                "Send_App_OpenAd_Request_To_Load",
                params
            )
        }

        // A fresh, unexpired ad makes a new request unnecessary.
        if (isAdAvailable()) {
            return
        }
        // A new listener is built on each call; its callbacks run later, when the asynchronous
        // load finishes.
        adLoadListener = object : AppOpenAd.AppOpenAdLoadCallback() {
            override
            fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message)

                // Repeated failures, including those from later reloads, do not log or navigate
                // again.
                if (!hasReportedFailure) {
                    hasReportedFailure = true
                    if (currentActivity != null) {
                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                        val params = Bundle()
                        params.putString(
                            "App_OpenAd_Failed_To_Load",
                            "App_OpenAd_Failed_To_Load"
                        )
                        mFirebaseAnalytics.logEvent(
                            "App_OpenAd_Failed_To_Load",
                            params
                        )
                    }

                    // On the splash path this leaves the splash at once instead of waiting for the
                    // 15 s timeout.
                    moveToNextActivity("OnFailedToLoad")
                }

                // Stops the splash timeout (timer and task are assigned together in init).
                if (this@AppOpenManagerClass::task.isInitialized) {
                    task.cancel()
                    timer.cancel()
                }
            }

            override
            fun onAdLoaded(ad: AppOpenAd) {
                // Storing the time here starts the four-hour window that isAdAvailable checks.
                appOpenAd = ad
                loadTime = Date().time
                if (currentActivity != null) {
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                    val params = Bundle()
                    params.putString(
                        "App_OpenAd_Successfully_Loaded",
                        "App_OpenAd_Successfully_Loaded")
                    mFirebaseAnalytics.logEvent(
                        "App_OpenAd_Successfully_Loaded",
                        params
                    )
                }
                Log.d(TAG, "onAdLoaded: Ad Loaded Successfully")
            }
        }

        // When AdHelper.isAdEnabled returns false, no request is sent and the listener never
        // fires, so only the timeout can move the splash on.
        if (AdHelper.isAdEnabled(appContext)) {
            val request: AdRequest = AdRequest.Builder().build()
            // The ad unit id comes from a string resource; the cast only turns the nullable field
            // into the non-null type that load expects.
            AppOpenAd.load(
                appContext, appContext.resources.getString(
                    R.string.PK_Digital_Clock_Lock_Screen_Pro_Android_Home_App_open_Top
                ), request, adLoadListener as AppOpenAd.AppOpenAdLoadCallback
            )
        }
    }

    fun moveToNextActivity(from: String) {
        Log.d(TAG, "moveToNextActivity: From: $from")

        // The "isSplash" preference works as a one-shot token. The first caller that finds it true
        // clears it and navigates, and later callers, such as a late timeout or dismiss, fall
        // through to the else branch.
        if (getBooleanPref(
                appContext,
                "isSplash",
                false
            )
        ) {
            setBooleanPref(
                appContext,
                "isSplash",
                false
            )
            Log.d(TAG, "If MoveToNextActivity")

            // Passed on to the premium screen as the "isSplash" extra.
            isSplash = true
            // Unsubscribed users are marked as first time in "MY_PREF" and sent to the premium
            // screen; subscribed users go straight to MainActivity.
            if (!isSubscriptionPurchased(appContext)) {
                val pref = appContext.getSharedPreferences("MY_PREF", 0)
                val editor = pref.edit()
                editor.putBoolean("FIRST_TIME_IN", true)
                editor.apply()
                val inAppPremiumActivity = Intent(appContext, InAppPremiumActivity::class.java)
                inAppPremiumActivity.putExtra("isSplash", isSplash)
                // The start is made from the application context rather than from an activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                inAppPremiumActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appContext.startActivity(
                    Intent(
                        inAppPremiumActivity
                    )
                )
            } else {
                val mainActivity = Intent(appContext, MainActivity::class.java)
                mainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appContext.startActivity(Intent(mainActivity))
            }
        } else {
            // Without the splash flag, the current activity is closed only when ads are allowed.
            // That is after a dismissed ad alone: a failed load or show, or the splash timeout,
            // leaves the screen in use open.
            if (AdHelper.isAdEnabled(appContext) && from == "onAdDismissed") {
                if (currentActivity != null) {
                    currentActivity!!.finish()
                }
            }

        }
    }

    fun showAdIfAvailable() {
        // Showing needs an unexpired ad, no app-open ad already on screen anywhere in the process,
        // and the wallpaper-screen preference turned off.
        if (isAdAvailable() && !isAppOpenAdShowing && !getBooleanPref(appContext, "IS_WALL_PAPER_SCREEN_SHOWING", false)) {
            Log.d(TAG, "showAdIfAvailable: Ad is ready to show")

            if (currentActivity != null) {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                val params = Bundle()
                params.putString(
                    "App_OpenAd_Ready_To_Show",
                    "App_OpenAd_Ready_To_Show"
                )
                mFirebaseAnalytics.logEvent(
                    "App_OpenAd_Ready_To_Show",
                    params
                )
            }

            // Set before the asynchronous show, so the state reads as showing from this point on.
            isShowingAd = true
            val fullScreenCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override
                fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    appOpenAd = null
                    // Clearing the shared flag lets the next foreground start show an ad again.
                    isAppOpenAdShowing = false
                    isShowingAd = false

                    // Runs before the reload below. On the splash path the next screen starts
                    // first; otherwise the current activity may be finished.
                    moveToNextActivity("onAdDismissed")

                    if (currentActivity != null) {
                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                        val params = Bundle()
                        params.putString("App_OpenAd_Closed", "App_OpenAd_Closed")
                        mFirebaseAnalytics.logEvent("App_OpenAd_Closed", params)
                    }

                    // Requests a replacement right away so the next return to the foreground can
                    // show one.
                    loadAd()
                }

                override
                fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    appOpenAd = null
                    isShowingAd = false
                    // The reload comes before the failure branch, so a new ad is requested even
                    // when the navigation step is skipped.
                    loadAd()

                    if (!hasReportedFailure) {
                        hasReportedFailure = true
                        if (currentActivity != null) {
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                            val params = Bundle()
                            params.putString(
                                "App_OpenAd_Failed_to_Show_Full_Screen_Content",
                                "App_OpenAd_Failed_to_Show_Full_Screen_Content"
                            )
                            mFirebaseAnalytics.logEvent(
                                "App_OpenAd_Failed_to_Show_Full_Screen_Content",
                                params
                            )
                        }

                        moveToNextActivity("OnFailedToShow")
                    }

                    // Stops the 15 s timeout, so it will not call moveToNextActivity after this
                    // point.
                    if (this@AppOpenManagerClass::task.isInitialized) {
                        task.cancel()
                        timer.cancel()
                    }
                }

                override
                fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.

                    if (this@AppOpenManagerClass::task.isInitialized) {
                        // While the ad is on screen the timeout is stopped, so navigation waits
                        // for the dismiss callback instead of happening behind the ad.
                        task.cancel()
                        timer.cancel()
                    }

                    // Shared across instances through the companion object; showAdIfAvailable
                    // reads it to block a second show.
                    isAppOpenAdShowing = true
                }
            }


            // The show is launched on the main dispatcher, so it runs on the UI thread whatever
            // thread called showAdIfAvailable.
            CoroutineScope(Dispatchers.Main).launch {
                if (appOpenAd != null) {
                    try {
                        // Without a current activity there is nothing to show the ad on, so no
                        // show is attempted.
                        if (currentActivity != null) {
                            val mFirebaseAnalytics =
                                FirebaseAnalytics.getInstance(currentActivity!!)
                            val params = Bundle()
                            params.putString(
                                "App_OpenAd_Showed_Successfully",
                                "App_OpenAd_Showed_Successfully"
                            )
                            // Logged just before the show call, so it records the attempt rather
                            // than a confirmed display.
                            mFirebaseAnalytics.logEvent(
                                "App_OpenAd_Showed_Successfully",
                                params
                            )

                            // The callback is attached before the show call, so it sees every event.
                            appOpenAd!!.setFullScreenContentCallback(fullScreenCallback)
                            appOpenAd!!.show(currentActivity!!)
                        }
                    } catch (e1: Exception) {
                    }
                }
            }


        }
    }

    override fun onActivityDestroyed(p0: Activity) {
        // Clears the reference whenever any activity is destroyed, so a destroyed activity is not
        // kept for showing or finishing.
        currentActivity = null
    }

    override fun onActivityResumed(p0: Activity) {
        // Resume and start both update it, so it tracks the screen most recently brought forward.
        currentActivity = p0
    }

    override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    /**
     * Assigned together in the second init block; the ad callbacks check task with isInitialized
     * before cancelling both.
     */
    lateinit var timer: Timer
    lateinit var task: TimerTask
    /**
     * Set to true once moveToNextActivity takes the splash path.
     */
    var isSplash = false

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block runs
     * after the fields above are set. The load starts before the timer is armed.
     */
    init {
        loadAd()
        // Leaves the splash after 15 s when no ad event has done so.
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                // A TimerTask runs on the timer's own background thread, so the navigation is
                // posted to the main looper.
                Handler(Looper.getMainLooper()).post { moveToNextActivity("Timeout") }
            }
        }
        // 15000 ms is the longest the splash waits; a show or failure cancels the timer earlier.
        timer.schedule(task, 15000)
    }


    /**
     * Fires on each process-level ON_START, that is whenever the app comes to the foreground, not
     * once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Clears the wallpaper-screen flag when the splash screen is in front.
        if (currentActivity.toString().contains(
                "SplashActivity"
            )
        ) {
            // The check reads the activity's toString, which by default holds its class name. With
            // no current activity the string is "null", and the flag is left alone.
            setBooleanPref(
                appContext,
                "IS_WALL_PAPER_SCREEN_SHOWING",
                false
            )
        }


        // The show check is posted to the main looper with a 200 ms delay rather than run inside
        // the lifecycle callback.
        Handler(Looper.getMainLooper()).postDelayed({ showAdIfAvailable() }, 200)
    }

    companion object {
        // Flag to check if an ad is showing
        // This flag is set to true when the ad is displayed and reset to false when it is dismissed.
        var isAppOpenAdShowing = false
    }
}
