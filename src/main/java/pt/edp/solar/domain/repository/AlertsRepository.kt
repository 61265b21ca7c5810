/*
 * Declares suspend operations on one house's alerts: read them as a HouseAlertsResponseDTO, update
 * them from a Gson JsonObject, or create one of five alert kinds.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsResponseDTO

interface AlertsRepository {

    suspend fun getAlerts(houseId: String): HouseAlertsResponseDTO

    suspend fun updateAlerts(
        houseId: String,
        updateAlertModel: JsonObject,
    ): Boolean

    /**
     * Each create call takes an untyped JsonObject body and returns a String, so callers must
     * build the payload shape themselves.
     */
    suspend fun createNoDataProduction(
        houseId: String,
        create: JsonObject
    ): String

    suspend fun createNoProduction(
        houseId: String,
        create: JsonObject
    ): String

    suspend fun createZeroProduction(
        houseId: String,
        create: JsonObject
    ): String

    suspend fun createUnusualWeekHourConsumption(
        houseId: String,
        create: JsonObject
    ): String

    suspend fun createDeviceDisconnection(
        houseId: String,
        create: JsonObject
    ): String
}
