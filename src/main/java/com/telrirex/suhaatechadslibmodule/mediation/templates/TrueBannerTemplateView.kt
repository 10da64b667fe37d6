/*
 * Inflates a banner template layout directly into this FrameLayout; the layout is chosen by the
 * TemplateBannerView attribute at index 0 and defaults to gnt_banner_template_view.
 */
package com.telrirex.suhaatechadslibmodule.mediation.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import style.BannerTemplateStyle

class TrueBannerTemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var layoutResId = 0

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TemplateBannerView, 0, 0)

        try {
            layoutResId = attributes.getResourceId(
                0,
                R.layout.gnt_banner_template_view
            )
        } finally {
            // Recycled in finally so that the TypedArray is released even if reading the ID
            // throws.
            attributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResId, this)
    }

    /**
     * Runs after init has inflated the template, so the cast below fails unless the chosen layout
     * has an adLoaded LinearLayout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val adLoadedContainer = findViewById<View>(R.id.adLoaded) as LinearLayout
    }

    fun setStyles(styles: BannerTemplateStyle?) {
        // Styles cannot be applied to this template
        throw NullPointerException()
    }
}
