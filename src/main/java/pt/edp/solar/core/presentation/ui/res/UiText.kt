package pt.edp.solar.core.presentation.ui.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/**
 * Text for the UI that is either a plain string or a string resource, so view models can hold it
 * without a Context and screens resolve it when they draw.
 */
sealed class UiText {

    data class StringValue(val value: String) : UiText()

    /**
     * args fill the resource's format placeholders in order.
     */
    class StringResource(@StringRes val resource: Int, vararg val args: Any) : UiText()

    @Composable
    fun asString(): String = when (this) {
        is StringValue -> value
        is StringResource -> stringResource(resource, *args)
    }

    /**
     * A resource keeps its styling (bold, italic, underline, colour); a plain string has none.
     */
    @Composable
    fun asAnnotatedString(): AnnotatedString = when (this) {
        is StringValue -> AnnotatedString(value)
        is StringResource -> annotatedStringResource(resource, *args)
    }
}

fun String.asUiText(): UiText = UiText.StringValue(this)
