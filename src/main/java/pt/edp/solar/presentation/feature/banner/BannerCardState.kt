/*
 * Bundles the resource ids and text color for one banner card; every id defaults to 0, and the
 * text defaults to white.
 */
package pt.edp.solar.presentation.feature.banner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class BannerCardState(
    @StringRes val title: Int = 0,
    @StringRes val description: Int = 0,
    @DrawableRes val image: Int = 0,
    val textColor : Color = Color.White,
)
