package pt.com.calrozo.solar.remote.model.dto.aws.ext

import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

/**
 * Returns the type rule of the module.
 *
 */
fun ModuleDTO.getModuleTypeRule(): String {
    // Order matters: a module in both the HVAC and THERMOSTAT groups maps to "hvac", and one in
    // neither maps to "on-off".
    return when {
        isACModule() -> "hvac"
        isThermostat() -> "thermostat"
        else -> "on-off"
    }
}

/**
 * Checks if the [ModuleDTO] is a producer module.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isProducer(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value)
}

/**
 * Checks if the [ModuleDTO] is a switch.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isSwitch(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.SWITCH.value)
}

/**
 * Checks if the module offline.
 *
 * @return true if the module offline
 */
fun ModuleDTO.isOffline(): Boolean {
    // A null connectivityState reports false, so an unknown state is neither offline nor online.
    return connectivityState?.let {
        it.contains(SolarDatasourceConstants.Companion.ConnectivityState.OFFLINE.value)
    } ?: run { return  false }
}

/**
 * Checks if the module is an AC module.
 *
 */
fun ModuleDTO.isACModule(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.HVAC.value)
}

/**
 * Checks if the module is a battery.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isBatery(): Boolean =
    hasGroups(SolarDatasourceConstants.Companion.Group.BATTERY_SUPPLIED.value)

/**
 * Checks if the module is a storage energy.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isStorageEnergy(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.ENERGY_STORAGE.value)
}

/**
 * Checks if the module is a storage battery.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isStorageBattery(): Boolean {
    // Needs ENERGY_STORAGE and one of these vendor strings, compared exactly and case-sensitively,
    // so other vendors' storage stays false.
    return hasGroups(SolarDatasourceConstants.Companion.Group.ENERGY_STORAGE.value)
            && (vendor == "huawei" || vendor == "saj")
}

/**
 * Checks if the module is sensor.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isSensor(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.DETECTOR.value)
}

/**
 * Checks if the [ModuleDTO] is temperature sensor.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isTemperatureSensor(): Boolean {
    // Thermostats also count as temperature sensors.
    return hasGroups(SolarDatasourceConstants.Companion.Group.TEMPERATURE_METER.value) ||
            hasGroups(SolarDatasourceConstants.Companion.Group.THERMOSTAT.value)
}

/**
 * Checks if the module is out of order.
 *
 * @return boolean
 */
fun ModuleDTO.isOutOfOrder(): Boolean {
    // Gives the same result as isOffline.
    return connectivityState?.let {
        it.contains(SolarDatasourceConstants.Companion.ConnectivityState.OFFLINE.value)
    } ?: run { return false }
}

/**
 * Checks if the module is online.
 *
 * @return boolean
 */
fun ModuleDTO.isConnectivityOn(): Boolean {
    return connectivityState?.let {
        it.contains(SolarDatasourceConstants.Companion.ConnectivityState.ONLINE.value)
    } ?: run { return false }
}

/**
 * Checks if is locked.
 *
 */
fun ModuleDTO.isLocked(): Boolean {
    if (userAttributes == null) mapUserAttributes()
    // Relies on mapUserAttributes() having filled userAttributes; if it stays null, the !! throws.
    // A missing LOCKED key means unlocked.
    return if (userAttributes!!.attributeName.containsKey(SolarDatasourceConstants.Companion.UserAttributes.LOCKED.value)) {
        userAttributes!!.getAttributeAsBoolean(SolarDatasourceConstants.Companion.UserAttributes.LOCKED.value)
    } else false
}

/**
 * Checks if the [ModuleDTO] is a flood sensor.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isFloodSensor(): Boolean {
    // A FLOOD group alone is not enough; the module must also be a DETECTOR.
    return isSensor() && hasGroups(SolarDatasourceConstants.Companion.Group.FLOOD.value)
}

/**
 * Checks if the [ModuleDTO] is a thermostat.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isThermostat(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.THERMOSTAT.value)
}

/**
 * Checks is [ModuleDTO] is water heater.
 *
 * @receiver [ModuleDTO]
 */
fun ModuleDTO.isWaterHeater(): Boolean {
    // Requires both the THERMOSTAT and ENERGY_STORAGE groups, so every water heater is also a
    // thermostat and a storage-energy module.
    return isThermostat() && isStorageEnergy()
}

/**
 * Checks if the module belongs to the given group.
 *
 * @param group String
 * @return boolean
 */
fun ModuleDTO.hasGroups(group: String): Boolean {
    // A null groups value means the module belongs to no group.
    return groups?.let { it.contains(group) } ?: false
}

/**
 * Checks is [ModuleDTO] is heat pump.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isHeatPump(): Boolean = isWaterHeater() && model.equals("mixergy-heatpump")

/**
 * Checks is [ModuleDTO] is lighting.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isLighting(): Boolean {
    // userAttributes is mapped lazily on first use, and the same !! precondition as isLocked
    // applies.
    if (userAttributes == null) mapUserAttributes()

    return if (userAttributes!!.attributeName.containsKey(SolarDatasourceConstants.Companion.UserAttributes.CATEGORY.value)) {
        val value = userAttributes!!.attributeName[SolarDatasourceConstants.Companion.UserAttributes.CATEGORY.value]

        // A present but null or empty category is treated as not lighting; otherwise the value
        // must equal the LIGHTING constant exactly.
        if (value != null && value.toString().isNotEmpty()) {
            value == SolarDatasourceConstants.Companion.ModuleCategories.LIGHTING.value
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Gets dynamic ems active.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.getIsDynamicEmsActive(): Boolean {
    return this.isDynamicEmsActive
}

/**
 * Sets dynamic ems active.
 *
 * @receiver [ModuleDTO]
 */
