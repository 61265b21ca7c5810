/*
 * Holds ready-made error screens for the meter reconnection flow, each built on first access and
 * then reused. The meter entries add an icon, a label and a location hint but keep the default
 * title and distance subtitle. The Wi-Fi entry replaces the title instead.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

object ErrorState {
    val consumptionMeter by lazy {
        MeterErrorState(
            meterIcon = R.drawable.electric_panel_spot,
            meterLabel = UiText.StringResource(R.string.electric_panel_label),
            additionalInfo = UiText.StringResource(R.string.reconnect_meter_error_cons_meter_location),
        )
    }
    val consumptionMeterBoth by lazy {
        MeterErrorState(
            meterIcon = R.drawable.electric_panel_spot,
            meterLabel = UiText.StringResource(R.string.electric_panel_label),
            additionalInfo = UiText.StringResource(R.string.reconnect_meter_error_cons_both_meter_location),
        )
    }
    val productionMeter by lazy {
        MeterErrorState(
            meterIcon = R.drawable.production_panel_spot,
            meterLabel = UiText.StringResource(R.string.production_panel_label),
            additionalInfo = UiText.StringResource(R.string.reconnect_meter_error_prd_meter_location),
        )
    }
    val wifiError by lazy {
        MeterErrorState(
            title = UiText.StringResource(R.string.reconnect_meter_wifi_error_title),
            subtitle = null,
            additionalInfo = UiText.StringResource(R.string.reconnect_meter_wifi_error_info)
        )
    }
}
