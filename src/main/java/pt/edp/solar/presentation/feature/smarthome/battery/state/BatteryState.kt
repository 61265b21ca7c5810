package pt.edp.solar.presentation.feature.smarthome.battery.state

import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * UI state for the battery screen.
 */
data class BatteryState(
    val power: String = "- W",
    val percentage: Int = 0,
    val isCharging: Boolean = false,
    val isOnline: Boolean = true,
    val batteryPercentageImg: Int = 0,
    val batteryStateText: UiText = UiText.StringValue(""),
    val dynamicEmsActive: Boolean = false,
    val supportsDynamicEms: Boolean = false,
    val isLoading: Boolean = false,
    val cardTitle: UiText = UiText.StringValue(""),
    val cardDescription: UiText = UiText.StringValue(""),
    val cardLinkDescription: UiText = UiText.StringValue(""),
    val serviceProvider: String = "PT",
)
