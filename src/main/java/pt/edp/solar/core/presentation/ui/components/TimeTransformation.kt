package pt.edp.solar.core.presentation.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that formats user input as a time using [timeFilter].
 */
class TimeTransformation : VisualTransformation {

    /**
     * Only the displayed text changes; the field value stays as typed.
     */
    override fun filter(text: AnnotatedString): TransformedText = timeFilter(text)

}

/**
 * Shows up to 4 typed digits HHmm as HH:mm, adding the colon once the hour is typed: "09" shows
 * "09:".
 */
fun timeFilter(text: AnnotatedString): TransformedText {
    val digits = text.text.take(4)
    val out = StringBuilder()
    digits.forEachIndexed { index, char ->
        out.append(char)
        if (index == 1) out.append(':')
    }
    val offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = when {
            offset <= 1 -> offset
            offset <= 4 -> offset + 1
            else -> 5
        }

        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 2 -> offset
            offset <= 5 -> offset - 1
            else -> 4
        }.coerceAtMost(digits.length)
    }
    return TransformedText(AnnotatedString(out.toString()), offsetMapping)
}
