/*
 * Fetches and updates a water heater's state through the WaterHeaterApi client, which the
 * RequestGenerator base builds from the service class, base URL and interceptors supplied here.
 * Every call is addressed by house, device and module ids. Realtime reads hand failures to
 * throwCancelation with an empty WaterHeater as fallback. Settings reads let errors reach the
 * caller. The three update calls report only whether the HTTP response succeeded.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject

import kotlin.collections.mutableListOf

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Request

import pt.com.calrozo.solar.remote.api.WaterHeaterApi
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.mapper.toDomainModel
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class WaterHeaterRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<WaterHeaterApi>(cache, securitySpecs, accountManager, houseManager),
    WaterHeaterRepository {

    private var mBaseUrl = baseUrl

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mBaseUrl is
     * already set here; moving it below this block would leave it null for any override that
     * build() calls.
     */
    init {
        build()
    }

    override fun getServiceClass(): Class<WaterHeaterApi> =
            WaterHeaterApi::class.java

    override fun getBaseUrl(): String =
            mBaseUrl

    /**
     * Two header-adding interceptors surround RefreshTokenUIAPIInterceptor in this list, and each
     * builds its header per request rather than at construction.
     */
    override fun getInterceptors(): List<Interceptor> =
            mutableListOf(
            Interceptor { chain ->
                val at: String? = EdpSolarApplication.Companion.solarLoginManager.token
                // The token is read from solarLoginManager on every request, so a refreshed token
                // is used on the next call; a null token makes the !! throw a NullPointerException
                // before the request proceeds.
                val newRequest: Request = chain.request().newBuilder().addHeader(
                    "Authorization",
                    at!!
                )
                    .build()
                chain.proceed(newRequest)
            }, RefreshTokenUIAPIInterceptor(),
            Interceptor { chain ->
                val at: String? = EdpSolarApplication.Companion.solarLoginManager.token
                // Same Authorization step as the first interceptor, placed after the refresh
                // interceptor in the list.
                val newRequest: Request = chain.request().newBuilder().addHeader(
                    "Authorization",
                    at!!
                )
                    .build()
                chain.proceed(newRequest)
            }
        )

    override suspend fun getRealtimeData(
        houseId: String,
        deviceId: String,
        moduleId: String

    ): WaterHeater {

        return try {
            val response = api().getRealtimeData(houseId, deviceId, moduleId)
            val waterHeaterDto = response.bodyIfSuccessOrError()
            waterHeaterDto.toDomainModel()
        } catch (e: Exception) {
            // Any exception, including a failed body check, goes to throwCancelation with a
            // default WaterHeater() as the fallback value.
            e.throwCancelation {
                WaterHeater()
            }
        }


    }

    override suspend fun getSettings(
        houseId: String,
        deviceId: String,
        moduleId: String

    ): WaterHeaterSettings {

        val response = api().getSettings(houseId, deviceId, moduleId)
        // No try/catch here, so network errors or an error body raised by bodyIfSuccessOrError
        // propagate to the caller.
        val waterHeaterSettingsDto = response.bodyIfSuccessOrError()

        return waterHeaterSettingsDto.toDomainModel()


    }

    override suspend fun updateWaterMaxTemperature(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject

    ): Boolean {

        val response =
            api().updateWaterMaxTemperature(houseId, deviceId, moduleId, jsonObject)
        // Only the HTTP status is reported; the response body is ignored and transport exceptions
        // still propagate.
        return response.isSuccessful

    }

    override suspend fun updateHolidaysMode(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject

    ): Boolean {

        val response =
            api().updateHolidaysMode(houseId, deviceId, moduleId, jsonObject)
        return response.isSuccessful

    }

    override suspend fun updateSetPoint(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject

    ): Boolean {

        val response = api().updateSetPoint(houseId, deviceId, moduleId, jsonObject)
        return response.isSuccessful

    }



}
