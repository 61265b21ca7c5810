package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState

// Connect handler that pairs the given network with the entered password.
internal class ConnectWifiNetworkAction(
    private val onClickConnect: (WifiNetworkState, String) -> Unit,
    private val wifiNetwork: WifiNetworkState,
) : (String) -> Unit {
    /**
     * The network is fixed at construction; only the password changes from call to call.
     */
    override fun invoke(password: String) = onClickConnect(wifiNetwork, password)
}
