/*
 * Wraps the module InterfaceApi for one base URL, building the client through RequestGenerator at
 * construction. Both calls read the response into a DTO with bodyIfSuccessOrError. Each request
 * first passes an interceptor that adds a JSON content type and the current login token, then
 * RefreshTokenUIAPIInterceptor.
 */
package pt.edp.solar.data.repository

import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.InterfaceApi
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleCategoriesList
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesListDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.InterfaceRepository

/******************************************************************************
 *
 * Repository that extends [RequestGenerator] to exchange messages
 * with the server
 *
 ******************************************************************************/
class InterfaceRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<InterfaceApi>(cache, securitySpecs,accountManager,houseManager), InterfaceRepository {

    /**
     * Assigned before the init block, as Kotlin runs initializers in source order, so it already
     * holds the base URL when build() runs.
     */
    private var mBaseUrl: String = baseUrl

    init {
        // Starts the service defined as a generic type
        build()
    }

    override fun getServiceClass(): Class<InterfaceApi> {
        return InterfaceApi::class.java
    }

    override fun getBaseUrl(): String {
        return mBaseUrl
    }

    /**
     * The token is read on every request, so a refreshed token is used on the next call; addHeader
     * appends rather than replaces, so a request already carrying either header ends up with two
     * values for it.
     */
    override fun getInterceptors() = mutableListOf<Interceptor>(
        // JOIN Token TO Authorization Header
        Interceptor { chain ->
            val token = EdpSolarApplication.solarLoginManager.token
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", token)
                    .build()
            )
        },
        RefreshTokenUIAPIInterceptor()
    )

    override suspend fun getCategories(): ModuleCategoriesList {
        return api().getCategories().bodyIfSuccessOrError()
    }

    override suspend fun getModuleStateVariables(): ModuleStateVariablesListDTO {
        return api().getModuleStateVariables().bodyIfSuccessOrError()
    }
}
