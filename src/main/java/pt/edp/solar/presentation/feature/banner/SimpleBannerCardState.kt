/*
 * Resource ids for a simple banner card's text, icon and know-more label, each defaulting to 0.
 */
package pt.edp.solar.presentation.feature.banner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleBannerCardState(
    @StringRes val text: Int = 0,
    @DrawableRes val icon: Int = 0,
    @StringRes val knowMoreText: Int = 0
)
