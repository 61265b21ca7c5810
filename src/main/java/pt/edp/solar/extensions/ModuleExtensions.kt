/*
 * Converts module records to and from JSON with the shared Gson instance, classifies modules by
 * the groups they belong to, and opens the screen that fits a module's kind.
 * showDetailActivityFrom tests the kinds in a fixed order: heat pump, water heater, storage
 * battery, then a generic detail screen. The generic screen receives the whole module as JSON
 * produced by createModel. AC modules, thermostats and temperature sensors match no branch and
 * open nothing.
 */
package pt.edp.solar.extensions

import android.app.Activity
import android.content.Intent
import com.google.gson.reflect.TypeToken
import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.Group
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isACModule
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isHeatPump
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSmartMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageBattery
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isTemperatureSensor
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isThermostat
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isWaterHeater
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.activity.WaterHeaterActivity
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity

fun String.createModule(): ModuleDTO {
 return EdpSolarApplication.instance.gson.fromJson(this, ModuleDTO::class.java)
}

fun ModuleDTO.createModel() : String {
 return EdpSolarApplication.instance.gson.toJson(this)
}

fun String.createModules(): List<ModuleDTO> {
 // The TypeToken keeps the generic element type so Gson builds ModuleDTO elements rather than
 // generic maps.
 val listType = object : TypeToken<List<ModuleDTO>>() {}.type
 return EdpSolarApplication.instance.gson.fromJson<List<ModuleDTO>>(this, listType)
}

fun ModuleDTO.isEcoTarrif(): Boolean {
    // True for any consumption meter, or for a switch that is neither a producer nor a smart
    // meter; for example, a switch that is also a producer gives false.
    return isConsumptionMeter() || (isSwitch() && !isProducer() && !isSmartMeter())
}

fun ModuleDTO.isProduction(): Boolean {
    return this.hasGroups(Group.PRODUCTION_METER.value)
}

fun ModuleDTO.hasSwitch(): Boolean {
    return this.hasGroups(Group.SWITCH.value)
}

fun ModuleDTO.hasPowerMeter(): Boolean {
    return hasGroups(Group.METERING.value)
}

fun List<ModuleDTO>.hasSmartMeter(): Boolean {
    // True as soon as one module is in the smart energy meter group; an empty list gives false.
    return find { it.hasGroups(Group.SMART_ENERGY_METER.value) } != null
}

fun ModuleDTO.showDetailActivityFrom(context: Activity) {
    // The branch order decides ties, so a module that is both a heat pump and a water heater opens
    // the heat pump screen.
    if (isHeatPump()) {
        val intent = Intent(context, HeatPumpActivity::class.java)
        intent.putExtra("houseId", houseId)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("moduleId", moduleId)
        // The title comes from a string resource, while the water heater screen uses the module's
        // own name.
        intent.putExtra("moduleName", context.getString(R.string.heatpump_module_name))
        context.startActivity(intent)
    } else if (isWaterHeater()) {
        val intent = Intent(context, WaterHeaterActivity::class.java)
        intent.putExtra("houseId", houseId)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("moduleId", moduleId)
        intent.putExtra("moduleName", name)
        context.startActivity(intent)
    } else if (isStorageBattery()) {
        val intent = Intent(context, BatteryActivity::class.java)
        // The battery screen is given the values themselves rather than house, device and module
        // ids.
        intent.putExtra("batteryPower", batteryPower)
        intent.putExtra("stateOfCharge", batteryStateOfCharge)
        intent.putExtra("isCharging", isCharging)
        intent.putExtra("isOnline", isConnectivityOn())
        intent.putExtra("isDynamicEmsActive", isDynamicEmsActive)
        intent.putExtra("supportsDynamicEms", supportsDynamicEms)
        // Started for a result under BatteryActivity.REQUEST_CODE so the calling activity can tell
        // this reply apart from the others.
        context.startActivityForResult(intent, BatteryActivity.REQUEST_CODE)
    } else if (!isACModule() && !isThermostat() && !isTemperatureSensor()) {
        val intent = Intent(context, ModuleDetailActivity::class.java)
        intent.putExtra("DEVICE_PARAM", createModel())
        // Also started for a result, keyed by ModuleDetailActivity.REQUEST_CODE.
        context.startActivityForResult(intent, ModuleDetailActivity.REQUEST_CODE)

    }

}
