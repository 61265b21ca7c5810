/*
 * Confirms ownership through UserManagementApi and turns the HTTP reply into a small success/error
 * Result. The Retrofit client is built once from the constructor via RequestGenerator. Its
 * interceptor adds the x-api-key from XApiKeysOwnership.STORE ahead of the refresh-token
 * interceptor. Exceptions from the call, or from reading the error body, are not caught here and
 * reach the caller.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.core.XApiKeysOwnership
import pt.com.calrozo.solar.remote.api.UserManagementApi
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.ConfirmOwnershipRepository

class ConfirmOwnershipRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: (@JvmSuppressWildcards AccountManagerProtocol),
    houseManager: (@JvmSuppressWildcards HouseManager)
) : RequestGenerator<UserManagementApi>(
    cache = cache,
    securitySpecs = securitySpecs,
    accountManager = accountManager,
    houseManager = houseManager
), ConfirmOwnershipRepository {
    private var mBaseUrl: String = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<UserManagementApi> =
            UserManagementApi::class.java

    override fun getBaseUrl(): String =
            mBaseUrl

    override fun getInterceptors(): MutableList<Interceptor> =
            mutableListOf(
            Interceptor {
                val xApiKey = XApiKeysOwnership.STORE.key

                it.proceed(
                    it.request().newBuilder().addHeader("x-api-key", xApiKey)
                        .build()
                )
            },
            RefreshTokenUIAPIInterceptor()
        )

    /**
     * Outcome of confirmOwnerShip: errorMessage stays null only when success is true, and every
     * failure carries a non-null message.
     */
    data class Result(
        val success: Boolean,
        val errorMessage: String? = null
    )

    @Throws(IOException::class)
    override suspend fun confirmOwnerShip(requestBody: JsonObject): Result {
        val response = api().confirmOwnerShip(confirmOwnerShipBody = requestBody)

        if (response.isSuccessful) {
            // A 204 carries no body, so it counts as success on its own. Any other 2xx needs the
            // body to be exactly true, and a false or null body falls through to the error path.
            if (response.code() == 204 || response.body() == true) {
                return Result(true)
            }
        }

        // Wrapping the text under "message" and reading it back yields the raw error body string
        // unchanged. Retrofit gives no error body for 2xx replies, so those fall-through cases end
        // as "Unknown error".
        val errorMessage = response.errorBody()?.string()
            ?.let { JsonObject().apply { addProperty("message", it) } }
            ?.let { it["message"].asString }
            ?: "Unknown error"

        return Result(false, errorMessage)
    }
}
