/*
 * Describes what an error screen shows. The defaults give a generic title and a distance subtitle,
 * with empty info, an empty label and no icon until a caller sets them.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

data class MeterErrorState(
    val title: UiText = UiText.StringResource(R.string.reconnect_meter_error_title),
    val subtitle: UiText? = UiText.StringResource(R.string.reconnect_meter_error_distance),
    val additionalInfo: UiText = UiText.StringValue(""),
    val meterIcon: Int? = null,
    val meterLabel: UiText = UiText.StringValue("")
)