fun ModuleDTO.setIsDynamicEmsActive(isDynamicEmsActive: Boolean) {
    this.isDynamicEmsActive = isDynamicEmsActive
}

/**
 * Checks if the [ModuleDTO] is a smart meter.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isSmartMeter(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value)
}

/**
 * Checks if the [ModuleDTO] is a consumption meter.
 *
 * @receiver [ModuleDTO]
 * @return [Boolean]
 */
fun ModuleDTO.isConsumptionMeter(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.CONSUMPTION_METER.value)
}

/**
 * Checks if the [ModuleDTO] is a production meter.
 *
 */
fun ModuleDTO.isProductionMeter(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value)
}

/**
 * Checks if the [ModuleDTO] is a injection meter.
 *
 */
fun ModuleDTO.isInjectionMeter(): Boolean {
    return hasGroups(SolarDatasourceConstants.Companion.Group.INJECTION_METER.value)
}

/**
 * Checks if the [ModuleDTO] is on.
 *
 */
fun ModuleDTO.isOn(): Boolean {
    return getStateVarBoolean(SolarDatasourceConstants.Companion.StateVar.RELAY_STATE.value)
}

/**
 * Gets active power of the [ModuleDTO].
 *
 */
fun ModuleDTO.getActivePower(): Float? {
    // No default is applied here, unlike getActivePowerProduced, which falls back to 0f.
    return getStateVarFloat(SolarDatasourceConstants.Companion.StateVar.ACTIVE_POWER_A_PLUS.value)
}

/**
 * Updates battery data of the [ModuleDTO].
 *
 * @param stateOfCharge Int
 * @param isCharging [Boolean]
 * @param batteryPower Float
 */
fun ModuleDTO.updateBatteryData(stateOfCharge: Int, isCharging: Boolean, batteryPower: Float): ModuleDTO {
    // copy() carries only primary-constructor properties, so these four are set again to keep them
    // on the returned instance.
    return this.copy(
        isCharging = isCharging,
        batteryPower = batteryPower,
        batteryStateOfCharge = stateOfCharge
    ).apply {
        connectivityState = this@updateBatteryData.connectivityState
        stateVars = this@updateBatteryData.stateVars
        groups = this@updateBatteryData.groups
        vendor = this@updateBatteryData.vendor
    }
}

/**
 * Gets battery state of charge.
 *
 */
fun ModuleDTO.getBatteryStateOfCharge(): ModuleDTO {
    // A missing charge or charging variable falls back to 0 and false instead of failing.
    val stateOfCharge = stateVars?.statesVars?.get(
        SolarDatasourceConstants.Companion.StateVar.STATE_OF_CHARGE.value
    )?.valueAsInteger ?: 0

    val isModuleCharging = stateVars?.statesVars?.get(
        SolarDatasourceConstants.Companion.StateVar.IS_CHARGING.value
    )?.valueAsBoolean ?: false

    val batteryPower = getBatteryPower()

    return this.copy(
        isCharging = isModuleCharging,
        batteryPower = batteryPower,
        batteryStateOfCharge = stateOfCharge
    ).apply {
        connectivityState = this@getBatteryStateOfCharge.connectivityState
        stateVars = this@getBatteryStateOfCharge.stateVars
        groups = this@getBatteryStateOfCharge.groups
        vendor = this@getBatteryStateOfCharge.vendor
    }
}

/**
 * Returns the A+ active power when it is positive, otherwise the A- active power.
 */
private fun ModuleDTO.getBatteryPower(): Float {
    val activePowerPlus = stateVars?.statesVars?.get(
        SolarDatasourceConstants.Companion.StateVar.ACTIVE_POWER_A_PLUS.value
    )?.valueAsFloat ?: 0f

    // Example: A+ 1.5 gives 1.5; A+ 0 or negative with A- 2.0 gives 2.0. A missing variable counts
    // as 0f.
    return if (activePowerPlus > 0) {
        stateVars?.statesVars?.get(
            SolarDatasourceConstants.Companion.StateVar.ACTIVE_POWER_A_PLUS.value
        )?.valueAsFloat ?: 0f
    } else {
        stateVars?.statesVars?.get(
            SolarDatasourceConstants.Companion.StateVar.ACTIVE_POWER_A_MINUS.value
        )?.valueAsFloat ?: 0f
    }
}

/**
 * Gets active power produced of the [ModuleDTO].
 *
 */
fun ModuleDTO.getActivePowerProduced(): Float {
    return this.getStateVarFloat(SolarDatasourceConstants.Companion.StateVar.ACTIVE_POWER_A_MINUS.value)
        ?: 0f
}
