/*
 * Extends the module model with display and battery fields, and reads or writes the module's state
 * variables. Lookups call mapStatsVars first while stateVars is null, then search statesVars by
 * key and give null when the key is absent; typed getters convert the value they find. Writers
 * replace a variable's value with a new JsonObject and pass it to updatedTheStateVar. Initials are
 * built lazily from the name and stay cached until updateInitials rebuilds them.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Locale
import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.Action
import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.StateVar

data class ModuleDTO(
        val isDirty: Boolean = false,
        val moduleType: String? = null,
        var isSelected: Boolean = false,
        val moduleOrder: Int = 100,
        var isDynamicEmsActive: Boolean = false,
        var supportsDynamicEms: Boolean = false,
        val isCharging: Boolean = false,
        val batteryPower: Float = 0f,
        val batteryStateOfCharge: Int = 0) : ModuleModelDTO() {
    /**
     * Initials cache. It stays null while the name is null or empty, so getInitials then returns
     * "" and retries on each call.
     */
    private var mInitials: String? = null

    override fun equals(o: Any?): Boolean {
        // Equal only when the base equality holds and moduleLocalId matches. An argument that is
        // not a ModuleDTO is compared as a null moduleLocalId.
        return super.equals(o) && moduleLocalId == (o as? ModuleDTO)?.moduleLocalId
    }

    // Builds the upper-case initials from the first and last word of the name
    private fun setInitials() {
        if (name != "" && name != null) {
            if (name?.length == 0) {
                return
            }
            mInitials = ""
            // Splits on spaces and colons and drops trailing empty pieces: "Solar Panel: East"
            // gives ["Solar","Panel","","East"], so "SE", while "Kitchen " gives "K".
            val parts: List<String> = name!!.split("[ :]".toRegex()).dropLastWhile { it.isEmpty() }
            if (parts.size == 1) {
                if (parts[0].isNotEmpty()) mInitials += parts[0][0]
            } else if (parts.size > 1) {
                // A leading separator leaves an empty first piece, which is skipped, so " Kitchen"
                // yields only "K" from the last word.
                if (parts[0].isNotEmpty()) mInitials += parts[0][0]
                if (parts[parts.size - 1].isNotEmpty()) {
                    mInitials += parts[parts.size - 1][0]
                }
            }
            mInitials = mInitials?.uppercase(Locale.getDefault())
        }
    }

    fun updateActivePower(valueFloat: Float) {
        // Does nothing when the module has no ACTIVE_POWER_A_PLUS variable. Otherwise the value
        // becomes {"value": valueFloat} before updatedTheStateVar is called.
        val stateVar = getStateVar(StateVar.ACTIVE_POWER_A_PLUS.value)
        stateVar?.let {
            val value = JsonObject()
            value.addProperty("value", valueFloat)
            it.setValue(value)
            println("updateActivePower: $valueFloat")
            updatedTheStateVar(it)
        }
    }

    private fun getStateVarObject(key: String): Any? {
        if (stateVars == null) {
            mapStatsVars()
        }
        // The key is checked first, so a missing one gives null instead of a failed non-null
        // assertion. This returns the stored value, not the StateVarDTO.
        return if (stateVars!!.statesVars.containsKey(key)) {
            stateVars!!.statesVars[key]!!.value
        } else {
            null
        }
    }

    fun getStateVar(key: String): StateVarDTO? {
        if (stateVars == null) {
            mapStatsVars()
        }
        return if (stateVars!!.statesVars.containsKey(key)) {
            stateVars!!.statesVars[key]
        } else {
            null
        }
    }

    private fun getStateVarString(key: String): String {
        return getStateVarObject(key) as String? ?: ""
    }

    fun getStateVarBoolean(key: String): Boolean {
        // A missing variable reads as false. JSON primitives use Gson's asBoolean; other values
        // are parsed as strings, where only "true" in any case gives true.
        val `object` = getStateVarObject(key) ?: return false
        return if (`object` is JsonPrimitive) (`object` as JsonPrimitive).asBoolean
        else java.lang.Boolean.parseBoolean(`object` as String?)
    }

    fun getStateVarFloat(key: String): Float? {
        val `object` = getStateVarObject(key) ?: return null
        // Any conversion error, such as a non-numeric JSON string, is caught and reported as null,
        // the same as a missing variable.
        return try {
            if (`object` is JsonPrimitive) (`object` as JsonPrimitive).asFloat else `object` as Float
        } catch (e: Exception) {
            null
        }

    }

    fun setIsOn(isOn: Boolean) {
        val stateVar = getStateVar(StateVar.RELAY_STATE.value)
        stateVar?.let {
            // Rewrites the key and builds a value object that carries isOn under both the ON_OFF
            // action name and "value", with the unit cleared.
            it.key = StateVar.RELAY_STATE.value
            val value = JsonObject()
            value.addProperty(Action.ON_OFF.value, isOn)
            value.addProperty("value", isOn)
            it.setValue(value)
            it.unit = ""
            updatedTheStateVar(it)
        }
    }

    override fun getInitials(): String {
        if (mInitials == null) {
            setInitials()
        }
        return mInitials ?: ""
    }

    /**
     * Recomputes the cached initials. Call it after the name changes, since getInitials computes
     * them only while the cache is null.
     */
    fun updateInitials() {
        setInitials()
    }

    override fun hashCode(): Int {
        // Combines only the constructor properties with the usual 31 multiplier. Inherited fields
        // and moduleLocalId are left out.
        var result = isDirty.hashCode()
        result = 31 * result + (moduleType?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + moduleOrder.hashCode()
        result = 31 * result + isDynamicEmsActive.hashCode()
        result = 31 * result + supportsDynamicEms.hashCode()
        result = 31 * result + isCharging.hashCode()
        result = 31 * result + batteryPower.hashCode()
        result = 31 * result + batteryStateOfCharge.hashCode()
        return result
    }

    override fun toString(): String {
        return "ModuleDTO(isDirty=$isDirty, moduleType=$moduleType, isSelected=$isSelected, moduleOrder=$moduleOrder, isDynamicEmsActive=$isDynamicEmsActive, supportsDynamicEms=$supportsDynamicEms, isCharging=$isCharging, batteryPower=$batteryPower, batteryStateOfCharge=$batteryStateOfCharge)"
    }

    companion object {
        fun fromModel(moduleModel: ModuleModelDTO): ModuleDTO = mapperFrom(moduleModel)

        fun fromModels(moduleModels: ModuleListDTO): List<ModuleDTO> {
            val modules = mutableListOf<ModuleDTO>()
            for (moduleModel in moduleModels.modules) {
                modules.add(mapperFrom(moduleModel))
            }
            return modules
        }

        private fun mapperFrom(moduleModel: ModuleModelDTO): ModuleDTO {
            // Copies only the base-class fields. ModuleDTO's own properties keep their defaults,
            // such as moduleOrder 100, and the initials are built on first use.
            val module = ModuleDTO()
            module.model = moduleModel.model
            module.vendor = moduleModel.vendor
            module.creationDate = moduleModel.creationDate
            module.moduleLocalId = moduleModel.moduleLocalId
            module.moduleId = moduleModel.moduleId
            module.connectivityState = moduleModel.connectivityState
            module.name = moduleModel.name
            module.serialNumber = moduleModel.serialNumber
            module.deviceId = moduleModel.deviceId
            module.firmwareVersion = moduleModel.firmwareVersion
            module.houseId = moduleModel.houseId
            module.lastCommunication = moduleModel.lastCommunication
            module.groups = moduleModel.groups
            module.rawHistoricVars = moduleModel.rawHistoricVars
            module.rawStateVars = moduleModel.rawStateVars
            module.rawHardwareAttributes = moduleModel.rawHardwareAttributes
            module.rawUserAttributes = moduleModel.rawUserAttributes
            return module
        }
    }
}
