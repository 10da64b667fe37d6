/*
 * Builds a native ad container whose look comes from XML attributes: a filled, rounded, stroked
 * background and a placeholder shown while loading. The constructor inflates the ad layout, checks
 * that its two required children exist and wraps the root and loader container in binding. It then
 * reads TrueZNativeViewStyleable to style the root. Finally it empties the loader container and
 * gives it either a shimmer placeholder or the layout named by attribute index 2.
 */
package com.telrirex.suhaatechadslibmodule.mediation.customadview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import content.ContextCompat
import databinding.ZnativeAdvancedLayoutBinding
import model.ColorStrokeInfo
import util.DisplayUtils
import viewbinding.ViewBindings

class TrueZNativeAdvancedView : ConstraintLayout {
    lateinit var binding: ZnativeAdvancedLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is false, so the inflated root is returned rather than this view; the cast
        // to ConstraintLayout below needs that, and addView attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.znative_advanced_layout,this,false)
        addView(view)
        val rootView = view as ConstraintLayout
        // A missing child stops construction at once, with the child's resource name in the
        // message.
        val hLoaderContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.hLoaderContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hLoaderContainer)}")

        val zAdContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.zAdContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.zAdContainer)}")

        binding = ZnativeAdvancedLayoutBinding(rootView, hLoaderContainer)

        // Attributes are read by index: 0 is the fill color (default white), 1 the corner radius
        // treated as dp (default 0), 3 the stroke color (default gnt_ad_bg_gray) and 4 the stroke
        // thickness (default 2).
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TrueZNativeViewStyleable,0,0)

        val backgroundColor =  typedArray.getColor(0, ContextCompat.getColor(
            context,R.color.white))

        val cornerRadius = typedArray.getInt(1,0)

        val backgroundStrokeColor =  typedArray.getColor(3, ContextCompat.getColor(
            context,R.color.gnt_ad_bg_gray))
        val backgroundStrokeThickness = typedArray.getInt(4,2)
        val colorStrokeInfo = ColorStrokeInfo(context,backgroundStrokeColor,backgroundStrokeThickness)


        val shape = GradientDrawable().apply {
            setColor(backgroundColor)
            setCornerRadius(DisplayUtils.dpToPx(context, cornerRadius.toInt()))
            setStroke(colorStrokeInfo.strokeWidth, colorStrokeInfo.strokeColor)
        }
        binding.root.background = shape

        // Cleared first so that the placeholder added below is the container's only child.
        binding.hLoaderContainer.removeAllViews()

        // -1234 marks an unset attribute. With no custom loader layout, getResourceId returns
        // -1234 and the shimmer branch runs; any real layout ID goes to the else branch.
        val hLoaderRes = typedArray.getResourceId(2, -1234)
        var shimmerViewContainer :ViewGroup ?=null
        if (hLoaderRes == -1234) {
            shimmerViewContainer = ShimmerFrameLayout(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(context,270).toInt()
                )
            }
            LayoutInflater.from(shimmerViewContainer.context)
                .inflate(R.layout.shimmer_native_advanced_layout, shimmerViewContainer)
        }else{
            shimmerViewContainer = ConstraintLayout(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT,DisplayUtils.dpToPx(context,270).toInt())
                // setPadding takes pixels, so this is 4 px on each side, not 4 dp.
                setPadding(4,4,4,4)
            }
            LayoutInflater.from(shimmerViewContainer.context)
                .inflate(hLoaderRes, shimmerViewContainer)
        }
        binding.hLoaderContainer.addView(
            shimmerViewContainer
        )


    }
}
