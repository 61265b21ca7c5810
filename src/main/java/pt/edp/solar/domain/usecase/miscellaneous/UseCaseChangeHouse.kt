/*
 * Switches the app's stored state to the given house. It copies the house details onto the current
 * user, then fetches the contracted power, devices and modules from the equipment repository. From
 * those it writes ids and flags for the gas meter, Redy box, smart meters, battery and account
 * type through the managers. execute drives every step, and the other methods run inside it as
 * side-effecting helpers. Each fetch error goes to throwCancelation with a fallback of zero power
 * or an empty list, so the helpers can still run and store empty ids and false flags.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.Group.ENERGY_STORAGE
import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isInjectionMeter
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.protocols.AccountManagerProtocol.AccountType
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation
import pt.edp.solar.extensions.accountType
import pt.edp.solar.extensions.getGasMeter
import pt.edp.solar.extensions.getRedyBox
import pt.edp.solar.extensions.hasSmartMeter
import pt.edp.solar.presentation.utils.RedyLocate

import timber.log.Timber

class UseCaseChangeHouse @Inject constructor(
    internal val repository: EquipmentRepository,
    private val houseManager: HouseManager,
    private val smartMeterManager: SmartMeterManager,
    private val userManager: UserManager,
    private val accountManager: AccountManagerProtocol,
) {

    companion object {
        private const val MIXERGY_HEAD_PUMP_MODEL = "mixergy-heatpump"
        private const val MIXERGY_TANK_MODEL = "mixergy-tank"
        private const val MIXERGY_TANK_NAME = "mixergy tank"
    }

    /**
     * Holds the devices and modules of the latest execute call and is the value execute returns;
     * being lateinit, it must be assigned before any read.
     */
    internal lateinit var result: Pair<List<DeviceDTO>, List<ModuleDTO>>

    /**
     * updateHouseData runs first, so the default house id is saved before any fetch; the
     * contracted power is saved last, after the zipped flow completes.
     */
    suspend fun execute(houseDTO: HouseDTO): Pair<List<DeviceDTO>, List<ModuleDTO>> {
        val houseID = houseDTO.houseId
        updateHouseData(houseDTO)
        var power = 0f

        // Initialises the lateinit field before the flow runs, so execute returns a pair of empty
        // lists if the zip lambda never assigns it.
        result = Pair(listOf(), listOf())
        try {
            power = repository.getContractedPower(houseID).contractedPower
        } catch (e: Exception) {
            power = e.throwCancelation { 0f }
        }

        // Each flow emits exactly one value, so zip pairs one device list with one module list and
        // runs its lambda once.
        val ff = flow { emit(try { repository.getDevice(houseID) } catch (e: Exception) { e.throwCancelation() { listOf() } } ) }
        val mf = flow { emit(try { ModuleDTO.fromModels(repository.getModules(houseID)) } catch (e: Exception) { e.throwCancelation { listOf() } }) }

        ff.zip(mf) { devices, modules ->
            Timber.e("UseCaseChangeHouse 1")
            mightFindGasDevice(devices)
            validateHouseProfile(houseDTO, modules)
            mightFindProductionMeter(modules)
            mightFindBattery(modules)

            result = Pair(mightFindRedyDevice(devices), modules)
            Timber.e("UseCaseChangeHouse 2")
        }.map { result }.collectLatest {
        }

        Timber.e("IS OK? %s", result.first != null)

        saveContractPower(power)

        return result
    }

    private fun saveContractPower(power: Float) {
        userManager.saveContractedPower(power)
    }

    /**
     * Any ENERGY_STORAGE module counts here, including a Mixergy tank or heat pump, whereas
     * hasBattery excludes them. A house with only a Mixergy tank therefore stores hasBattery true
     * without getting the SelfConsumerBattery account type.
     */
    internal fun mightFindBattery(modules: List<ModuleDTO>) {
        val battery = modules.firstOrNull {
            it.groups?.contains(ENERGY_STORAGE.value) == true
        }
        battery?.let {
            houseManager.saveHasBattery(true)
        } ?: houseManager.saveHasBattery(false)
    }

    /**
     * The empty-list branch and the no-gas-meter branch store the same empty strings.
     * deviceLocalId fills both the MAC and the default meter, and deviceId fills the long id.
     */
    internal fun mightFindGasDevice(devices: List<DeviceDTO>) {
        if(devices.isNotEmpty()) {
            devices.getGasMeter()?.let { gasMeter ->
                houseManager.saveGasDeviceMAC(gasMeter.deviceLocalId)
                houseManager.saveDefaultGasMeter(gasMeter.deviceLocalId)
                houseManager.saveDefaultLongGasMeter(gasMeter.deviceId)
            } ?: run {
                houseManager.saveGasDeviceMAC("")
                houseManager.saveDefaultGasMeter("")
                houseManager.saveDefaultLongGasMeter("")
            }
        } else {
            houseManager.saveGasDeviceMAC("")
            houseManager.saveDefaultGasMeter("")
            houseManager.saveDefaultLongGasMeter("")
        }
    }

    /**
     * Returns its input unchanged so execute can put the device list straight into the result
     * pair.
     */
    internal fun mightFindRedyDevice (devices: List<DeviceDTO>): List<DeviceDTO> {
        if(devices.isNotEmpty()) {
            devices.getRedyBox()?.let { redyBox ->
                houseManager.saveDefaultRedyBoxId(redyBox.deviceLocalId)
                houseManager.saveDefaultLongRedyBoxId(redyBox.deviceId)
            } ?: run {
                houseManager.saveDefaultRedyBoxId("")
                houseManager.saveDefaultLongRedyBoxId("")
            }
        } else {
            houseManager.saveDefaultRedyBoxId("")
            houseManager.saveDefaultLongRedyBoxId("")
        }
        return devices
    }

    internal fun mightFindProductionMeter(modules: List<ModuleDTO>) {

        // Filter all relevant meters
        val meters = modules.filter { it.hasGroups(SMART_ENERGY_METER.value) }

        when {
            meters.isNotEmpty() -> {
                // A found meter without a module id leaves the stored id untouched
                val consumptionMeter = meters.find { it.isConsumptionMeter() }
                if (consumptionMeter != null) {
                    consumptionMeter.moduleId?.let { smartMeterManager.saveSmartMeterId(it) }
                } else {
                    smartMeterManager.saveSmartMeterId("")
                }

                // A meter that is both a consumption and an injection meter is never picked as the
                // production meter. For example, with meters A (consumption and injection) and B
                // (injection only), A becomes the smart meter and B the production meter.
                val productionMeter = meters.find { !it.isConsumptionMeter() && it.isInjectionMeter() }

                if (productionMeter != null) {
                    productionMeter.moduleId?.let { smartMeterManager.saveProductionSmartMeterId(it) }
                } else {
                    smartMeterManager.saveProductionSmartMeterId("")
                }

            }
            else -> {
                smartMeterManager.saveSmartMeterId("")
                smartMeterManager.saveProductionSmartMeterId("")
            }
        }
    }

    /**
     * Determines the account type for a house based on equipment setup
     */
    internal fun validateHouseProfile(house: HouseDTO, modules: List<ModuleDTO>) {
        // The checks run in priority order: a house without a smart meter gets ControlProfile even
        // if it has a battery, and only otherwise does the house's own account type apply.
        if (!modules.hasSmartMeter()) {
            accountManager.accountType = AccountType.ControlProfile
            return
        }

        if (hasBattery(modules)) {
            accountManager.accountType = AccountType.SelfConsumerBattery
            return
        }

        val accountType = house.accountType()
        accountManager.accountType = accountType
    }

    /**
     * Returns true only for an ENERGY_STORAGE module that is neither a Mixergy tank nor a Mixergy
     * heat pump.
     */
    private fun hasBattery(modules: List<ModuleDTO>): Boolean {
        val battery = modules.firstOrNull {
            it.hasGroups(ENERGY_STORAGE.value) && it.isNotMixergyTankOrHeadPump()
        }
        return battery != null
    }

    /**
     * Tank or pump has the same class ENERGY_STORAGE
     * To ensure that is not one of them we check the tank and heat pump 'model' and the tank name
     */
    private fun ModuleDTO.isNotMixergyTankOrHeadPump() = isNotMixergyTank() && isNotMixergyHeatpump()

    /**
     * The name is lowercased before comparison, so a module named "Mixergy Tank" is also treated
     * as a tank.
     */
    private fun ModuleDTO.isNotMixergyTank() = this.model != MIXERGY_TANK_MODEL
            && this.name?.lowercase() != MIXERGY_TANK_NAME

    private fun ModuleDTO.isNotMixergyHeatpump() = this.model != MIXERGY_HEAD_PUMP_MODEL

    private fun updateHouseData(house: HouseDTO) {
        // If there is no current user, apply yields null, yet the also block still saves the
        // default house id and assigns null back to the user. The language code comes from the
        // app's current locale, not from the house.
        accountManager.user?.apply {
            address = house.address
            city = house.city
            countryCode = house.country
            languageCode = RedyLocate.getLocate().toLanguageTag()
            district = house.district
            postalCode = house.postalCode
            alias = house.name
            timeZoneId = house.timezone
            portalCodeName = house.serviceProvider
        }.also {
            houseManager.saveDefaultHouseId(house.houseId)
            accountManager.user = it
        }
    }
}
