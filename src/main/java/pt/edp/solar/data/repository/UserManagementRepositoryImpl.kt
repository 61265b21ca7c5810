/*
 * Implements the user-management repository on top of the API client that the RequestGenerator
 * base class builds. The init block calls build(), so the base can assemble the client from
 * getServiceClass, getBaseUrl and getInterceptors before any api() call. Every request carries the
 * login manager's token as its Authorization header. Read calls unwrap the response body with
 * bodyIfSuccessOrError, while most write calls return a Boolean. Several calls catch exceptions
 * and hand them to throwCancelation together with a fallback value.
 */
package pt.edp.solar.data.repository

import android.os.Build
import com.google.gson.JsonObject
import java.util.Locale
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.UserManagementApi
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.privacy_policy.PrivacyPolicyDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UserManagementRepositoryImpl @Inject constructor(
    private val mBaseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<UserManagementApi>(cache, securitySpecs, accountManager, houseManager),
    UserManagementRepository {

    init {
        // The init block runs after mBaseUrl is assigned, so anything build() reads through
        // getBaseUrl already sees the injected URL.
        build()
    }

    override fun getServiceClass(): Class<UserManagementApi> = UserManagementApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    // Adds the current login token to every request, followed by the token refresh interceptor
    override fun getInterceptors(): MutableList<Interceptor> = mutableListOf(
        Interceptor {
            // The token is read inside the interceptor on each request rather than captured once,
            // so a token changed after login or refresh applies to later calls.
            val token = EdpSolarApplication.solarLoginManager.token
            it.proceed(
                it.request()
                    .newBuilder()
                    .header("Authorization", token)
                    .build()
            )
        },
        RefreshTokenUIAPIInterceptor()
    )

    override suspend fun getUserInfo() = api().getUserInfo().bodyIfSuccessOrError()

    override suspend fun getHouseUsers(houseId: String) =
        api().getHouseUsers(houseId).bodyIfSuccessOrError()

    /**
     * Only the HTTP status decides the result; any response body is ignored.
     */
    override suspend fun updateUser(updateUserModel: JsonObject) =
        api().updateUser(updateUserModel).isSuccessful

    override suspend fun updateHouseUser(houseId: String, editUserAccessInputModel: JsonObject) =
        api().updateHouseUser(houseId, editUserAccessInputModel).isSuccessful

    override suspend fun addHouseUser(houseId: String, addUserInputModel: JsonObject) =
        api().addHouseUser(houseId, addUserInputModel).isSuccessful

    override suspend fun getUserAccess(houseId: String) = try {
        api().getUserAccess(houseId).bodyIfSuccessOrError()
    } catch (e: Exception) {
        // Exceptions are passed to throwCancelation, whose block supplies an empty HouseAccess as
        // the fallback result.
        e.throwCancelation {
            HouseAccess()
        }
    }

    override suspend fun deleteHouseUser(houseId: String, email: String): Boolean =
        try {
            val response = api().deleteHouseUser(houseId, email)
            // A successful call counts when it has no content or its body is true
            if (!response.isSuccessful) {
                false
            } else if (response.code() == 204) {
                true
            } else {
                response.body() == true
            }
        } catch (e: Exception) {
            // Failures reach throwCancelation with false as the fallback, so callers see false
            // instead of an exception.
            e.throwCancelation { false }
        }

    override suspend fun deviceRegistration(deviceToken: String): Boolean {
        // The registration payload combines the fixed app name and platform with the given token,
        // the device description and the upper-cased language.
        val jsonObject = JsonObject().apply {
            addProperty("appName", "EDPSolar")
            addProperty("app", getOperativeSystem())
            addProperty("deviceToken", deviceToken)
            addProperty("deviceDescription", getDeviceDescription())
            addProperty("language", getLanguage())
        }

        return try {
            val response = api().deviceRegistration(jsonObject)
            if (!response.isSuccessful) {
                false
            } else if (response.code() == 204) {
                true
            } else {
                response.body() == true
            }
        } catch (e: Exception) {
            e.throwCancelation { false }
        }
    }

    /**
     * There is no try/catch here, unlike deviceRegistration, so exceptions from the call reach the
     * caller.
     */
    override suspend fun deleteRegistration(deviceToken: String): Boolean =
        api().deleteRegistration(deviceToken).bodyIfSuccessOrError()

    override suspend fun accountConfirmation(
        email: String,
        password: String,
        newPassword: String
    ): Boolean {
        // The current and new passwords are sent together in one JSON body.
        val jsonObject = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("newPassword", newPassword)
        }

        return try {
            val response = api().accountConfirmation(jsonObject)
            if (!response.isSuccessful) {
                false
            } else if (response.code() == 204) {
                true
            } else {
                response.body() == true
            }
        } catch (e: Exception) {
            e.throwCancelation { false }
        }
    }

    /**
     * Joins Build.MANUFACTURER and Build.MODEL with a single space.
     */
    private fun getDeviceDescription(): String =
        String.format("%s %s", Build.MANUFACTURER, Build.MODEL)


    /**
     * Takes only the language code of the default locale and upper-cases it, so a pt_PT locale
     * yields "PT".
     */
    private fun getLanguage(): String = Locale.getDefault().language.uppercase(Locale.getDefault())

    private fun getOperativeSystem(): String = "android"

    override suspend fun acceptPrivacyPolicy(): Boolean =
        api().acceptPrivacyPolicy().bodyIfSuccessOrError()

    override suspend fun getPrivacyPolicy() = try {
        api().getPrivacyPolicy().bodyIfSuccessOrError()
    } catch (e: Exception) {
        e.throwCancelation {
            // On failure, returns a PrivacyPolicyDTO constructed with false.
            PrivacyPolicyDTO(false)
        }
    }
}
