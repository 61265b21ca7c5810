/*
 * Talks to the battery endpoints of BatteryApi through the Retrofit client that RequestGenerator
 * sets up when build() runs in the constructor. Requests pass through three interceptors in order.
 * The first adds an Authorization header from the current login token, then the refresh-token
 * interceptor runs, then the last sets Authorization again from the token read at that moment.
 * Battery data reads hand any exception to throwCancelation with an offline BatteryDTO as the
 * fallback. Smart-charging reads and patches pass the API results straight through.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.BatteryApi
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.usecase.throwCancelation

class BatteryRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: (@JvmSuppressWildcards AccountManagerProtocol),
    houseManager: (@JvmSuppressWildcards HouseManager)
) : RequestGenerator<BatteryApi>(
    cache = cache,
    securitySpecs = securitySpecs,
    accountManager = accountManager,
    houseManager = houseManager
), BatteryRepository {
    private var mBaseUrl: String = baseUrl

    /**
     * mBaseUrl is declared above this block, so Kotlin has already set it when build() runs, and
     * getBaseUrl() returns it if build() reads it.
     */
    init {
        build()
    }

    override fun getServiceClass(): Class<BatteryApi> =
            BatteryApi::class.java

    override fun getBaseUrl(): String =
            mBaseUrl

    override fun getInterceptors(): MutableList<Interceptor> =
            mutableListOf(
                Interceptor {
                    val token = EdpSolarApplication.solarLoginManager.token
                    it.proceed(
                        it.request().newBuilder()
                            .addHeader("Authorization", token)
                            .build()
                    )
                },
                RefreshTokenUIAPIInterceptor(),
                Interceptor {
                    val token = EdpSolarApplication.solarLoginManager.token
                    it.proceed(
                        it.request().newBuilder()
                            .header("Authorization", token)
                            .build()
                    )
                }
            )

    override suspend fun getBatteryData(houseId: String): BatteryDTO {
        return try {
                api().getBatteryData(houseId)
        } catch (e: Exception) {
            // The block builds the fallback handed to throwCancelation: the same houseId, two
            // empty strings, "offline", 0L and null.
            e.throwCancelation {
                BatteryDTO(houseId, "", "", "offline", 0L, null)
            }
        }
    }

    override suspend fun getSmartCharging(houseId: String): DynamicEmsDTO {
        return api().getSmartCharging(houseId = houseId)
    }

    override suspend fun patchSmartCharging(houseId: String, body: JsonObject): Boolean {
        val response = api().patchSmartCharging(houseId = houseId, body = body)
        // Only the HTTP status counts here and the response body is never read, so any 2xx reply
        // gives true.
        return response.isSuccessful
    }
}
