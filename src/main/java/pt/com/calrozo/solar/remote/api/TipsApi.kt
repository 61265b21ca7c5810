/*
 * Fetches tariff tips for a house and sends the user's response to a tip. Unlike most calls in
 * these interfaces, the status change takes a typed TipChangeStatusRequestDTO body, and despite
 * its put name it is sent as a POST to optimizeHouseTariff.
 */
package pt.com.calrozo.solar.remote.api

import pt.com.calrozo.solar.remote.model.dto.analytics.AnalyticsResponseDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TipsApi {
    @GET("house/{houseId}/tarifftips/")
    @Headers("Content-Type: application/json")
    suspend fun getTips(
        @Path("houseId") houseId: String,
    ): Response<TipDTO>

    @POST("house/{houseId}/optimizeHouseTariff")
    @Headers("Content-Type: application/json")
    suspend fun putTipChangeStatus(
        @Path("houseId") houseId: String, @Body request: TipChangeStatusRequestDTO,
    ): Response<AnalyticsResponseDTO>
}
