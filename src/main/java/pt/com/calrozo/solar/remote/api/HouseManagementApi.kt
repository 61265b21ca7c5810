/*
 * Declares Retrofit calls for a house's characterization, its authorizations and its notification
 * messages. Each call returns a Response, and the updates send a caller-built JsonObject. The
 * notification calls use a lowercase houseid placeholder, which their own @Path names match. The
 * notification list can be fetched either with a cursor or with only a quantity.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationListDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HouseManagementApi {

    @GET("house/{houseId}/characterization")
    @Headers("Content-Type: application/json")
    suspend fun getHouseCharacterization(
        @Path("houseId") houseId: String
    ): Response<HouseCharacterizationDTO>

    /**
     * Characterization is replaced with PUT and answers with a Boolean body, while authorizations
     * are PATCHed and answer with the resulting AuthorizationsDto.
     */
    @PUT("house/{houseId}/characterization")
    @Headers("Content-Type: application/json")
    suspend fun putHouseCharacterization(
        @Path("houseId") houseId: String,
        @Body updateInputModel: JsonObject
    ): Response<Boolean>

    @GET("house/{houseId}/authorizations")
    @Headers("Content-Type: application/json")
    suspend fun getHouseAuthorizations(
        @Path("houseId") houseId: String
    ): Response<AuthorizationsDto>

    @PATCH("house/{houseId}/authorizations")
    @Headers("Content-Type: application/json")
    suspend fun patchAuthorization (
        @Path("houseId") houseId: String,
        @Body updateInputModel: JsonObject
    ): Response<AuthorizationsDto>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. A null quantity
     * therefore sends only messageType and cursor, for example ?messageType=a&cursor=b.
     */
    @GET("house/{houseid}/communication/list")
    @Headers("Content-Type: application/json")
    suspend fun getNotificationListWithCursor(
        @Path("houseid") houseId: String,
        @Query("messageType") type: String,
        @Query("quantity") quantity: String?,
        @Query("cursor") cursor: String
    ): Response<NotificationListDTO>

    /**
     * Sends no cursor parameter at all, and quantity is non-null here, so it is always included.
     */
    @GET("house/{houseid}/communication/list")
    @Headers("Content-Type: application/json")
    suspend fun getNotificationListWithQuantity(
        @Path("houseid") houseId: String,
        @Query("messageType") type: String,
        @Query("quantity") quantity: String,
    ): Response<NotificationListDTO>

    /**
     * PATCHes the message resource with a caller-built JsonObject and reads a Boolean body.
     */
    @PATCH("house/{houseid}/communication/message")
    @Headers("Content-Type: application/json")
    suspend fun updateNotificationList(
        @Path("houseid") houseId: String,
        @Body updateNotificationsInputModel: JsonObject
    ): Response<Boolean>



}
