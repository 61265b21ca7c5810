package pt.edp.solar.domain.model.meter

/**
 * Data Transfer Object (DTO) for Wi-Fi network information.
 *
 * @property connected 1 if the connection is established.
 * @property signalStrength The signal strength of the Wi-Fi network.
 * @property connectionName The name of the connection.
 * @property passwordRequired 1 if a password is required to connect.
 */
data class WifiNetworkDTO(
    val connected: Int,
    val signalStrength: Int,
    val connectionName: String,
    val passwordRequired: Int
) {
    /**
     * Converts this DTO to a [WifiNetwork] domain model.
     *
     * @return A [WifiNetwork] object.
     */
    fun toWifiNetwork() = WifiNetwork(
        connected = connected == 1,
        signalStrength = signalStrength.toNetworkStrength(),
        connectionName = connectionName,
        passwordRequired = passwordRequired == 1
    )
}
