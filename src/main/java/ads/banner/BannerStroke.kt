/*
 * Holds a banner border color and width, where init converts the width from dp into pixels once,
 * at construction.
 */
package ads.banner

import android.content.Context
import android.util.TypedValue

import androidx.annotation.ColorInt

data class BannerStroke(
    val context: Context,
    @ColorInt var color: Int, var width: Int
) {
    init {
        width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            width.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
