/*
 * Declares suspend reads and writes for houses, modules, devices, contracted power and tariffs.
 * getHouses takes no argument, and every other call is scoped by houseId, with module calls adding
 * moduleId. Writes take a raw JsonObject and return a Boolean, while reads return typed DTOs.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.ContractedPowerDTO
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleModelDTO
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO

interface EquipmentRepository{

    suspend fun getHouses(): HouseListDTO
    suspend fun getContractedPower(houseId: String): ContractedPowerDTO
    suspend fun getModules(houseId: String): ModuleListDTO
    /**
     * This method and getFilteredModulesAnd have the same signature and differ only by name.
     * filter is a plain String whose syntax is left to the implementation.
     */
    suspend fun getFilteredModules(houseId: String, filter: String): ModuleListDTO
    suspend fun getFilteredModulesAnd(houseId: String, filter: String): ModuleListDTO
    suspend fun getDevice(houseId: String): List<DeviceDTO>
    suspend fun getModule(houseId: String, moduleId: String): ModuleModelDTO
    suspend fun updateModule(
        houseId: String,
        moduleId: String,
        updateModuleInputModel: JsonObject,
    ): Boolean
    suspend fun updateHouse(
        houseId: String,
        updateInputModel: JsonObject,
    ): Boolean

    suspend fun getReconnectInfo(houseId: String, deviceId: String, moduleId: String): ReconnectInfoDTO

    suspend fun getHouseTariff(
        houseId: String,
    ): HouseTariffDTO
}
