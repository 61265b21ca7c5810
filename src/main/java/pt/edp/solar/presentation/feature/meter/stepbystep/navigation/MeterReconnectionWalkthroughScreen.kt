/*
 * Describes the fixed five-step meter reconnection walkthrough as a set of screen objects. Each
 * step carries its navigation route, image resource, optional image label, step number, subtitle
 * and description text. The sealed parent lets a when expression over the steps be checked as
 * exhaustive. Each route ends with the same number as its step value.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * image holds a drawable id for Step1 and a raw resource id for the other steps, hence both
 * annotations; the Int alone does not say which kind it is.
 */
sealed class MeterReconnectionWalkthroughScreen(
    val route: String,
    @param:RawRes @param:DrawableRes val image: Int,
    val label: UiText?,
    val step: Int,
    val subtitle: UiText,
    val description: UiText
) {
    /**
     * Step1 is the only step with a non-null label and the only one whose image comes from the
     * drawable folder.
     */
    data object Step1 : MeterReconnectionWalkthroughScreen(
        route = "reconnect_meters_walkthrough_step_1",
        image = R.drawable.meter_reconnection_walkthrough_step1,
        label = UiText.StringResource(R.string.meter_reconnection_walkthrough_image_label),
        step = 1,
        subtitle = UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_title),
        description = UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_description)
    )
    /**
     * From here on, label is null and image points into the raw resources.
     */
    data object Step2 : MeterReconnectionWalkthroughScreen(
        route = "reconnect_meters_walkthrough_step_2",
        image = R.raw.step_two,
        label = null,
        step = 2,
        subtitle = UiText.StringResource(R.string.meter_reconnection_walkthrough_step2_title),
        description = UiText.StringResource(R.string.meter_reconnection_walkthrough_step2_description)
    )
    data object Step3 : MeterReconnectionWalkthroughScreen(
        route = "reconnect_meters_walkthrough_step_3",
        image = R.raw.step_three,
        label = null,
        step = 3,
        subtitle = UiText.StringResource(R.string.meter_reconnection_walkthrough_step3_title),
        description = UiText.StringResource(R.string.meter_reconnection_walkthrough_step3_description)
    )
    data object Step4 : MeterReconnectionWalkthroughScreen(
        route = "reconnect_meters_walkthrough_step_4",
        image = R.raw.step_four_final,
        label = null,
        step = 4,
        subtitle = UiText.StringResource(R.string.meter_reconnection_walkthrough_step4_title),
        description = UiText.StringResource(R.string.meter_reconnection_walkthrough_step4_description)
    )
    /**
     * Step5 has the highest step number, and no object follows it in this class.
     */
    data object Step5 : MeterReconnectionWalkthroughScreen(
        route = "reconnect_meters_walkthrough_step_5",
        image = R.raw.step_five,
        label = null,
        step = 5,
        subtitle = UiText.StringResource(R.string.meter_reconnection_walkthrough_step5_title),
        description = UiText.StringResource(R.string.meter_reconnection_walkthrough_step5_description)
    )
}
