package pt.edp.solar.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * text with boldWords filled into its format placeholders (%1$s, %2$s, ...), each of them in bold
 * wherever it appears in the result.
 */
fun annotatedString(boldWords: List<String>, text: String): AnnotatedString {
    val formatted = String.format(text, *boldWords.toTypedArray())
    return buildAnnotatedString {
        append(formatted)
        boldWords.filter { it.isNotEmpty() }.forEach { word ->
            var start = formatted.indexOf(word)
            while (start >= 0) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + word.length)
                start = formatted.indexOf(word, start + word.length)
            }
        }
    }
}
