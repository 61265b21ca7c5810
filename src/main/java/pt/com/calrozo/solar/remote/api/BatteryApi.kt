/*
 * Declares Retrofit calls that read a house's realtime battery data and read or patch its
 * smart-charging settings.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BatteryApi {

    /**
     * Like getSmartCharging below, this returns the DTO directly rather than a Response. A non-2xx
     * status therefore surfaces as an HttpException that the caller must catch.
     */
    @GET("house/{houseId}/realtime")
    @Headers("Content-Type: application/json")
    suspend fun getBatteryData(
        @Path("houseId") houseId: String
    ): BatteryDTO

    @GET("house/{houseId}/smartcharging")
    @Headers("Content-Type: application/json")
    suspend fun getSmartCharging(
        @Path("houseId") houseId: String
    ): DynamicEmsDTO

    @PATCH("house/{houseId}/smartcharging")
    @Headers("Content-Type: application/json")
    suspend fun patchSmartCharging(
        @Path("houseId") houseId: String,
        @Body body: JsonObject
    ): Response<JsonObject>

}
