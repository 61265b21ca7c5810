/*
 * Declares suspend operations on one heat pump, each addressed by the same houseId, deviceId and
 * moduleId. Reads return DTOs for smart charging, settings and realtime data. The three update
 * calls take a raw JsonObject and return a Boolean.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSettingsDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto
import pt.com.calrozo.solar.remote.model.dto.mixergy.SetSmartChargingDto
import pt.com.calrozo.solar.remote.model.request.mixergy.SmartChargingOperationMode

interface HeatPumpRepository{

    suspend fun getSmartCharging(houseId: String, deviceId: String, moduleId: String): HeatpumpSmartChargingDto

    /**
     * Unlike the update calls below, the mode is passed as a typed SmartChargingOperationMode and
     * the result is a SetSmartChargingDto.
     */
    suspend fun setSmartCharging(houseId: String, deviceId: String, moduleId: String, operationMode: SmartChargingOperationMode): SetSmartChargingDto

    suspend fun getSettings(houseId: String, deviceId: String, moduleId: String): HeatpumpSettingsDto

    suspend fun getRealtimeData(houseId: String, deviceId: String, moduleId: String): HeatpumpDto

    suspend fun updateSetPoint(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean

    suspend fun updateWaterMaxTemperature(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean

    suspend fun updateHolidaysMode(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean
}
