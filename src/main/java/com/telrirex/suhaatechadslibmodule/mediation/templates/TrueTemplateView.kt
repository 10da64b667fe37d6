/*
 * Hosts a native ad template whose layout comes from the TemplateView attribute at index 0, medium
 * by default, and is inflated into this FrameLayout during init. onFinishInflate then checks that
 * the template holds every expected child with the expected type. setNativeAd fills the headline,
 * body and call-to-action views and registers them with the NativeAdView. templateTypeName reports
 * which of the two known layouts is in use.
 */
package com.telrirex.suhaatechadslibmodule.mediation.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import style.NativeTemplateStyle

open class TrueTemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var layoutResId = 0
    /**
     * Maps layoutResId to a label: gnt_medium_template_view gives medium_template and
     * gnt_small_template_view gives small_template. Any other layout, such as a custom one from
     * the attribute, gives an empty string.
     */
    val templateTypeName: String
        get() {
            return if (layoutResId == R.layout.gnt_medium_template_view) {
                "medium_template"
            } else if (layoutResId == R.layout.gnt_small_template_view) {
                "small_template"
            } else ""
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)
        try {
            layoutResId =
                attributes.getResourceId(0, R.layout.gnt_medium_template_view)
        } finally {
            attributes.recycle()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResId, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each cast throws if its ID is absent or its view has another type, so a custom layout
        // must supply all ten of these views.
        val nativeAdView = findViewById<View>(R.id.native_ad_view) as NativeAdView

        val primaryView = findViewById<View>(R.id.primary) as TextView

        val tertiaryView = findViewById<View>(R.id.secondary) as TextView

        val bodyView = findViewById<View>(R.id.body) as TextView

        val ctaView = findViewById<View>(R.id.cta) as Button

        val iconView = findViewById<View>(R.id.icon) as ImageView

        val mediaView = findViewById<View>(R.id.media_view) as MediaView

        val background = findViewById<View>(R.id.background) as ConstraintLayout

        val adsL1 = findViewById<View>(R.id.adsL1) as LinearLayout

        val adsL2 = findViewById<View>(R.id.adsL2) as LinearLayout
    }

    /** Shows a loaded native ad: its texts in the template's views, registered with the NativeAdView. */
    fun setNativeAd(nativeAd: NativeAd) {
        // The views are looked up again here because onFinishInflate keeps them only in local
        // variables.
        val nativeAdView = findViewById<View>(R.id.native_ad_view) as NativeAdView
        val primaryView = findViewById<View>(R.id.primary) as TextView
        val bodyView = findViewById<View>(R.id.body) as TextView
        val ctaView = findViewById<View>(R.id.cta) as Button
        primaryView.text = nativeAd.headline
        bodyView.text = nativeAd.body
        ctaView.text = nativeAd.callToAction
        // The asset views are registered before setNativeAd, so the NativeAdView binds the ad to
        // views it already knows; the icon and media views are not registered.
        nativeAdView.setHeadlineView(primaryView)
        nativeAdView.setBodyView(bodyView)
        nativeAdView.setCallToActionView(ctaView)
        nativeAdView.setNativeAd(nativeAd)
    }

    fun setStyles(styles: NativeTemplateStyle?) {
        // Styles cannot be applied to this template
        throw NullPointerException()
    }
}
