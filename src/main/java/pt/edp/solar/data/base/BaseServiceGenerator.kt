/*
 * Base for Retrofit service holders: a subclass supplies the base URL, interceptors, service
 * interface and the client and Retrofit setup, then calls build() to create them. After that,
 * api() creates the service on its first call and caches it for every later call.
 */
package pt.edp.solar.data.base

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseServiceGenerator<API> {

    private var service: API? = null
    private var retrofit: Retrofit? = null
    /**
     * Unset until build() runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var httpClient:OkHttpClient

    abstract fun getBaseUrl(): String

    protected abstract fun getInterceptors(): List<Interceptor>

    protected abstract fun getServiceClass(): Class<API>

    protected abstract fun prepareOkHttpClient(): OkHttpClient

    protected abstract fun prepareRetrofit(): Retrofit

    fun build() {
        // The client is assigned first so that prepareRetrofit can read httpClient.
        httpClient = prepareOkHttpClient()
        retrofit = prepareRetrofit()
    }

    fun api(): API {
        // A later build() replaces retrofit but keeps a service that was already cached.
        if (service == null) {
            service = createService(getServiceClass())
        }
        return service!!
    }

    private fun createService(serviceClass: Class<API>): API {
        // Reached when api() is called before build().
        if (retrofit == null) {
            throw RuntimeException("${javaClass.simpleName} must run build() in its constructor.")
        }
        return retrofit!!.create(serviceClass)
    }

    protected fun interceptors(): List<Interceptor> {
        return getInterceptors()
    }

    protected fun serviceClass(): Class<API> {
        return getServiceClass()
    }
    protected fun baseUrl(): String {
        return getBaseUrl()
    }
}
