/*
 * Builds an anchored adaptive banner as wide as the screen and loads it into a BannerAdView, on
 * the main thread when invoked as a suspend block. load creates the AdView, attaches a listener
 * and sets the host height to 60 dp. It then adds a centered TextView and requests the ad. The
 * listener reacts later: a failure calls showShimmer(true), while a load calls showShimmer(false),
 * moves the AdView into the host and logs an analytics event.
 */
package ads.banner

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView

import com.google.firebase.analytics.FirebaseAnalytics

import util.BundleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BannerAdLoader(
    private val context: Context,
    private val adUnitId: String,
    private val bannerView: BannerAdView,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine block (AdHolder.launch): loads the banner on the main thread. */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { load() }


    /**
     * Creates and changes views, so it must run on the main thread, which invoke ensures.
     */
    fun load() {
        val adSize = getAdSize()
        val adBannerView = AdView(context).apply {
            setAdUnitId(this@BannerAdLoader.adUnitId)
            setAdSize(adSize)
            // The listener keeps both the host and this AdView so it can add the ad to the host
            // once it arrives.
            adListener = BannerAdListener(bannerView, this,context)
        }
        // Changes the host's existing layout params, for example 60 dp at density 2.75 gives 165
        // px.
        bannerView.layoutParams.height = dpToPx(60)
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView.layoutParams = layoutParams

        textView.gravity = Gravity.CENTER

        bannerView.addView(textView)
        val adRequest = AdRequest.Builder().build()

        // Returns at once; the outcome comes back only through BannerAdListener callbacks.
        adBannerView.loadAd(adRequest)
    }

    private class BannerAdListener(
        private val bannerView: BannerAdView,
        private val adView: AdView, private val context: Context
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            bannerView.showShimmer(true)
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdOpened() {
            super.onAdOpened()
            adView.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            bannerView.showShimmer(false)
            // A view can have only one parent and addView throws otherwise, so any earlier parent
            // is dropped first.
            if (adView.getParent() != null) {
                (adView.getParent() as ViewGroup).removeView(adView)
            }
            bannerView.addView(adView);
            // Logs a fixed event name with a one-entry bundle built from the same string.
            FirebaseAnalytics.getInstance(context).logEvent(
                "BANNER_AD_LOADED", BundleUtils.stringBundle(
                    "BANNER_AD_LOADED",
                    "BANNER_AD_LOADED"
                )
            );
        }
    }

    /**
     * The width in dp is pixels divided by density, so 1080 px at density 3.0 gives 360 dp for the
     * current orientation.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    private fun dpToPx(dp: Int): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Adding 0.5 before truncating rounds positive results to the nearest pixel.
        return (dp * metrics.density + 0.5f).toInt()
    }
}
