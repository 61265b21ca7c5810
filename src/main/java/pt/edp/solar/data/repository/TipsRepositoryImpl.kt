/*
 * Reads a house's tips and changes a tip's status through TipsApi, set up like the sibling
 * repositories. The constructor passes its dependencies to RequestGenerator, init calls build(),
 * and the overrides provide the service class, the base URL and the interceptors. The interceptor
 * list attaches the login token twice around RefreshTokenUIAPIInterceptor: first with addHeader,
 * which appends, then with header, which overwrites.
 */
package pt.edp.solar.data.repository

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.TipsApi
import pt.com.calrozo.solar.remote.model.dto.analytics.AnalyticsResponseDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.TipsRepository

class TipsRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<TipsApi>(cache, securitySpecs, accountManager, houseManager), TipsRepository {

    /**
     * This field is declared before init, so it is already set when build() runs.
     */
    private var mBaseUrl: String = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<TipsApi> = TipsApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): List<Interceptor> {
        return mutableListOf(
            Interceptor {
                // The token is read on every request rather than captured once, so a new token
                // takes effect on the next call.
                val token = EdpSolarApplication.solarLoginManager.token

                val request = it.request().newBuilder().addHeader("Authorization", token).build()

                it.proceed(request)
            },
            RefreshTokenUIAPIInterceptor(),
            Interceptor {
                val token = EdpSolarApplication.solarLoginManager.token

                // header() drops any Authorization values added earlier and keeps only the token
                // read here.
                val request = it.request().newBuilder().header("Authorization", token).build()

                it.proceed(request)
            }
        )
    }

    override suspend fun getTips(
        houseId: String
    ): TipDTO {
        val call = api().getTips(
            houseId
        )
        return call.bodyIfSuccessOrError()
    }

    override suspend fun putTipChangeStatus(
        houseId: String,
        request: TipChangeStatusRequestDTO
    ): Boolean {
        val call = api().putTipChangeStatus(houseId, request)

        // The parsed AnalyticsResponseDTO is never inspected; this call matters only because it
        // throws on failure.
        val response: AnalyticsResponseDTO = call.bodyIfSuccessOrError()

        // The method therefore either returns true or throws; it never returns false.
        return true
    }
}
