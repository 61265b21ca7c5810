/*
 * Renders app-styled snackbars from Compose SnackbarData, picking an error, success or info look
 * by matching the snackbar's action label against SnackbarAction values. SolarSnackbar does the
 * dispatch. Each style function wraps a Material Snackbar with 16dp padding and its own background
 * color, then hands the text and a style-specific icon to SnackbarContent, which draws them in
 * white. Every style and SnackbarContent comes in String and AnnotatedString overloads. When
 * SolarSnackbar receives an annotated message, it uses that instead of the plain text in
 * SnackbarData.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.presentation.utils.SnackbarAction

@Composable
fun SolarSnackbar(snackbarData: SnackbarData, annotatedMessage: AnnotatedString? = null) {
    // The action label serves only as a style key and is never shown; no action button is passed
    // to Snackbar. A label matching neither ERROR nor SUCCESS goes to the info branch.
    when (snackbarData.actionLabel) {
        SnackbarAction.ERROR.value -> {
            // A non-null annotatedMessage replaces snackbarData.message entirely, so styled text
            // wins over the queued plain text.
            if (annotatedMessage != null) {
                ErrorSnackBar(message = annotatedMessage)
            } else {
                ErrorSnackBar(message = snackbarData.message)
            }
        }

        // For example, a snackbar shown with actionLabel equal to SnackbarAction.SUCCESS.value
        // lands here and gets the success background and icon.
        SnackbarAction.SUCCESS.value -> {
            if (annotatedMessage != null) {
                SuccessSnackBar(message = annotatedMessage)
            } else {
                SuccessSnackBar(message = snackbarData.message)
            }
        }

        else -> {
            if (annotatedMessage != null) {
                InfoSnackBar(message = annotatedMessage)
            } else {
                InfoSnackBar(message = snackbarData.message)
            }
        }
    }
}

/**
 * The String and AnnotatedString overloads of each style differ only in message type. A change to
 * color, padding or icon must be made in both.
 */
@Composable
fun SuccessSnackBar(message: String) {
    // The padding is set on the Snackbar's own modifier, so it sits outside the colored background
    // on all four sides.
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = seaweedGreen1,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_solar_success),
        )
    }
}

@Composable
fun SuccessSnackBar(message: AnnotatedString) {
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = seaweedGreen1,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_solar_success),
        )
    }
}

/**
 * This is the error style; it differs from the success and info styles only in background color
 * and icon.
 */
@Composable
fun ErrorSnackBar(message: String) {
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = semantic7,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_error_cross),
        )
    }
}

@Composable
fun ErrorSnackBar(message: AnnotatedString) {
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = semantic7,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_error_cross),
        )
    }
}

@Composable
fun InfoSnackBar(message: String) {
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = semantic1,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_info),
        )
    }
}

@Composable
fun InfoSnackBar(message: AnnotatedString) {
    Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        backgroundColor = semantic1,
    ) {
        SnackbarContent(
            message = message,
            icon = painterResource(id = R.drawable.ic_info),
        )
    }
}

@Composable
fun SnackbarContent(message: String, icon: Painter) {
    // The 12dp gap separates the icon from the text. Top alignment keeps the icon level with the
    // first line when a long message wraps.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so only the text
        // is announced. The white tint overrides the drawable's own colors.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = white,
        )

        Text(
            text = message,
            color = white,
            style = typography.body1,
        )
    }
}

/**
 * This overload mirrors the String one so that spans in an AnnotatedString reach Text. Layout
 * changes must be repeated here.
 */
@Composable
fun SnackbarContent(message: AnnotatedString, icon: Painter) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = white,
        )

        Text(
            text = message,
            color = white,
            style = typography.body1,
        )
    }
}

/**
 * The previews show only the plain-String overloads inside SolarTheme; the annotated path and
 * SolarSnackbar's dispatch do not appear in them.
 */
@Preview
@Composable
fun SnackBarErrorPreview() {
    SolarTheme {
        ErrorSnackBar(message = "Error snackbar")
    }
}

@Preview
@Composable
fun SnackBarSuccessPreview() {
    SolarTheme {
        SuccessSnackBar(message = "Success snackbar")
    }
}

@Preview
@Composable
fun SnackBarInfoPreview() {
    SolarTheme {
        InfoSnackBar(message = "Info snackbar")
    }
}
