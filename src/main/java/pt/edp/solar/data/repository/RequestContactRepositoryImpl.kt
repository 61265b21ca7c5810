/*
 * Sends a contact request to SingleSignOnApi and falls back to a placeholder DTO when the call
 * throws. No interceptors are registered, so unlike the report repositories no Authorization
 * header is added by this client. build() runs in init after mBaseUrl is assigned, and
 * prepareRetrofit puts Gson and scalars converters plus an RxJava2 call adapter on top of the
 * inherited httpClient.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.SingleSignOnApi
import pt.com.calrozo.solar.remote.model.dto.sso.RequestContactDTO
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RequestContactRepository
import pt.edp.solar.domain.usecase.throwCancelation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RequestContactRepositoryImpl(
        baseUrl: String,
        cache: Cache?,
        securitySpecs: NetworkSecuritySpecs?,
        accountManager: AccountManagerProtocol,
        houseManager: HouseManager
): RequestGenerator<SingleSignOnApi>(
                                       cache,
                                       securitySpecs,
                                       accountManager,
                                       houseManager
                               ), RequestContactRepository {

    private var mBaseUrl = baseUrl

    init {
        build()
    }


    override fun getServiceClass(): Class<SingleSignOnApi> = SingleSignOnApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): List<Interceptor> = emptyList()


    /**
     * Retrofit consults converter factories in the order they are added, so Gson is tried before
     * scalars for each body type.
     */
    override fun prepareRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
    }
    
   override suspend fun requestContact(clientId: String, args: JsonObject): RequestContactDTO {
        // Any exception is caught below, including the IllegalStateException from
        // bodyIfSuccessOrError for a non-2xx status or a null body.
        return try {
            api().requestContact(
                clientId,
                args
            ).bodyIfSuccessOrError()
        } catch (exc: Exception) {
            // The exception and a builder for a placeholder DTO are handed to throwCancelation;
            // the placeholder has "-1" as its first field, 0 as its fourth and empty strings
            // everywhere else.
            exc.throwCancelation {
                RequestContactDTO(
                        "-1",
                        "",
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                )
            }
        }
    }
}
