/*
 * Loads typefaces from the app's assets by path and keeps each one in a process-wide table, so
 * repeated lookups of the same path reuse one object.
 */
package pt.edp.solar.presentation.custom

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object FontCache {

    private val fontCache = Hashtable<String, Typeface>()

    fun getTypeface(name: String, context: Context): Typeface? {
        var typeface = fontCache[name]

        if (typeface == null) {
            // A load failure returns null and stores nothing, so the next call for that name tries
            // the asset again.
            try {
                typeface = Typeface.createFromAsset(context.assets, name)
            } catch (e: Exception) {
                return null
            }

            fontCache[name] = typeface
        }

        return typeface
    }
}
