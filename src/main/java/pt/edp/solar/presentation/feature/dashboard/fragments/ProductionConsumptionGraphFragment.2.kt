package pt.edp.solar.presentation.feature.dashboard.fragments

import java.util.Locale

/**
 * Splits on single spaces only, so "hello  world" keeps both spaces.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }
    }
