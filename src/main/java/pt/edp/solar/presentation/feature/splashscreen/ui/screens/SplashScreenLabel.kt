/*
 * Holds a composable lambda that runs in a RowScope, such as a button's content slot, and shows
 * the localized register string in centered white body1 text.
 */
package pt.edp.solar.presentation.feature.splashscreen.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * The explicit 16sp fontSize overrides the size body1 carries, while the color comes from copying
 * the theme style.
 */
val splashScreenLabel: @Composable RowScope.() -> Unit = {
    val registerText = stringResource(R.string.solar_register)
    val style = typography.body1.copy(color = white)
    Text(text = registerText, style = style, fontSize = 16.sp, textAlign = TextAlign.Center)

}
