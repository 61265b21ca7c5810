package pt.edp.solar.core.utils

import android.content.Context
import android.util.TypedValue

object ViewUtils {

    /**
     * dp in pixels at the screen's density, e.g. 9 dp is 27 px at 480 dpi.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
