/*
 * Shared composables for the register screens: a centred error block and the pieces of a header,
 * namely the app name with its icon, a two-line title and a subtitle. Text comes from arguments or
 * string resources and colours from the theme. The header pieces have no container of their own;
 * they emit their children into the caller's layout, so the caller's Column sets their order and
 * centring.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * Error picture with a title and a description below it, centred.
 */
@Composable
fun ErrorView(
    title: String,
    description: String,
    @DrawableRes errorDrawable: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes the picture decorative for accessibility services; the
        // title and description carry the meaning.
        Image(painter = painterResource(id = errorDrawable), contentDescription = null)
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = typography.h2.copy(color = neutral1)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = typography.body1.copy(color = neutral1)
        )
    }
}

/**
 * App name with the big solar icon, as at the top of the register screens.
 */
@Composable
fun SolarTopImage() {
    // The text, the spacers and the image are stacked by whatever layout calls this. In
    // RegisterSuccessScreen that is a Column centred horizontally.
    Text(
        text = stringResource(id = R.string.app_name_label),
        style = typography.h2.copy(color = marineBlue1)
    )
    Spacer(modifier = Modifier.height(28.dp))
    Image(
        painter = painterResource(id = R.drawable.ic_solar_icon_big),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * Main title line followed by the title itself.
 */
@Composable
fun TranslatedTextTitle(
    @StringRes titleId: Int,
    @StringRes titleIdMain: Int
) {
    // titleIdMain is drawn first in the larger h1 marine blue, and titleId sits under it in h2
    // seaweed green. Both are centred, so they rely on the caller's width to wrap.
    Text(
        text = stringResource(id = titleIdMain),
        textAlign = TextAlign.Center,
        style = typography.h1.copy(color = marineBlue1)
    )
    Text(
        text = stringResource(id = titleId),
        textAlign = TextAlign.Center,
        style = typography.h2.copy(color = seaweedGreen1)
    )
}

/**
 * A single centred body line, with 16dp above it to separate it from the title pair.
 */
@Composable
fun TranslatedTextSubTitle(@StringRes textId: Int) {
    Text(
        text = stringResource(id = textId),
        modifier = Modifier.padding(top = 16.dp),
        textAlign = TextAlign.Center,
        style = typography.body1.copy(color = marineBlue1)
    )
}
