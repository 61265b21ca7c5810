/*
 * Pairs a date string with an optional value and an optional icon bitmap.
 */
package pt.edp.solar.presentation.feature.energy.stateofcharge

import android.graphics.Bitmap

data class SocInfo(
    val date: String,
    val value: String?,
    val icon: Bitmap?
)
