/*
 * Closed set of bottom sheet payloads, so a `when` over them must handle all four cases.
 */
package pt.edp.solar.presentation.feature.meter

import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState

/**
 * Content types for the bottom sheet
 */
sealed class MRBottomSheetContent {
    /**
     * FindMeter is a singleton object because it carries no data.
     */
    object FindMeter : MRBottomSheetContent()
    data class WifiNetworks(val networks: List<WifiNetworkState>) : MRBottomSheetContent()
    data class NeedHelp(val serviceProvider: String) : MRBottomSheetContent()
    data class Exit(val serviceProvider: String) : MRBottomSheetContent()
}
