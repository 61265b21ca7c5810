/*
 * Declares reads of a water heater's realtime data and settings, plus three setting updates. Each
 * is addressed by house, device and module ids and returned as an RxJava Observable.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.WaterHeaterDto
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterSettingsDto

interface WaterHeaterDataSource {

    fun getRealtimeData(houseId: String, deviceId: String, moduleId: String): Observable<WaterHeaterDto>

    fun getSettings(houseId: String, deviceId: String, moduleId: String): Observable<WaterHeaterSettingsDto>

    /**
     * All three updates share one signature with a JsonObject body and a Boolean result, so the
     * method chosen, not the body type, selects which setting changes.
     */
    fun updateWaterMaxTemperature(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject,
    ): Observable<Boolean>

    fun updateSetPoint(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject,
    ): Observable<Boolean>

    fun updateHolidaysMode(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject,
    ): Observable<Boolean>
}
