/*
 * Reads the app layout and banners for a house and sends actions and banner updates back to the
 * server. The reads return typed DTOs, while actions and banner updates send caller-built
 * JsonObject bodies and report success as a Boolean.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Module to get the AppLayout DTO
 */
interface StructureApi {
    @GET("house/{houseId}/applayout")
    @Headers("Content-Type: application/json")
    suspend fun getStructure(@Path("houseId") houseId: String): Response<AppLayoutDTO>

    @POST("house/{houseId}/actions")
    @Headers("Content-Type: application/json")
    suspend fun postActions(
        @Path("houseId") houseId: String,
        @Body updateInputModel: JsonObject,
    ): Response<Boolean>

    @GET("house/{houseId}/banners")
    @Headers("Content-Type: application/json")
    suspend fun getBanners(@Path("houseId") houseId: String): Response<List<BannerDTO>>

    /**
     * Targets the same banners path that getBanners reads, using PATCH and a JsonObject body.
     */
    @PATCH("house/{houseId}/banners")
    @Headers("Content-Type: application/json")
    suspend fun updateBanners(
        @Path("houseId") houseId: String,
        @Body updateInputModel: JsonObject,
    ): Response<Boolean>

}
