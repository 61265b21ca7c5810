/*
 * Loads a house's app layout and banners, updates banners and posts actions through StructureApi.
 * It uses the same RequestGenerator setup as its sibling repositories: the base URL is kept in a
 * field, build() runs in init, and an interceptor list attaches the login token. getStructure
 * turns failed responses into IllegalStateException itself, and getBanners and updateBanners defer
 * to bodyIfSuccessOrError. postActions reports only HTTP success as a Boolean.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.StructureApi
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.StructureRepository

class StructureRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
): RequestGenerator<StructureApi>(cache, securitySpecs, accountManager, houseManager), StructureRepository {

    /**
     * This field is assigned before the init block below calls build(), because Kotlin initializes
     * in source order.
     */
    private var mBaseUrl: String = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<StructureApi> = StructureApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): List<Interceptor> {
        return mutableListOf(
            Interceptor {
                val token = EdpSolarApplication.solarLoginManager.token

                // addHeader appends, so a request that already has an Authorization header would
                // carry two values after this step.
                val request = it.request().newBuilder().addHeader("Authorization", token).build()

                it.proceed(request)
            },
            RefreshTokenUIAPIInterceptor(),
            Interceptor {
                val token = EdpSolarApplication.solarLoginManager.token

                // This later entry uses header(), which replaces every Authorization value with
                // the token read at this point, after RefreshTokenUIAPIInterceptor in the list.
                val request = it.request().newBuilder().header("Authorization", token).build()

                it.proceed(request)
            }
        )
    }

    override suspend fun getStructure(
        houseId: String
    ): AppLayoutDTO {
        val call = api().getStructure(
            houseId
        )

        // A successful response with a null body does not return here; it falls through to the
        // error path below.
        if (call.isSuccessful) {
            call.body()?.let {
                return it
            }
        }

        // Retrofit gives no error body for a successful response, so the null-body case above ends
        // as "Unknown error".
        val message = call.errorBody()?.string()

        // Any error text that contains "Not Found", such as a body of "404 Not Found", is reduced
        // to exactly "Not Found". All other text is thrown unchanged.
        if (message?.contains("Not Found") == true) {
            throw IllegalStateException("Not Found")
        } else {
            throw IllegalStateException(message ?: "Unknown error")
        }
    }

    override suspend fun getBanners(
        houseId: String
    ): List<BannerDTO> {
        val call = api().getBanners(
            houseId
        )
        return call.bodyIfSuccessOrError()
    }

    override suspend fun updateBanners(houseId: String, updateInputModel: JsonObject): Boolean {
        val call = api().updateBanners(houseId, updateInputModel)
        return call.bodyIfSuccessOrError()
    }

    override suspend fun postActions(houseId: String, updateInputModel: JsonObject): Boolean {
        val call = api().postActions(houseId, updateInputModel)
        // This method never throws on an HTTP error status and never reads the body; false only
        // means the response was not successful.
        return call.isSuccessful
    }

}
