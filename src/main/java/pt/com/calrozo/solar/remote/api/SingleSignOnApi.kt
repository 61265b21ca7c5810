package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.sso.CRMRecordValidationDTO
import pt.com.calrozo.solar.remote.model.dto.sso.RequestContactDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SSORecordValidationDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SSORegisterCompleteDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SolarRecordValidationDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * There are two families of paths. The edpc/ calls take the X-IBM-Client-Id header on each call,
 * while the sso/client/registry calls send no headers from here. In checkSSORegistry the value
 * named clientSecret goes out as the X-EDP-Application-Name-Consumer header, the same header
 * registerCustomerSSO fills from consumer. checkSolarContract and updateSolarContractEmail share
 * one path: one is a GET with a partnerNumber query, the other a PUT with a JSON body. The
 * parameter named taxNumber is a whole JsonObject body, not a bare number.
 */
interface SingleSignOnApi {

    /**
     * Resources to access Single Sign-On data.
     * @param clientId the Client Id header.
     * @param clientSecret the Client Secret header.
     * @param bodyArgs the request body.
     * @return a [SSORecordValidationDTO] object.
     */
    @POST("edpc/single-sign-on/contacts")
    @Headers("Content-Type: application/json")
    suspend fun checkSSORegistry(
        @Header("X-IBM-Client-Id") clientId: String,
        @Header("X-EDP-Application-Name-Consumer") clientSecret: String,
        @Body bodyArgs: JsonObject,
    ): Response<SSORecordValidationDTO>

    /**
     * Resources to access Solar Contract Data.
     * @param partnerNumber the Propertys NIP.
     * @return a [SolarRecordValidationDTO] object.
     */
    @GET("sso/client/registry")
    suspend fun checkSolarContract(@Query("partnerNumber") partnerNumber: String): Response<SolarRecordValidationDTO>

    /**
     * Resources to access the Customer data.
     * @param clientId the Client Id header.
     * @param taxNumber the Propertys NIP.
     * @return a [CRMRecordValidationDTO] object.
     */
    @POST("edpc/data-caching/customer/list")
    @Headers("Content-Type: application/json")
    suspend fun getCustomerDetails(
        @Header("X-IBM-Client-Id") clientId: String,
        @Body taxNumber: JsonObject,
    ): Response<CRMRecordValidationDTO>

    /**
     * Resources to register the Customer.
     * @param clientId the Client Id header.
     * @param consumer the X EDP Application Name Consumer header.
     * @param taxNumber the request body.
     * @return a [SSORegisterCompleteDTO] object.
     */
    @POST("edpc/customer/customer-sso/pre-register")
    @Headers("Content-Type: application/json")
    suspend fun registerCustomerSSO(
        @Header("X-IBM-Client-Id") clientId: String,
        @Header("X-EDP-Application-Name-Consumer") consumer: String,
        @Body taxNumber: JsonObject,
    ): Response<SSORegisterCompleteDTO>

    /**
     * Resources to access Single Sign-On data.
     * @param clientId the Client Id header.
     * @param args the request body.
     * @return a [RequestContactDTO] object.
     */
    @POST("edpc/single-sign-on/users/create-for-approve")
    @Headers("Content-Type: application/json")
    suspend fun requestContact(
        @Header("X-IBM-Client-Id") clientId: String,
        @Body args: JsonObject,
    ): Response<RequestContactDTO>

    /**
     * In order to ensure the Customers Solar Contract
     * remains up to date with all valid emails that they wish to
     * use to login, they will manage the list of emails of the account
     * using the functionality provided by this endpoint.
     * @param taxNumber the Property's NIP.
     * @return a [SolarRecordValidationDTO] object.
     */
    @PUT("sso/client/registry")
    suspend fun updateSolarContractEmail(@Body taxNumber: JsonObject): Response<SolarRecordValidationDTO>

}
