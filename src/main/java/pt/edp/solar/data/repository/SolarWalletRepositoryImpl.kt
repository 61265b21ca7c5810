/*
 * Fetches a house's solar wallet data through SolarWalletApi, with RequestGenerator doing the
 * setup. The constructor passes the cache, security specs and managers to the base class. The init
 * block then calls build(), and the overrides supply the service class, the base URL and the
 * interceptor list. Each request gets an Authorization header from the login manager's current
 * token, and that interceptor is listed before RefreshTokenUIAPIInterceptor.
 */
package pt.edp.solar.data.repository

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.SolarWalletApi
import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.SolarWalletRepository

class SolarWalletRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
): RequestGenerator<SolarWalletApi>(cache, securitySpecs, accountManager, houseManager), SolarWalletRepository {

    /**
     * This field is declared above the init block, and Kotlin runs initializers and init blocks in
     * source order, so it is already assigned when build() runs. Moving it below init would leave
     * it unset during build().
     */
    private var mBaseUrl: String = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<SolarWalletApi> = SolarWalletApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): List<Interceptor> {
        return mutableListOf(
            Interceptor {
                // The token is read inside the lambda, so each request carries whatever token is
                // current when it is sent.
                val token = EdpSolarApplication.solarLoginManager.token

                // header() replaces any existing Authorization value instead of adding a second
                // one.
                val request = it.request().newBuilder()
                    .header("Authorization", token)
                    .build()

                it.proceed(request)
            },
            RefreshTokenUIAPIInterceptor()
        )
    }

    override suspend fun getWalletData(
        houseId: String,
        resolution: String,
        year: String
    ): SolarWalletDto {
        val call = api().getWalletData(
            houseId,
            resolution,
            year
        )
        // Failure handling is left entirely to bodyIfSuccessOrError; this method adds none of its
        // own.
        return call.bodyIfSuccessOrError()
    }
}
