/*
 * Declares reads and updates of houses, their contracted power, tariff, modules and devices, plus
 * reconnect details for one device module. Every method emits through an RxJava Observable.
 * Updates take a Gson JsonObject body and emit a Boolean. getHouses is the only method without a
 * house id parameter.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.ContractedPower
import pt.com.calrozo.solar.remote.model.dto.aws.Device
import pt.com.calrozo.solar.remote.model.dto.aws.HouseList
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariff
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleList
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleModel
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO

/**
 * Interface created to define dataSource contract.
 */
interface EquipmentDataSource {

    fun getHouses(): Observable<HouseList>

    fun updateHouse(houseId: String, updateInputModel: JsonObject): Observable<Boolean>

    //<editor-fold desc="Contracted Power">
    fun getContractedPower(houseId: String): Observable<ContractedPower>
    //</editor-fold>

    //<editor-fold desc="Tariff">
    fun getHouseTariff(houseId: String): Observable<HouseTariff>
    //</editor-fold>

    //<editor-fold desc="Module">
    fun getModules(houseId: String): Observable<ModuleList>

    fun getModule(
        houseId: String,
        moduleId: String,
    ): Observable<ModuleModel>

    fun updateModule(
        houseId: String,
        moduleId: String,
        updateModuleInputModel: JsonObject,
    ): Observable<Boolean>

    /**
     * Same parameters and return type as getFilteredModulesAnd below. Only the method name tells
     * them apart, so which one to call depends on how the implementation reads the filter.
     */
    fun getFilteredModules(
        houseId: String,
        filter: String,
    ): Observable<ModuleList>

    fun getFilteredModulesAnd(
        houseId: String,
        filter: String,
    ): Observable<ModuleList>

    fun getDevice(houseId: String): Observable<List<Device>>

    /**
     * Needs all three ids (house, device and module), unlike getModule, which is addressed by
     * house and module alone.
     */
    fun getReconnectInfo(
        houseId: String,
        deviceId: String,
        moduleId: String,
    ): Observable<ReconnectInfoDTO>
    //</editor-fold>
}
