/*
 * Formats a list as readable text, putting the localized R.string.and word before the last item.
 */
package pt.edp.solar.core.presentation.ui.utils

import android.content.Context

import pt.edp.solar.R

fun <E> List<E>.stringListFormat(context: Context): String{
    val string = context.getString(R.string.and)
    return when{
        // For [a, b, c] this gives "a, b <and> c"; one item or none yields that item or "".
        this.size > 1 -> this.dropLast(1).joinToString(", ") + " $string " + this.last()
        else -> this.joinToString("")
    }
}
