package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUsersResponseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoResponseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.privacy_policy.PrivacyPolicyDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user/ paths carry no user id, so the request itself must identify the caller, while
 * house/{houseid}/user paths are scoped to one house. Users are added and edited through the JSON
 * body but removed by an email query parameter. A device registration is created with a JSON body
 * and removed by the deviceToken query. confirmOwnerShip is a PATCH under ownership/, outside the
 * user/ prefix. Most writes return only a Boolean, so a failure shows up either as the status code
 * or as a false body. acceptPrivacyPolicy sends a PUT with no body.
 */
interface UserManagementApi {
    /**
     * Resource to access user information.
     */
    @GET("user")
    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(): Response<UserInfoResponseDTO>

    /**
     * Resource to update user information.
     */
    @Headers("Content-Type: application/json")
    @PUT("user")
    suspend fun updateUser(@Body updateUserModel: JsonObject): Response<Boolean>

    /**
     * Resource to confirm an TOTP string code is valid
     */
    @Headers("Content-Type: application/json")
    @POST("user/account-confirmation")
    suspend fun accountConfirmation(@Body body: JsonObject): Response<Boolean>

    /**
     * Resource to confirm an TOTP string code is valid
     * and force the updates request to the user info
     */
    @Headers("Content-Type: application/json")
    @PATCH("ownership/confirm-forgot-password")
    suspend fun confirmOwnerShip(@Body confirmOwnerShipBody: JsonObject): Response<Boolean>

    /**
     * Resource to accept the Current Privacy Policy
     */
    @Headers("Content-Type: application/json")
    @PUT("user/accept-privacy-policy")
    suspend fun acceptPrivacyPolicy(): Response<Boolean>


    /**
     * Resource to setup the device to be able to receive push notifications
     */
    @Headers("Content-Type: application/json")
    @PUT("user/deviceregistration")
    suspend fun deviceRegistration(@Body updateRedyVictoryInputModel: JsonObject): Response<Boolean>

    /**
     * Resource to delete a device registration.
     *
     * @param deviceToken the device token to unregister.
     */
    @DELETE("user/deviceregistration")
    @Headers("Content-Type: application/json")
    suspend fun deleteRegistration(@Query("deviceToken") deviceToken: String): Response<Boolean>

    /**
     * Resource to access all house users.
     *
     * @param houseId a required house identifier.
     * @return a [HouseUsersResponseDTO]
     */
    @GET("house/{houseid}/user")
    @Headers("Content-Type: application/json")
    suspend fun getHouseUsers(@Path("houseid") houseId: String): Response<HouseUsersResponseDTO>

    /**
     * Resource to add a user to a house.
     *
     * @param houseId a required house identifier.
     */
    @Headers("Content-Type: application/json")
    @POST("house/{houseid}/user")
    suspend fun addHouseUser(
        @Path("houseid") houseId: String,
        @Body addUserInputModel: JsonObject,
    ): Response<Boolean>

    /**
     * Resource to edit a user in a house.
     *
     * @param houseId a required house identifier.
     */
    @Headers("Content-Type: application/json")
    @PUT("house/{houseid}/user")
    suspend fun updateHouseUser(
        @Path("houseid") houseId: String,
        @Body editUserAccessInputModel: JsonObject,
    ): Response<Boolean>

    /**
     * Resource to delete a user from a house.
     *
     * @param houseId a required house identifier.
     */
    @DELETE("house/{houseid}/user")
    @Headers("Content-Type: application/json")
    suspend fun deleteHouseUser(
        @Path("houseid") houseId: String,
        @Query("email") email: String,
    ): Response<Boolean>

    /**
     * Resource to get the current user access to the house.
     *
     * @param houseId a required house identifier.
     */
    @GET("house/{houseid}/user/access")
    @Headers("Content-Type: application/json")
    suspend fun getUserAccess(@Path("houseid") houseId: String): Response<HouseAccess>


    /**
     * Privacy Policy
     */
    @GET("user/privacy-policy")
    @Headers("Content-Type: application/json")
    suspend fun getPrivacyPolicy(): Response<PrivacyPolicyDTO>

}
