package pt.edp.solar.core.presentation.ui.components

import androidx.compose.ui.text.AnnotatedString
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
