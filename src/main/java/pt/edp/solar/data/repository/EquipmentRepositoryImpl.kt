/*
 * Reads and updates house, device, module, tariff and contracted-power data through an
 * EquipmentApi client set up by RequestGenerator, with the login token attached to every request.
 * The client is built once in init. Most reads hand the response to bodyIfSuccessOrError.
 * getDevice and the two update methods check the response themselves and turn failures into
 * exceptions.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.EquipmentApi
import pt.com.calrozo.solar.remote.model.dto.aws.ContractedPowerDTO
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleModelDTO
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.EquipmentRepository

class EquipmentRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<EquipmentApi>(cache, securitySpecs, accountManager, houseManager),
    EquipmentRepository {

    override fun getServiceClass(): Class<EquipmentApi> = EquipmentApi::class.java
    /**
     * Kotlin runs property initializers and init blocks in the order they are written. Because
     * this field is declared above init, it already holds the URL when build() runs. Moved below
     * init, it would still be null at that point.
     */
    private var mBaseUrl: String = baseUrl

    override fun getBaseUrl(): String =
            mBaseUrl

    init {
        build()
    }

    /**
     * The interceptors are listed in the order they are added. An authorization header is set
     * before RefreshTokenUIAPIInterceptor and set again after it.
     */
    override fun getInterceptors(): MutableList<Interceptor> =
            mutableListOf(
            Interceptor { chain ->
                val request = chain.request()
                val token = EdpSolarApplication.solarLoginManager.token
                // addHeader appends an Authorization value. The token is read when each request is
                // made, not when the client is built.
                val authenticatedRequest = request.newBuilder().addHeader("Authorization", token).build()
                chain.proceed(authenticatedRequest)
            },
            RefreshTokenUIAPIInterceptor(),
            Interceptor { chain ->
                val request = chain.request()
                val token = EdpSolarApplication.solarLoginManager.token
                // header() replaces any existing Authorization value instead of adding another
                // one. The token is read again here, so the value set at this point is whatever
                // solarLoginManager holds after the refresh interceptor has run.
                val authenticatedRequest = request.newBuilder().header("Authorization", token).build()
                chain.proceed(authenticatedRequest)
            },
        )

    override suspend fun getHouses(): HouseListDTO = api().getHouses().bodyIfSuccessOrError()

    /**
     * A successful response with a null body does not return. It falls through to the error path,
     * where the message is the error body's text or "Unknown error".
     */
    override suspend fun getDevice(houseId: String): List<DeviceDTO> {
        val response = api().getDevice(houseId)
        if (response.isSuccessful) {
            response.body()?.let { return it }
        }
        val errorMessage = response.errorBody()?.string()
        // Any error body that contains "No data was found" is cut down to exactly that text, so
        // callers get one fixed message for the no-data case. Other errors carry the raw error
        // body.
        if (errorMessage?.contains("No data was found") == true) {
            throw IllegalStateException("No data was found")
        }
        throw IllegalStateException(errorMessage ?: "Unknown error")
    }

    override suspend fun getModules(houseId: String): ModuleListDTO =
        api().getModules(houseId).bodyIfSuccessOrError()

    override suspend fun getFilteredModules(houseId: String, filter: String): ModuleListDTO =
        api().getFilteredModules(houseId, filter).bodyIfSuccessOrError()

    override suspend fun getFilteredModulesAnd(houseId: String, filter: String): ModuleListDTO =
        api().getFilteredModulesAnd(houseId, filter).bodyIfSuccessOrError()

    override suspend fun getModule(houseId: String, moduleId: String): ModuleModelDTO =
        api().getModule(houseId, moduleId).bodyIfSuccessOrError()

    override suspend fun getHouseTariff(houseId: String): HouseTariffDTO =
        api().getHouseTariff(houseId).bodyIfSuccessOrError()

    override suspend fun updateModule(
        houseId: String,
        moduleId: String,
        updateModuleInputModel: JsonObject
    ): Boolean {
        val callUpdateModule = api().updateModule(houseId, moduleId, updateModuleInputModel)
        // Only HTTP 200 and 204 count as success. Any other status, even another 2xx such as 201,
        // goes to logAndThrowIt, and its result is thrown.
        when (callUpdateModule.code()) {
            204, 200 -> {
                return true
            }

            else -> {
                // The context string holds the module id and the JSON body that was sent, for
                // example "moduleId 7 - body: {...}".
                throw logAndThrowIt(callUpdateModule, "moduleId $moduleId - body: $updateModuleInputModel", "updateModule")
            }
        }
    }

    override suspend fun getContractedPower(houseId: String): ContractedPowerDTO =
        api().getContractedPower(houseId).bodyIfSuccessOrError()

    override suspend fun updateHouse(houseId: String, updateInputModel: JsonObject): Boolean {
        val callUpdateHouse = api().updateHouse(houseId, updateInputModel)
        when (callUpdateHouse.code()) {
            204, 200 -> {
                callUpdateHouse.body().toString()
                return true
            }

            else -> {
                // The whole update body is passed as context, together with the method name.
                throw logAndThrowIt(callUpdateHouse, updateInputModel.toString(), "updateHouse")
            }
        }
    }

    override suspend fun getReconnectInfo(houseId: String, deviceId: String, moduleId: String): ReconnectInfoDTO {
        return api().getReconnectInfo(houseId, deviceId, moduleId).bodyIfSuccessOrError()
    }
}
