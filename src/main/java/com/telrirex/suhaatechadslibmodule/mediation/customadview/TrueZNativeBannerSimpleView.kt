/*
 * Builds a simple native banner container whose root background is a rounded, stroked shape set up
 * from XML attributes. The constructor inflates the banner layout, requires the zAdContainer and
 * zShimmerLoader children and wraps root and loader in binding. It then reads
 * TrueZNativeViewStyleable by index: 0 fill color, 1 corner radius, 3 stroke color, 4 stroke
 * thickness. Unlike the advanced view, it leaves the loader content as inflated.
 */
package com.telrirex.suhaatechadslibmodule.mediation.customadview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import content.ContextCompat
import databinding.ZnativeBannerSimpleLayoutBinding
import model.ColorStrokeInfo
import util.DisplayUtils
import viewbinding.ViewBindings

class TrueZNativeBannerSimpleView : ConstraintLayout {
    lateinit var binding: ZnativeBannerSimpleLayoutBinding
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated unattached so that the layout's own root is returned for the ConstraintLayout
        // cast; it is then added as this view's child.
        val view = LayoutInflater.from(context).inflate(R.layout.znative_banner_simple_layout,this,false)
        addView(view)
        val rootView = view as ConstraintLayout
        val zAdContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.zAdContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.zAdContainer)}")

        // If either lookup fails, construction stops with the missing ID's resource name.
        val zShimmerLoader = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.zShimmerLoader)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.zShimmerLoader)}")

        binding = ZnativeBannerSimpleLayoutBinding(rootView, zShimmerLoader)

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TrueZNativeViewStyleable,0,0)

        // The block has the shimmer loader as its receiver, but the shape built inside is set on
        // binding.root, not on the loader.
        binding.zShimmerLoader.run {

            val backgroundColor =  typedArray.getColor(0, ContextCompat.getColor(
                context,R.color.white))

            val cornerRadius = typedArray.getInt(1,0)

            val backgroundStrokeColor =  typedArray.getColor(3, ContextCompat.getColor(
                context,R.color.gnt_ad_bg_gray))
            // Without the attribute the thickness is 2; it goes to ColorStrokeInfo along with the
            // context and the stroke color.
            val backgroundStrokeThickness = typedArray.getInt(4,2)
            val colorStrokeInfo = ColorStrokeInfo(context,backgroundStrokeColor,backgroundStrokeThickness)


            val shape = GradientDrawable().apply {
                setColor(backgroundColor)
                setCornerRadius(DisplayUtils.dpToPx(context, cornerRadius.toInt()))
                setStroke(colorStrokeInfo.strokeWidth, colorStrokeInfo.strokeColor)
            }
            binding.root.background = shape

        }
    }
}
