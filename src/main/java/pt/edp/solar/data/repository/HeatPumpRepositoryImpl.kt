/*
 * Implements the heat pump repository on top of RequestGenerator, supplying it with the
 * HeatPumpApi class, the base URL and the interceptor list, and calling build() once when the
 * instance is created. Each method passes the house, device and module ids straight to the
 * matching HeatPumpApi call. Reads of realtime data and smart charging catch exceptions and hand
 * throwCancelation a placeholder DTO. Settings reads and smart charging writes have no catch, so
 * their errors reach the caller. The three update methods report only whether the response
 * succeeded.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.HeatPumpApi
import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSettingsDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingStateVarsDto
import pt.com.calrozo.solar.remote.model.dto.mixergy.SetSmartChargingDto
import pt.com.calrozo.solar.remote.model.request.mixergy.SetSmartChargingRequest
import pt.com.calrozo.solar.remote.model.request.mixergy.SmartChargingOperationMode
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.usecase.throwCancelation

class HeatPumpRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager

) : HeatPumpRepository,
    RequestGenerator<HeatPumpApi>(cache, securitySpecs, accountManager, houseManager) {
    /**
     * Declared before the init block, so it already holds the URL when build() runs there; Kotlin
     * runs property initializers and init blocks in source order.
     */
    private var mBaseUrl = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<HeatPumpApi> = HeatPumpApi::class.java
    override fun getBaseUrl(): String =
            mBaseUrl

    /**
     * The token is read from the login manager inside each interceptor call, so every request uses
     * the value current at that moment. The same header step runs again after
     * RefreshTokenUIAPIInterceptor, and header() replaces any earlier Authorization value rather
     * than adding a second one.
     */
    override fun getInterceptors() = mutableListOf(
        Interceptor { chain ->
            val mSolarLoginManager = EdpSolarApplication.solarLoginManager
            val token: String = mSolarLoginManager.token
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        },
        RefreshTokenUIAPIInterceptor(),
        Interceptor { chain ->
            val mSolarLoginManager = EdpSolarApplication.solarLoginManager
            val token: String = mSolarLoginManager.token
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }
    )

    override suspend fun getRealtimeData(
        houseId: String,
        deviceId: String,
        moduleId: String
    ): HeatpumpDto {
        // When the call throws, the fallback is a DTO for the same ids with state "offline",
        // lastCommunication 0 and null attributes and state vars, so callers get a value instead
        // of an exception.
        return try {
            api().getRealtimeData(
                houseId = houseId,
                deviceId = deviceId,
                moduleId = moduleId
            ).bodyIfSuccessOrError()
        } catch (ex: Exception) {
            ex.throwCancelation {
                HeatpumpDto(
                    houseId = houseId,
                    deviceId = deviceId,
                    moduleId = moduleId,
                    connectivityState = "offline",
                    lastCommunication = 0L,
                    hardwareAttributes = null,
                    stateVars = null
                )
            }
        }
    }

    override suspend fun getSettings(
        houseId: String,
        deviceId: String,
        moduleId: String
    ): HeatpumpSettingsDto {
        // With no try/catch here, a failed response or network error goes straight to the caller.
        return api().getSettings(
            houseId = houseId,
            deviceId = deviceId,
            moduleId = moduleId
        ).bodyIfSuccessOrError()
    }

    override suspend fun updateWaterMaxTemperature(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject
    ): Boolean {
        // Only the success flag is used and the body is ignored; exceptions thrown by the call are
        // not caught. The same holds for the two update methods below.
        return api().updateWaterMaxTemperature(houseId, deviceId, moduleId, jsonObject).isSuccessful
    }

    override suspend fun updateHolidaysMode(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject
    ): Boolean {
        return api().updateHolidaysMode(houseId, deviceId, moduleId, jsonObject).isSuccessful
    }

    override suspend fun updateSetPoint(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject
    ): Boolean {
        return api().updateSetPoint(houseId, deviceId, moduleId, jsonObject).isSuccessful
    }

    override suspend fun getSmartCharging(
        houseId: String,
        deviceId: String,
        moduleId: String
    ): HeatpumpSmartChargingDto {
        return try {
            api().getSmartCharging(houseId, deviceId, moduleId).bodyIfSuccessOrError()
        } catch (ex: Exception) {
            // The fallback keeps the requested ids, fills the remaining text fields with empty
            // strings, uses null state vars and sets the flag to false.
            ex.throwCancelation(
                orElse = {
                    HeatpumpSmartChargingDto(
                        houseId, deviceId, moduleId,
                        "", "","", "",
                        HeatpumpSmartChargingStateVarsDto(
                            null, null
                        ),
                        false,""
                    )

                }
            )
        }
    }

    override suspend fun setSmartCharging(
        houseId: String,
        deviceId: String,
        moduleId: String,
        operationMode: SmartChargingOperationMode
    ): SetSmartChargingDto {
        // The operation mode is the only field set on the request body, and any failure from the
        // call reaches the caller.
        val request = SetSmartChargingRequest(operationMode = operationMode)
        return api().setSmartCharging(houseId, deviceId, moduleId, request).bodyIfSuccessOrError()
    }
}
