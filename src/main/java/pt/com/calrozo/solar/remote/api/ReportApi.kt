/*
 * Fetches one report as a raw String; without a Response wrapper, Retrofit throws HttpException on
 * a non-2xx status.
 */
package pt.com.calrozo.solar.remote.api

import retrofit2.http.GET
import retrofit2.http.Path

interface ReportApi {

    @GET("house/{houseId}/reportType/{reportType}/report/{reportId}")
    suspend fun report(
        @Path("houseId") houseId: String,
        @Path("reportType") reportType: String,
        @Path("reportId") reportId: String,
    ): String

}
