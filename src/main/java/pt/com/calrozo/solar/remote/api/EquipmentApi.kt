/*
 * Declares Retrofit calls for houses, their devices and modules, contracted power, tariff and
 * module Wi-Fi reconnection details, all under the houses/ path. Every call returns a Response, so
 * the caller checks isSuccessful before using body(), which is null on failure. The updates send a
 * caller-built JsonObject and read a Boolean body.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.ContractedPowerDTO
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleModelDTO
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface EquipmentApi {

    /**
     * Parses the response straight from a JSON array into a list of device entries.
     */
    @GET("houses/{houseId}/device")
    @Headers("Content-Type: application/json")
    suspend fun getDevice(
        @Path("houseId") houseId: String
    ): Response<List<DeviceDTO>>

    /**
     * Retrofit URL-encodes Path values, so an id containing a slash is escaped rather than adding
     * extra path segments.
     */
    @GET("houses/{houseId}/modules/{moduleId}")
    @Headers("Content-Type: application/json")
    suspend fun getModule(
        @Path("houseId") houseId: String,
        @Path("moduleId") moduleId: String
    ): Response<ModuleModelDTO>

    @GET("houses/{houseId}/modules")
    @Headers("Content-Type: application/json")
    suspend fun getModules(
        @Path("houseId") houseId: String
    ): Response<ModuleListDTO>

    /**
     * Sends the same GET as getModules plus a groupsorfilter query. getFilteredModulesAnd differs
     * only in sending groupsandfilter instead, so the server decides how each filter is applied.
     */
    @GET("houses/{houseId}/modules")
    @Headers("Content-Type: application/json")
    suspend fun getFilteredModules(
        @Path("houseId") houseId: String,
        @Query("groupsorfilter") filter: String
    ): Response<ModuleListDTO>

    @GET("houses/{houseId}/modules")
    @Headers("Content-Type: application/json")
    suspend fun getFilteredModulesAnd(
        @Path("houseId") houseId: String,
        @Query("groupsandfilter") filter: String
    ): Response<ModuleListDTO>

    @GET("houses")
    @Headers("Content-Type: application/json")
    suspend fun getHouses(): Response<HouseListDTO>

    @GET("houses/{houseId}/contractedpower")
    @Headers("Content-Type: application/json")
    suspend fun getContractedPower(
        @Path("houseId") houseId: String
    ): Response<ContractedPowerDTO>

    @GET("houses/{houseId}/housetariff")
    @Headers("Content-Type: application/json")
    suspend fun getHouseTariff(
        @Path("houseId") houseId: String
    ): Response<HouseTariffDTO>

    /**
     * Substitutes both the house id and the module id into the path and PATCHes the JsonObject the
     * caller builds.
     */
    @PATCH("houses/{houseId}/modules/{moduleId}")
    @Headers("Content-Type: application/json")
    suspend fun updateModule(
        @Path("houseId") houseId: String,
        @Path("moduleId") moduleId: String,
        @Body updateModuleInputModel: JsonObject
    ): Response<Boolean>

    @PATCH("houses/{houseId}")
    @Headers("Content-Type: application/json")
    suspend fun updateHouse(
        @Path("houseId") houseId: String,
        @Body updateInputModel: JsonObject
    ): Response<Boolean>

    /**
     * Needs all three ids (house, device and module) to locate the module whose Wi-Fi reconnection
     * details are fetched.
     */
    @GET("houses/{houseId}/devices/{deviceId}/modules/{moduleId}/wifi")
    @Headers("Content-Type: application/json")
    suspend fun getReconnectInfo(
        @Path("houseId") houseId: String,
        @Path("deviceId") deviceId: String,
        @Path("moduleId") moduleId: String
    ): Response<ReconnectInfoDTO>


}
