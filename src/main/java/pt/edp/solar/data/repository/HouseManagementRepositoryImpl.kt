/*
 * Wraps the house-management HTTP API for one base URL, with the client built through
 * RequestGenerator at construction. Every request passes through an interceptor that sets the
 * current login token, followed by RefreshTokenUIAPIInterceptor. GET calls turn responses into
 * DTOs with bodyIfSuccessOrError. PUT and PATCH only report success. The notification update
 * accepts 200 or 204 and otherwise throws.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationListDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation
import pt.com.calrozo.solar.remote.api.HouseManagementApi
import retrofit2.HttpException

class HouseManagementRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<HouseManagementApi>(cache, securitySpecs, accountManager, houseManager), HouseManagementRepository {

    /**
     * Declared above the init block, so it already holds the base URL when build() runs, since
     * Kotlin runs property initializers and init blocks in source order.
     */
    private var mBaseUrl: String = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<HouseManagementApi> {
        return HouseManagementApi::class.java
    }

    override fun getBaseUrl(): String {
        return mBaseUrl
    }

    /**
     * The token is read inside the lambda on every request, so a token replaced after construction
     * is sent on the next call; header() replaces any Authorization value already on the request.
     */
    override fun getInterceptors() = mutableListOf<Interceptor>(
        // JOIN Token TO Authorization Header
        Interceptor { chain ->
            val token = EdpSolarApplication.solarLoginManager.token
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .header("Authorization", token)
                    .build()
            )
        },
        RefreshTokenUIAPIInterceptor()
    )

    override suspend fun getHouseCharacterization(houseId: String): HouseCharacterizationDTO {
        return api().getHouseCharacterization(houseId).bodyIfSuccessOrError()
    }

    /**
     * Returns isSuccessful, so any 2xx status gives true and other statuses give false instead of
     * an exception; patchAuthorization below behaves the same way.
     */
    override suspend fun putHouseCharacterization(
        houseId: String,
        characterizationDto: JsonObject
    ): Boolean {
        val response = api().putHouseCharacterization(houseId, characterizationDto)
        return response.isSuccessful
    }

    override suspend fun getAuthorizations(houseId: String): AuthorizationsDto {
        return api().getHouseAuthorizations(houseId).bodyIfSuccessOrError()
    }

    override suspend fun patchAuthorization(houseId: String, authorization: JsonObject): Boolean {
        val response = api().patchAuthorization(houseId,authorization)
        return response.isSuccessful
    }

    override suspend fun getNotificationList(
        houseId: String,
        type: String,
        quantity: String?,
        cursor: String?
    ): NotificationListDTO {
        return try {
            // A cursor takes precedence: with both cursor and quantity set, the cursor endpoint is
            // called with quantity passed along. With neither set, an exception is raised inside
            // the try, so it takes the same catch path as a failed request.
            when {
                cursor != null -> api().getNotificationListWithCursor(houseId, type, quantity, cursor).bodyIfSuccessOrError()
                quantity != null -> api().getNotificationListWithQuantity(houseId, type, quantity).bodyIfSuccessOrError()
                else -> throw HttpException(null)
            }
        } catch (e: Exception) {
            throwCancelation(e) { NotificationListDTO() }
        }
    }

    override suspend fun updateNotificationList(
        houseId: String,
        messagesBody: JsonObject
    ): Boolean {
        val response = api().updateNotificationList(houseId, messagesBody)
        // Only 200 and 204 count as success; any other status, even another 2xx, goes to
        // logAndThrowIt with the house id as context.
        if (response.code() == 204 || response.code() == 200) {
            return true
        } else {
            throw logAndThrowIt(response, "houseId: $houseId", "updateNotificationList")
        }
    }
}
