/*
 * Declares Retrofit calls for a heat pump's settings, realtime data, holiday mode, booster set
 * point and smart charging. Each call is addressed by house, device and module ids under a mixergy
 * sub-path, and each returns a Response for the caller to check. Most writes PUT a raw JsonObject.
 * Smart charging instead PATCHes a typed request, which the configured converter serializes, and
 * gets a typed DTO back.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSettingsDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto
import pt.com.calrozo.solar.remote.model.dto.mixergy.SetSmartChargingDto
import pt.com.calrozo.solar.remote.model.request.mixergy.SetSmartChargingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface HeatPumpApi {

    @GET("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/settings")
    @Headers("Content-Type: application/json")
    suspend fun getSettings(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String
    ): Response<HeatpumpSettingsDto>

    @GET("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/realtime")
    @Headers("Content-Type: application/json")
    suspend fun getRealtimeData(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String
    ): Response<HeatpumpDto>

    /**
     * PUTs to the same settings path that getSettings reads, so the JsonObject the caller builds
     * decides which settings change.
     */
    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/settings")
    @Headers("Content-Type: application/json")
    suspend fun updateWaterMaxTemperature(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject
    ): Response<JsonObject>

    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/holidaysmode")
    @Headers("Content-Type: application/json")
    suspend fun updateHolidaysMode(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject
    ): Response<JsonObject>

    /**
     * Sends the set point to the booster path, not to the settings path used for the maximum
     * temperature.
     */
    @PUT("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/booster")
    @Headers("Content-Type: application/json")
    suspend fun updateSetPoint(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body jsonObject: JsonObject
    ): Response<JsonObject>

    /**
     * The Retrofit converter serializes this request object to JSON, unlike the JsonObject bodies
     * above, which are sent as built.
     */
    @PATCH("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/heatpump-smartcharging")
    @Headers("Content-Type: application/json")
    suspend fun setSmartCharging(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String,
        @Body setSmartChargingRequest: SetSmartChargingRequest
    ): Response<SetSmartChargingDto>

    /**
     * Reads from the same path that setSmartCharging patches, but parses the result into a
     * different DTO type.
     */
    @GET("house/{houseId}/device/{deviceId}/module/{moduleId}/mixergy/heatpump-smartcharging")
    @Headers("Content-Type: application/json")
    suspend fun getSmartCharging(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String
    ): Response<HeatpumpSmartChargingDto>


}
