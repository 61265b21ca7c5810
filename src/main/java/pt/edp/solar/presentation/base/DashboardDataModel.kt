/*
 * Holds the dashboard's view of a site. initModuleList stores the device list and builds a
 * power-sorted list of at most ten eligible modules, keeping any energy-storage module as the
 * battery. updateModule then swaps in fresh readings for modules already in that list. The devices
 * set by initModuleList or updateDevice decide isOnline, while nearly every meter, power and
 * production value is read live from EdpSolarApplication.solarRealTimeManager on each access
 * rather than stored here. Call initModuleList before relying on nonProductionModules,
 * hasNonProductionModules or updateModule, since the list starts empty.
 */
package pt.edp.solar.presentation.base

import java.util.Collections
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePower
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePowerProduced
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isACModule
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isBatery
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOutOfOrder
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSensor
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageEnergy
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isTemperatureSensor
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import timber.log.Timber

class DashboardDataModel(private val accountManager: AccountManagerProtocol) {

    /**
     * Null until updateDevice or initModuleList runs; isOnline treats null as offline.
     */
    private var mDevices: List<DeviceDTO>? = null
    private val mDeviceModules = ArrayList<ModuleDTO>()
    private var mDeviceModulesAll = ArrayList<ModuleDTO>()
    private var battery: ModuleDTO? = null
    var batteryData: BatteryDTO? = null

    val isOnline: Boolean
        get() = mDevices != null && checkIfAllDevicesAllOnline()

    /**
     * Hands out the internal list itself, so a caller that edits it changes this model's state.
     */
    val nonProductionModules: MutableList<ModuleDTO>
        get() = mDeviceModules

    val consumptionActivePower: Float
        get() = EdpSolarApplication.solarRealTimeManager.getConsumptionActivePower()

    val isConsumptionSmartMeterOnline: Boolean
        get() = EdpSolarApplication.solarRealTimeManager.isConsumptionSmartMeterOnline()

    val isProductionSmartMeterOnline: Boolean
        get() = EdpSolarApplication.solarRealTimeManager.isProductionSmartMeterOnline()

    fun isAnyProductionModuleOnline(): Boolean {
        return EdpSolarApplication.solarRealTimeManager.isAnyProductionModuleOnline()
    }

    val isMeterReconnectionCompatible: Boolean
        get() = EdpSolarApplication.solarRealTimeManager.isMeterReconnectionCompatible()

    val getConsumptionMeterLastCommunicationNotNull: Boolean
        get() = EdpSolarApplication.solarRealTimeManager.getConsumptionMeterLastCommunicationNotNull()

    /**
     * Any result other than true, null included, means no reconnection is needed.
     */
    val isProductionMeterReconnectionNeeded: Boolean
        get() = EdpSolarApplication.solarRealTimeManager.isProductionMeterOfflineMoreThan24Hours() == true

    /**
     * Unlike the production check, there is no 24-hour threshold here: any moment offline counts.
     */
    val isConsumptionMeterReconnectionNeeded: Boolean
        get() = !isConsumptionSmartMeterOnline

    val consumptionMeterModuleId: String?
        get() = EdpSolarApplication.solarRealTimeManager.getConsumptionMeterModuleId()

    val consumptionMeterDeviceId: String?
        get() = EdpSolarApplication.solarRealTimeManager.getConsumptionMeterDeviceId()

    val productionMeterModuleId: String?
        get() = EdpSolarApplication.solarRealTimeManager.getProductionMeterModuleId()

    val productionMeterDeviceId: String?
        get() = EdpSolarApplication.solarRealTimeManager.getProductionMeterDeviceId()

    fun updateDevice(devices: List<DeviceDTO>?) {
        mDevices = devices
    }

    /**
     * Needs both a storage module found by initModuleList and an account of type
     * SelfConsumerBattery, compared by identity.
     */
    fun hasBattery(): Boolean {
        return (battery != null
                && accountManager.accountType === AccountManagerProtocol.AccountType.SelfConsumerBattery)
    }

    fun hasBatteryData(): Boolean {
        return this.batteryData != null
    }

    fun hasNonProductionModules(): Boolean {
        return mDeviceModules.size > 0
    }

    private fun hasProductionModules(): Boolean {
        return EdpSolarApplication.solarRealTimeManager.hasProductionSmartMeter()
    }

    fun hasProductionSmartMeter(): Boolean {
        return EdpSolarApplication.solarRealTimeManager.hasProductionSmartMeter()
    }

    fun hasSelfConsumptionSmartMeter(): Boolean {
        return EdpSolarApplication.solarRealTimeManager.hasSelfConsumptionSmartMeter()
    }

