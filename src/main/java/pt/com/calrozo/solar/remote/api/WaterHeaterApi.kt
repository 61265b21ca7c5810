/*
 * Reads and changes a water heater module addressed by house, device and module ids, all under the
 * module's mixergy path. Two GETs return typed realtime and settings DTOs. Three PUTs send
 * caller-built JsonObject bodies and hand back the raw JsonObject reply, so the caller must read
 * the fields itself and check the Response for success.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterDto
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterSettingsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface WaterHeaterApi {
    @GET("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/realtime")
    @Headers("Content-Type: application/json")
    suspend fun getRealtimeData(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
    ): Response<WaterHeaterDto>

    @GET("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/settings")
    @Headers("Content-Type: application/json")
    suspend fun getSettings(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
    ): Response<WaterHeaterSettingsDto>

    /**
     * Holiday mode is switched through a JsonObject body, and the interface fixes no field names
     * for it.
     */
    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/holidaysmode")
    @Headers("Content-Type: application/json")
    suspend fun updateHolidaysMode(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject,
    ): Response<JsonObject>

    /**
     * The method is named for a set point but targets the booster path.
     */
    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/booster")
    @Headers("Content-Type: application/json")
    suspend fun updateSetPoint(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject,
    ): Response<JsonObject>

    /**
     * Uses PUT on the same mixergy/settings path that getSettings reads with GET.
     */
    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/settings")
    @Headers("Content-Type: application/json")
    suspend fun updateWaterMaxTemperature(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject,
    ): Response<JsonObject>

}
