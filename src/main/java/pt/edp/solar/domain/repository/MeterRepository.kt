/*
 * Lists Wi-Fi networks as a raw String and sends login params, returning a Boolean.
 */
package pt.edp.solar.domain.repository

interface MeterRepository {
    suspend fun getWifiNetworks(): String

    suspend fun setNetworkLogin(params: String): Boolean
}
