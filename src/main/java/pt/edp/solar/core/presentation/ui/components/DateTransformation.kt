/*
 * Formats raw date digits for display through a VisualTransformation that delegates to dateFilter,
 * so slashes appear only in what is shown and never in the stored text.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateTransformation: VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return dateFilter(text)
    }
}

/**
 * Shows up to 8 typed digits ddMMyyyy as dd/MM/yyyy, adding each slash once the digits before it
 * are typed: "0103" shows "01/03/".
 */
fun dateFilter(text: AnnotatedString): TransformedText {
    // Only the first eight characters are shown.
    val digits = text.text.take(8)
    val out = StringBuilder()
    digits.forEachIndexed { index, char ->
        out.append(char)
        if (index == 1 || index == 3) out.append('/')
    }
    val offsetMapping = object : OffsetMapping {
        // The cursor moves forward by the number of slashes before it: original offset 3, after
        // "010", becomes 4, after "01/0".
        override fun originalToTransformed(offset: Int): Int = when {
            offset <= 1 -> offset
            offset <= 3 -> offset + 1
            offset <= 8 -> offset + 2
            else -> 10
        }

        // Subtracts the slashes passed, capped at digits.length so the cursor stays within the
        // typed characters: offset 3, just after the first slash, maps back to 2.
        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 2 -> offset
            offset <= 5 -> offset - 1
            offset <= 10 -> offset - 2
            else -> 8
        }.coerceAtMost(digits.length)
    }
    return TransformedText(AnnotatedString(out.toString()), offsetMapping)
}
