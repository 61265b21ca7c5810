/*
 * Holds two composable lambdas as fixed values in one object, so each is built once and reused.
 * The first draws a cross icon tinted marineBlue4. The second renders
 * MeterReconnectionWalkthroughContent as a first-step sample, using the step-one image, the index
 * 1, and the step-one title, description and button strings.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.marineBlue4

object ComposableSingletonsMeterReconnectionWalkthroughContentKt {
    /**
     * A null contentDescription gives the icon no spoken label, so it is treated as decorative.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_solar_cross),
            contentDescription = null,
            tint = marineBlue4
        )
    }

    /**
     * The three trailing empty lambdas make every callback in this sample do nothing.
     */
    internal val firstStepSample: @Composable () -> Unit = {
        MeterReconnectionWalkthroughContent(
            Modifier.fillMaxSize(),
            R.drawable.meter_reconnection_walkthrough_step1,
            1,
            UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_title),
            UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_description),
            UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_button),
            {},
            {},
            {}
        )
    }
}
