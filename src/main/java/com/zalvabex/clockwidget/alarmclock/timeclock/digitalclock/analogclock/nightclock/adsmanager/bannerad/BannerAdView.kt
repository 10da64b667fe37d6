/*
 * A frame holding a grey shimmer placeholder that fills the slot from creation, so the space shows
 * loading until an ad is added. showShimmer(true) shows the placeholder and restarts its
 * animation; showShimmer(false) stops it and takes it out of layout.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

/** The banner slot: a shimmer placeholder until BannerAdLoader puts the loaded AdView in it. */
class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * MATCH_PARENT makes the placeholder fill the frame at whatever size the layout gives the
     * banner.
     */
    private val shimmer = ShimmerFrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.LTGRAY)
    }

    init {
        addView(shimmer)
        shimmer.startShimmer()
    }

    fun showShimmer(show: Boolean) {
        if (show) {
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        } else {
            shimmer.stopShimmer()
            // GONE, not INVISIBLE, so the stopped placeholder no longer draws or takes space in
            // the frame.
            shimmer.visibility = View.GONE
        }
    }
}
