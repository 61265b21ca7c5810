/*
 * Requests wallet data for a house at a given resolution and year; the path sits under myEnergy
 * rather than house and keeps its trailing slash.
 */
package pt.com.calrozo.solar.remote.api

import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface SolarWalletApi {

    @GET("myEnergy/{houseId}/")
    @Headers("Content-Type: application/json")
    suspend fun getWalletData(
        @Path("houseId") houseId: String,
        @Query("resolution") resolution: String,
        @Query("year") year: String,
    ): Response<SolarWalletDto>

}
