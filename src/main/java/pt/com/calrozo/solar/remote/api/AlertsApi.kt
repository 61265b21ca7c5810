/*
 * Declares the Retrofit endpoints that read, update and create a house's alerts, with each path
 * built by substituting the URL-encoded houseId. Every call is a suspend function that returns a
 * Response. An HTTP error status therefore comes back as a Response with isSuccessful false rather
 * than as an exception, so callers must check it before reading body(). The five create calls
 * share one shape: each posts a caller-built Gson JsonObject to a sub-path named after the alert
 * kind.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AlertsApi {
    @GET("house/{houseId}/alerts")
    @Headers("Content-Type: application/json")
    suspend fun getAlerts(
        @Path("houseId") houseId: String
    ): Response<HouseAlertsResponseDTO>

    /**
     * The PATCH response body is parsed as a Boolean, and body() is null when the call fails.
     */
    @PATCH("house/{houseId}/alerts")
    @Headers("Content-Type: application/json")
    suspend fun updateAlerts(
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<Boolean>

    @POST("house/{houseId}/alerts/deviceDisconnection")
    @Headers("Content-Type: application/json")
    suspend fun createDeviceDisconnection (
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<JsonObject>

    @POST("house/{houseId}/alerts/noDataProduction")
    @Headers("Content-Type: application/json")
    suspend fun createNoDataProduction (
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<JsonObject>

    @POST("house/{houseId}/alerts/noProduction")
    @Headers("Content-Type: application/json")
    suspend fun createNoProduction (
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<JsonObject>

    @POST("house/{houseId}/alerts/unusualWeekHourConsumption")
    @Headers("Content-Type: application/json")
    suspend fun createUnusualWeekHourConsumption (
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<JsonObject>

    /**
     * All five POST variants return a raw JsonObject, so the caller reads fields out of it by
     * name.
     */
    @POST("house/{houseId}/alerts/zeroProduction")
    @Headers("Content-Type: application/json")
    suspend fun createZeroProduction (
        @Path("houseId") houseId: String,
        @Body create: JsonObject
    ) : Response<JsonObject>

}
