/*
 * A text view with the same attribute-driven asset font loading and change-only text setters as
 * RadioButtonPlus, plus chainable setters for text and tag. The fluent withText calls set the
 * text, then apply whatever typeface the shared TypefaceCache holds for a null key, and return the
 * view so calls can be chained. Built from a context alone, it reads no font attribute.
 */
package pt.edp.solar.presentation.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import pt.edp.solar.R
import pt.edp.solar.presentation.custom.fonts.ITypefaceCache
import pt.edp.solar.presentation.custom.fonts.TypefaceCache

class TextViewPlus : AppCompatTextView {

    /**
     * context!! throws when given null instead of passing null to the superclass.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    /**
     * attrs may be null here. The array is recycled only after the font name at index 0 has been
     * read and applied.
     */
    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.Font)
        val font = array.getString(0)
        setCustomFont(ctx, font)
        array.recycle()
    }

    /**
     * Returns true only when a typeface was found in the cache or loaded from "fonts/<asset>" and
     * then applied. A miss with a null or empty name, or any exception, gives false and keeps the
     * current typeface.
     */
    fun setCustomFont(ctx: Context, asset: String?): Boolean {
        try {
            val instance: ITypefaceCache = TypefaceCache.instance!!
            var tf = instance.retrieveTypeface(asset)
            if (tf == null && asset != null && asset.isNotEmpty()) {
                tf = Typeface.createFromAsset(ctx.assets, "fonts/$asset")
                instance.storeTypeface(asset, tf)
            }
            if (tf != null) {
                typeface = tf
                return true
            }
        } catch (ignored: Exception) {
        }

        return false
    }

    fun maybeSetText(resid: Int) {
        val text = context.resources.getText(resid)
        maybeSetText(text)
    }

    /**
     * Null is ignored. Other text is set when the current text is null or not equal to it, so
     * reapplying equal text leaves the view untouched.
     */
    fun maybeSetText(newtext: CharSequence?) {
        val text = this.text
        if (newtext != null) {
            if (text == null) {
                this.text = newtext
            }

            if (text != newtext) {
                this.text = newtext
            }
        }
    }

    //fluent API

    fun withText(text: String?): TextViewPlus {
        // Text is set before the font, so the returned view carries both; the font step may keep
        // the current typeface.
        setText(text)
        setFont()
        return this
    }

    /**
     * Resolves the resource text the same way, then applies the null-key typeface.
     */
    fun withText(textResId: Int): TextViewPlus {
        setText(textResId)
        setFont()
        return this
    }

    /**
     * Only sets the tag and leaves the typeface as it is.
     */
    fun withTag(tag: Any?): TextViewPlus {
        setTag(tag)
        return this
    }

    /**
     * Whatever the cache returns for a null key becomes this view's typeface; a null result keeps the current one.
     */
    private fun setFont(){
        val instance: ITypefaceCache = TypefaceCache.instance!!
        instance.retrieveTypeface(null)?.let { typeface = it }
    }
}
