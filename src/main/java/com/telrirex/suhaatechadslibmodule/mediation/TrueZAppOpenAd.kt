/*
 * Requests an app-open ad one second after a lifecycle start event. When the object is registered
 * as a lifecycle observer, onStart posts showAdIfAvailable to the main looper, and that calls
 * loadAd. loadAd stores a fresh load callback in callback and hands it to AppOpenAd.load with a
 * request from a default AdRequest.Builder. The activity lifecycle callbacks have empty bodies, so
 * ON_START is the only lifecycle hook that acts.
 */
package com.telrirex.suhaatechadslibmodule.mediation

import ads.AdRequest
import ads.LoadAdError
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appopen.AppOpenAd

class TrueZAppOpenAd : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Replaced by each loadAd call just before it is passed on, which is what lets the !! there
     * succeed.
     */
    var callback: AppOpenAd.AppOpenAdLoadCallback? = null

    fun loadAd() {
        callback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // No context is held here, so the result cannot be handled
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                throw NullPointerException()
            }
            override fun onAdLoaded(ad: AppOpenAd) {
                throw NullPointerException()
            }
        }
        AppOpenAd.load(
            null,
            null,
            AdRequest.Builder().build(),
            callback!!
        )
        throw NullPointerException()
    }

    fun showAdIfAvailable() {
        loadAd()
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Each start event creates its own Handler, so several starts within one second queue
        // several calls.
        Handler(Looper.getMainLooper()).postDelayed({ showAdIfAvailable() }, 1000)
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {
    }
}
