package pt.edp.solar.domain.model.meter

/**
 * Data class representing a Wi-Fi network.
 *
 * @property connected Boolean indicating if the connection is established.
 * @property signalStrength The strength of the Wi-Fi signal.
 * @property connectionName The name of the Wi-Fi connection.
 * @property passwordRequired Boolean indicating if a password is required to connect.
 */
data class WifiNetwork(
    val connected: Boolean,
    val signalStrength: NetworkStrength,
    val connectionName: String,
    val passwordRequired: Boolean
)