    fun hasConsumptionSmartMeter(): Boolean {
        return EdpSolarApplication.solarRealTimeManager.hasConsumptionSmartMeter()
    }

    fun hasSmartMeter(): Boolean {
        return (hasProductionSmartMeter()
                || hasSelfConsumptionSmartMeter()
                || hasConsumptionSmartMeter())
    }

    val productionModule: ModuleDTO?
        get() = EdpSolarApplication.solarRealTimeManager.getProductionModule()

    val batteryModule: ModuleDTO?
        get() {
            return battery
        }


    /**
     * Entries are matched by ModuleDTO equality, and a module not already present is ignored, so
     * new modules enter only through initModuleList. Any exception is logged, not rethrown.
     */
    fun updateModule(moduleDTO: ModuleDTO) {
        Timber.d(
            "REALTIME: groups:" + moduleDTO.groups?.joinToString() +
                    " | aminus: " + moduleDTO.getActivePowerProduced() + " | aplus: " + moduleDTO.getActivePower()
        )
        try {
            if (mDeviceModules.contains(moduleDTO)) {
                val index = mDeviceModules.indexOf(moduleDTO)
                mDeviceModules[index] = moduleDTO
            }
        } catch (e: Exception) {
            Timber.e("updateModule error: %s", e.message)
        }
    }

    /**
     * An empty list returns true. initModuleList drops out-of-order modules, so a non-empty list
     * yields true only after updateModule has replaced entries with out-of-order ones.
     */
    fun allModulesOffline(): Boolean {
        for (module in mDeviceModules)
            if (!module.isOutOfOrder())
                return false
        return true
    }

    // Orders modules by descending active power, treating missing values as 0
    inner class SortModulesComparator : Comparator<ModuleDTO> {
        override fun compare(lhs: ModuleDTO, rhs: ModuleDTO): Int {
            // Arguments are swapped to sort high to low; for example, powers 2.0, null and 5.0 end
            // up as 5.0, 2.0, null.
            return java.lang.Float.compare(rhs.getActivePower() ?: 0f, lhs.getActivePower() ?: 0f)
        }
    }

    fun initModuleList(modules: List<ModuleDTO>, devices: List<DeviceDTO>?) {
        mDevices = devices
        // With an empty module list only the devices change; the previous module list and battery
        // are kept.
        if (modules.isNotEmpty()) {
            mDeviceModules.clear()
            for (module in modules) {
                // battery is only ever assigned, never cleared, so the last storage module seen in
                // any call wins.
                if (module.hasGroups(SolarDatasourceConstants.Companion.Group.ENERGY_STORAGE.value)) {
                    battery = module
                }
                // Meters, sensors, AC, battery, storage and out-of-order modules are left out;
                // only modules passing none of these tests are listed.
                if (!(module.hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value) ||
                            module.hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value) ||
                            module.isSensor() ||
                            module.isTemperatureSensor() ||
                            module.isACModule() ||
                            module.isBatery() ||
                            module.isStorageEnergy() ||
                            module.isOutOfOrder())
                ) {
                    mDeviceModules.add(module)
                }
            }
            Collections.sort(mDeviceModules, SortModulesComparator())
            mDeviceModulesAll = mDeviceModules
            // Because sorting comes first, trimming drops the lowest-power modules: with 13 listed
            // modules, the 3 weakest are removed.
            while (mDeviceModules.size > MAX_DASHBOARD_DEVICES) {
                mDeviceModules.removeAt(mDeviceModules.size - 1)
            }
        }
    }

    private fun checkIfAllDevicesAllOnline(): Boolean {
        // Callers must rule out a null mDevices first, as isOnline does; an empty list counts as
        // offline.
        if (mDevices!!.isEmpty()) {
            return false;
        }
        for (dto in mDevices!!) {
            if (!dto.isConnected()) {
                return false
            }
        }
        return true
    }



    val gridInjection: Float?
        get() = EdpSolarApplication.solarRealTimeManager.getGridInjection()

    val gridConsumption: Float?
        get() = EdpSolarApplication.solarRealTimeManager.getGridConsumption()

    val selfConsumption: Float
        get() = EdpSolarApplication.solarRealTimeManager.getSelfConsumption()

    fun totalProduction(): Float? {
        return EdpSolarApplication.solarRealTimeManager.totalProduction()
    }

    fun totalConsumption(): Float? {
        return EdpSolarApplication.solarRealTimeManager.totalConsumption()
    }

    companion object {
        /**
         * Upper bound on how many modules initModuleList keeps for the dashboard.
         */
        private const val MAX_DASHBOARD_DEVICES = 10
    }


}
