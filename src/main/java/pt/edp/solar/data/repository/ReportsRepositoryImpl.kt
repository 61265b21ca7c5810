/*
 * Lists reports of one type for a house from ReportsApi and returns them as a ReportListDTO. As
 * with the single-report repository, the init block calls build() during construction, after
 * mBaseUrl is set. prepareRetrofit is not overridden, so Retrofit setup is left to
 * RequestGenerator. The interceptor marks every request as JSON and attaches the current login
 * token.
 */
package pt.edp.solar.data.repository

import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.ReportsApi
import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.ReportsRepository

class ReportsRepositoryImpl(
        baseUrl: String,
        cache: Cache?,
        securitySpecs: NetworkSecuritySpecs?,
        accountManager: AccountManagerProtocol,
        houseManager: HouseManager
): RequestGenerator<ReportsApi>(
                                       cache,
                                       securitySpecs,
                                       accountManager,
                                       houseManager
                               ), ReportsRepository {

    private var mBaseUrl = baseUrl

    init {
        build()
    }


    override fun getServiceClass(): Class<ReportsApi> = ReportsApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): MutableList<Interceptor> = mutableListOf(
            Interceptor { chain -> // Token Authorization header injection
                val original = chain.request()

                val token = EdpSolarApplication.solarLoginManager.token

                val request = original.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json" )
                        .addHeader("Authorization", token)
                        .build()
                chain.proceed(request)
            })

    override suspend fun reports(houseId: String, reportType: String): ReportListDTO {
        // A non-2xx status throws IllegalStateException carrying the error body text, and a 2xx
        // reply with no body throws with the message "Response body is null"; neither is caught
        // here, so both reach the caller.
        return api().reports(houseId, reportType).bodyIfSuccessOrError()
    }
}
