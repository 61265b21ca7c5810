package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings

/**
 * Each call needs the house, device and module ids. Unlike HeatPumpRepository, this interface
 * returns domain models rather than DTOs.
 */
interface WaterHeaterRepository{

    suspend fun getSettings(houseId: String, deviceId: String, moduleId: String): WaterHeaterSettings

    suspend fun getRealtimeData(houseId: String, deviceId: String, moduleId: String): WaterHeater

    suspend fun updateSetPoint(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean

    suspend fun updateWaterMaxTemperature(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean

    suspend fun updateHolidaysMode(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject): Boolean
}
