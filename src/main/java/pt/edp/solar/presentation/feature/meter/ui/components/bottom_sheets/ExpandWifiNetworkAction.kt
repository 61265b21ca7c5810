package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState

// Click handler that expands the given network's row.
internal class ExpandWifiNetworkAction(
    private val onClickExpand: (WifiNetworkState) -> Unit,
    private val wifiNetwork: WifiNetworkState,
) : () -> Unit {
    /**
     * Always passes the network captured at construction, so each row needs its own instance.
     */
    override fun invoke() = onClickExpand(wifiNetwork)
}
