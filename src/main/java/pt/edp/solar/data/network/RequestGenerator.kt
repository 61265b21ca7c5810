/*
 * Builds the shared OkHttp client and Retrofit instance that API-specific repositories use, and
 * subclasses supply the service class, base URL and interceptors through the base generator's
 * hooks. prepareOkHttpClient starts from a builder with the cache, timeouts and token
 * authenticator. It applies a connection spec when one is returned, then adds each interceptor.
 * prepareRetrofit takes httpClient from the base generator and adds a Gson converter and a
 * coroutine call adapter.
 */
package pt.edp.solar.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.ModuleId
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.BaseServiceGenerator
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.domain.interceptor.UIAPITokenAuthenticator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class RequestGenerator<API>(
    protected val cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    protected val accountManager: AccountManagerProtocol,
    private val houseManager: HouseManager
) : BaseServiceGenerator<API>() {

    protected var gson: Gson = Gson()

    override fun prepareOkHttpClient(): OkHttpClient {

        val builder = defineOKHTTPBuilder(EdpSolarApplication.hostForSSL)
        // A non-null spec replaces OkHttp's default connection specs with that single spec; on
        // null the defaults stay.
        withConnectionSpecs()?.let {
            builder.connectionSpecs(listOf(it))
        }


        // Interceptors are added as application interceptors in list order, so earlier entries see
        // the outgoing request first.
        interceptors().forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    private fun logMessage(message: String) {
        Timber.d(message)
    }

    // The host is currently not used to build the client
    private fun defineOKHTTPBuilder(certificate: String?): OkHttpClient.Builder {
        // The connect timeout is 15 seconds and each read or write 60; OkHttp consults the
        // authenticator when a response demands authentication (401).
        return OkHttpClient.Builder()
            .cache(cache)
            .readTimeout(NETWORK_READ_WRITE_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(NETWORK_READ_WRITE_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .connectTimeout(NETWORK_CONNECT_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS).authenticator(
                UIAPITokenAuthenticator()
            )
    }

    override fun prepareRetrofit(): Retrofit {
        // This local Gson is separate from the gson property: it handles only fields marked with
        // Expose, writes nulls explicitly instead of omitting them, and uses the custom ModuleId
        // deserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(ModuleId::class.java, ModuleId.Deserializer())
            .excludeFieldsWithoutExposeAnnotation()
            .serializeNulls()
            .create()
            return Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()
    }


    /**
     * Returns rather than throws the HttpException built from the response, so callers write throw
     * logAndThrowIt(...) to keep control flow visible at the call site.
     */
    open suspend fun <T> logAndThrowIt(response: Response<T>, comment: String, method: String): HttpException {
        return HttpException(response)
    }

    private fun withConnectionSpecs(): ConnectionSpec? {

        return null

    }


    companion object {
        //Timeouts
        private val NETWORK_CONNECT_TIMEOUT_IN_SECONDS = 15
        private val NETWORK_READ_WRITE_TIMEOUT_IN_SECONDS = 60

    }
}
