/*
 * Declares calls that list Wi-Fi networks and post network login parameters.
 */
package pt.com.calrozo.solar.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MeterReconnectionApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/wifinetworks")
    @Headers("Content-Type: text/html")
    suspend fun getWifiNetworks (
    ) : Response<String>


    @POST("/networklogin")
    @Headers("Content-Type: application/json")
    suspend fun setNetworkLogin (
        @Body params: String
    ) : Response<Int>
}
