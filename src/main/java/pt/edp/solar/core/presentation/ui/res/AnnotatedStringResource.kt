/*
 * Converts Android string resources and Spanned text into Compose AnnotatedString, carrying a
 * fixed set of span types across as SpanStyle ranges. annotatedStringResource reads the resource
 * through the current Context and has two paths. Without arguments, it takes the styled text via
 * getText and converts it with asAnnotatedString. With arguments, it wraps the formatted plain
 * result. asAnnotatedString copies the characters once, then adds one style for each recognised
 * span between that span's start and end.
 */
package pt.edp.solar.core.presentation.ui.res

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Like stringResource, but keeps the <b>, <i>, <u>, <strike> and <font color> styling of the
 * resource. With formatArgs the resource is formatted as by getString, which drops that styling.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    // Nothing is remembered, so the resource is read and converted again on every recomposition.
    val resources = LocalContext.current.resources
    return if (formatArgs.isEmpty()) {
        resources.getText(id).asAnnotatedString()
    } else {
        AnnotatedString(resources.getString(id, *formatArgs))
    }
}

/**
 * Spans other than the styles above are dropped; text that is not Spanned comes back unstyled.
 */
fun CharSequence.asAnnotatedString(): AnnotatedString {
    // A resource without markup comes back as a plain String and takes this path.
    if (this !is Spanned) return AnnotatedString(toString())
    val spanned = this
    return buildAnnotatedString {
        // The whole text is appended before any style is added, so offsets taken from spanned
        // point at the same characters in the builder.
        append(spanned.toString())
        // Asking for Any returns every span over the full range. Overlapping spans each add their
        // own style, so bold text inside an underline keeps both styles.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    // BOLD_ITALIC is a separate style value, not BOLD combined with ITALIC, so it
                    // needs its own case.
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                else -> null
            }
            // Example: for "Pay <b>now</b>", a StyleSpan runs from 4 to 7 and becomes a bold range
            // over "now", with the end index exclusive.
            if (style != null) addStyle(style, spanned.getSpanStart(span), spanned.getSpanEnd(span))
        }
    }
}
