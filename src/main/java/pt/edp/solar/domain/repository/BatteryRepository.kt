package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsDTO

/**
 * Repository interface for Battery operations
 * Defines the contract that the data layer must implement
 */
interface BatteryRepository {
    /**
     * Returns null rather than throwing when there is no battery data, so callers must handle the
     * null case.
     */
    suspend fun getBatteryData(houseId: String): BatteryDTO
    suspend fun getSmartCharging(houseId: String): DynamicEmsDTO
    suspend fun patchSmartCharging(houseId: String, body: JsonObject): Boolean
}
