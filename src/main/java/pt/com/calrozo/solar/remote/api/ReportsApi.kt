/*
 * Lists the reports of one type for a house; this path is the prefix that ReportApi extends with
 * report/{reportId} to fetch a single report.
 */
package pt.com.calrozo.solar.remote.api

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ReportsApi {

    @GET("house/{houseId}/reportType/{reportType}")
    @Headers("Content-Type: application/json")
    suspend fun reports(
        @Path("houseId") houseId: String,
        @Path("reportType") reportType: String,
    ): Response<ReportListDTO>

}
