/*
 * Fetches a single report as a raw string from ReportApi, through a Retrofit client that
 * RequestGenerator sets up. The init block calls build() during construction, so every override it
 * may use, including getBaseUrl, must already work at that point. Kotlin runs property
 * initializers and init blocks in declaration order, so mBaseUrl is assigned before build() runs.
 * Each request gets an Authorization header read from the login manager when it is sent, and
 * bodies are converted by the scalars converter only.
 */
package pt.edp.solar.data.repository

import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.ReportApi
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.ReportRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class ReportRepositoryImpl(
        baseUrl: String,
        cache: Cache?,
        securitySpecs: NetworkSecuritySpecs?,
        accountManager: AccountManagerProtocol,
        houseManager: HouseManager
): RequestGenerator<ReportApi>(
        cache,
        securitySpecs,
        accountManager,
        houseManager
), ReportRepository {

    private var mBaseUrl = baseUrl

    init {
        build()
    }


    override fun getServiceClass(): Class<ReportApi> = ReportApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): MutableList<Interceptor> = mutableListOf(
            Interceptor { chain -> // Token Authorization header injection
                val original = chain.request()

                // Read on every request, so a token that changes after construction is picked up
                // without rebuilding the client.
                val token = EdpSolarApplication.solarLoginManager.token

                val request = original.newBuilder()
                        .addHeader("Authorization", token)
                        .build()
                chain.proceed(request)
            })


    override suspend fun report(
        houseId: String,
        reportType: String,
        reportId: String
    ): String {
        // The String is returned as the API gives it; unlike the other repositories, no Response
        // unwrapping happens here.
        return api().report(
            houseId,
            reportType,
            reportId
        )
    }

    override fun prepareRetrofit(): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl())
                .client(httpClient)
                .build()
    }
}
