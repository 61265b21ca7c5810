package pt.edp.solar.presentation.feature.mixergy.heatpump.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Mutable holders: reassigning either one changes the content for every caller that reads it
 * afterwards.
 */
object ComposableSingletonsHeatpumpScreenKt {

    internal var lambda_1: @Composable () -> Unit = ComposableSingletonsHeatpumpScreenKt1.content

    internal var lambda_2: @Composable (SnackbarData) -> Unit = ComposableSingletonsHeatpumpScreenKt2.content
}
