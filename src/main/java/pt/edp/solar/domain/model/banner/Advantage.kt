/*
 * Pairs a string resource id with a drawable resource id for one advantage entry.
 */
package pt.edp.solar.domain.model.banner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Advantage(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
)
