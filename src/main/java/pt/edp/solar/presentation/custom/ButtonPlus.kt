/*
 * A button that draws its text in one fixed bundled font taken through FontCache. Only the
 * constructors given attributes apply it, so a button built from a context alone keeps its default
 * typeface.
 */
package pt.edp.solar.presentation.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonPlus : AppCompatButton {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context)
    }

    /**
     * A null result from the cache is passed straight to typeface.
     */
    private fun setCustomFont(ctx: Context) {
        val tf = FontCache.getTypeface("fonts/patron_regular.otf", ctx)
        typeface = tf
    }
}
