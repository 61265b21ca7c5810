/*
 * Talks to a meter over HTTP through a Retrofit client for MeterReconnectionApi, reading the
 * meter's Wi-Fi network list as text and sending network login parameters. The constructor stores
 * the meter address and then calls the inherited build(). The overridden hooks give the
 * RequestGenerator base its service class, its interceptors and its Retrofit setup.
 */
package pt.edp.solar.data.repository

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.MeterReconnectionApi
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.MeterRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class MeterRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<MeterReconnectionApi>(
    cache,
    securitySpecs,
    accountManager,
    houseManager
), MeterRepository {

    /**
     * Holds the meter address that prepareRetrofit uses as the Retrofit base URL; it is assigned
     * once, in init.
     */
    private var mBaseUrl: String = ""

    /**
     * The URL is stored before build() runs, so any Retrofit setup that reads mBaseUrl sees the
     * constructor value instead of the empty default.
     */
    init {
        mBaseUrl = baseUrl
        build()
    }

    override fun getServiceClass(): Class<MeterReconnectionApi> {
        return MeterReconnectionApi::class.java
    }

    override fun getBaseUrl(): String {
        return ""
    }

    override fun getInterceptors(): List<Interceptor> {
        return listOf()
    }

    // Requests go to the meter's own address ("meter-endpoint"), not to an API base URL
    override fun prepareRetrofit(): Retrofit {
        // ScalarsConverterFactory lets the API methods return plain strings and primitives, such
        // as the Wi-Fi list text and the numeric login result.
        return Retrofit.Builder().baseUrl(mBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            ).client(httpClient).build()
    }

    override suspend fun getWifiNetworks(): String {
        return bodyIfSuccessOrError(api().getWifiNetworks())
    }

    override suspend fun setNetworkLogin(params: String): Boolean {
        // Returns true only when the body converts to exactly 1. A body of 0, any other number, or
        // a null body (as Retrofit gives for an error status) yields false.
        return api().setNetworkLogin(params).body() == 1
    }
}
