/*
 * Gson model of a module. Its exposed fields hold the module's identity and the raw JSON objects
 * for state variables, hardware attributes and user attributes, while its transient fields hold
 * typed views that Gson leaves out. Each typed view is built lazily by its getter from the
 * matching raw object. updatedTheStateVar and addUserAttributes write to both the typed view and
 * the raw object, so a later serialisation carries the change. Equality, hashing and ordering
 * depend only on moduleId.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ModuleModelDTO(
        @Expose var model: String? = null,
        @Expose var vendor: String? = null,
        @Expose var creationDate: String? = null,
        @Expose var moduleLocalId: String? = null,
        @Expose var moduleId: String? = null,
        @Expose var connectivityState: String? = null,
        @Expose var name: String? = null,
        @Expose var serialNumber: String? = null,
        @Expose var deviceId: String? = null,
        @Expose var firmwareVersion: String? = null,
        @Expose var houseId: String? = null,
        @Expose var lastCommunication: String? = null,
        @Expose var groups: List<String>? = null,
        @Expose @SerializedName("historicVars") var rawHistoricVars: JsonObject? = null,
        @Expose @SerializedName("stateVars") var rawStateVars: JsonObject? = null,
        @Expose @SerializedName("hardwareAttributes") var rawHardwareAttributes: JsonObject? = null,
        @Expose @SerializedName("userAttributes") var rawUserAttributes: JsonObject? = null
) :
        Comparable<ModuleModelDTO> {

    @Transient
    private var isInRoutine: Boolean = false

    @Transient
    private var relayState: Boolean = false

    /**
     * Built on first read from rawHardwareAttributes. The getter never returns null: it either
     * maps the raw object or throws.
     */
    @Transient
    var hardwareAttributes: HardwareAttributesDTO? = null
        get() {
            if (field == null) mapHardwareAttributes(true)
            return field!!
        }

    /**
     * Same lazy pattern as hardwareAttributes, built from rawStateVars by mapStatsVars.
     */
    @Transient
    var stateVars: StateVarsDTO? = null
        get() {
            if (field == null) mapStatsVars(true)
            return field!!
        }

    /**
     * Unlike the other two views, a null rawUserAttributes gives an empty attribute map rather
     * than an exception.
     */
    @Transient
    var userAttributes: UserAttributesDTO? = null
        get() {
            if (field == null) mapUserAttributes(true)
            return field!!
        }

    @Transient
    var historicVars: HistoricVarsDTO? = null

    /**
     * Reads the "supported" name list, then the entry for each name. Without force and with an
     * existing view, names are appended to the current list rather than replacing it.
     */
    protected fun mapStatsVars(force: Boolean = false) {
        if (force || stateVars == null) stateVars = StateVarsDTO()

        // Without a "supported" key the view stays empty, and rawStateVars itself must be
        // non-null.
        if (rawStateVars!!.has("supported")) {
            val rawSupported = rawStateVars!!.getAsJsonArray("supported")
            rawSupported?.let { array ->
                (0 until array.size()).forEach {
                    stateVars!!.supported.add(array[it].asString)
                }
                if (stateVars!!.supported.size != 0) {
                    stateVars!!.supported.forEach { stateVariableName ->
                        try {
                            // Example:
                            // {"supported":["power"],"power":{"value":5,"unit":"W","action":"set"}}
                            // gives a StateVarDTO with unit "W" and action "set". A bare entry
                            // such as "power": 5 makes getAsJsonObject throw, which sends control
                            // to the catch below.
                            val stateVarValueObj =
                                    rawStateVars!!.getAsJsonObject(stateVariableName)
                            val stateVariableDTO = StateVarDTO()
                            stateVariableDTO.setValue(stateVarValueObj)
                            // A JSON null unit becomes "", while a missing unit leaves the DTO's
                            // own default.
                            if (stateVarValueObj.has("unit")) {
                                if (!stateVarValueObj.get("unit").isJsonNull)
                                    stateVariableDTO.unit = stateVarValueObj.get("unit").asString
                                else stateVariableDTO.unit = ""
                            }
                            if (stateVarValueObj.has("action")) {
                                if (!stateVarValueObj.get("action").isJsonNull) {
                                    // the action is either a plain value or an object carrying a name
                                    var action = ""
                                    if (stateVarValueObj.get("action").isJsonPrimitive)
                                        action = stateVarValueObj.getAsJsonPrimitive("action").asString
                                    else if (stateVarValueObj.get("action").isJsonObject) {
                                        try {
                                            action = stateVarValueObj.getAsJsonObject("action").get("name").asString
                                        } catch (ex: ClassCastException) {
                                            // keeps the empty action
                                        }
                                    }
                                    stateVariableDTO.action = action
                                } else {
                                    stateVariableDTO.action = ""
                                }
                            }

                            stateVars!!.statesVars.put(stateVariableName, stateVariableDTO)
                        } catch (ex: Exception) {
                            // state variables sent as a bare value are wrapped as {"value": ...}
                            try {
                                val stateVarValueObj = rawStateVars!!.getAsJsonPrimitive(stateVariableName)
                                val jsonObj = JsonObject()
                                jsonObj.add("value", stateVarValueObj)
                                val stateVariableDTO = StateVarDTO()
                                stateVariableDTO.setValue(jsonObj)
                                stateVars!!.statesVars.put(stateVariableName, stateVariableDTO)
                            } catch (ex: Exception) {
                                // An entry that is neither an object nor a primitive is only
                                // printed, and is left out of statesVars.
                                val msgError = "mapStatsVars error: ${ex.message}"
                                println(msgError)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reading userAttributes through its getter already builds the map, so the map is present
     * after this check.
     */
    fun addUserAttributes(name: String?, value: String?) {
        if (userAttributes == null) {
            mapUserAttributes()
        }
        // Both name and value must be non-null. The raw object and the map are updated together so
        // serialising keeps the new attribute. A module sent without user attributes starts with
        // an empty raw object.
        if (rawUserAttributes == null) rawUserAttributes = JsonObject()
        rawUserAttributes!!.addProperty(name, value)
        userAttributes!!.attributeName[name!!] = value!!

    }

    /**
     * Each value is stored as its JSON text with every double quote removed: "on" becomes on, 5
     * becomes 5, and {"a":"b"} becomes {a:b}. Without force, the existing map is reused and keys
     * with the same name are overwritten.
     */
    fun mapUserAttributes(force: Boolean = false) {
        if (force || userAttributes == null) userAttributes = UserAttributesDTO()
        rawUserAttributes?.let { attributes ->
            attributes.entrySet().forEach {
                val key = it.key
                userAttributes!!.attributeName[key] = attributes[key].toString().replace("\"", "")
            }
        }
    }

    /**
     * Every name listed in "supported" must have an object entry. That whole object becomes the
     * attribute's value, and a non-null "unit" is copied alongside it.
     */
    private fun mapHardwareAttributes(force: Boolean = false) {
        if (force || hardwareAttributes == null) {
            hardwareAttributes = HardwareAttributesDTO()
        }

        // rawHardwareAttributes and its "supported" array must both be present, or this line
        // throws.
        val supportedArray = rawHardwareAttributes!!
                .getAsJsonArray("supported")
        (0 until supportedArray.size()).forEach {
            hardwareAttributes!!.supported.add(supportedArray[it].asString)
        }
        hardwareAttributes!!.supported.forEach {
            val atribute = rawHardwareAttributes!!.getAsJsonObject(it)
            val attributeDTO = HardwareAttributeDTO()
            attributeDTO.value = atribute
            if (atribute.has("unit") && !atribute.get("unit").isJsonNull) {
                val unit = atribute.get("unit").asString
                attributeDTO.unit = unit
            }
            hardwareAttributes!!.hardwareAttributes.put(it, attributeDTO)
        }
    }

    /**
     * The base returns an empty string, and subclasses may override it.
     */
    open fun getInitials(): String {
        return ""
    }

    /**
     * Two modules are equal only when they are the same instance, or when both have a moduleId and
     * the ids match. Two distinct modules without ids are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other is ModuleModelDTO) {
            return if (other.moduleId != null && moduleId != null) {
                moduleId == other.moduleId
            } else false
        }
        return false
    }

    /**
     * Consistent with equals: equal modules share a non-null moduleId and so share a hash, and
     * every module without an id hashes to 0.
     */
    override fun hashCode(): Int {
        return if (moduleId != null) {
            moduleId.hashCode()
        } else 0
    }

    override fun compareTo(other: ModuleModelDTO): Int {
        // Orders by moduleId, with modules without one first.
        return compareValues(moduleId, other.moduleId)
    }

    /**
     * Returns false when the StateVarDTO has no key. Otherwise it updates both the typed map and
     * rawStateVars, so the change survives serialisation.
     */
    fun updatedTheStateVar(stateVar: StateVarDTO): Boolean {
        if (stateVars == null) {
            mapStatsVars()
        }
        val key = stateVar.key ?: return false
        stateVars?.statesVars?.let { statesVars ->
            statesVars.put(key, stateVar)
            updateRawStatesVar(key, stateVar)
            return true
        }
        return false
    }

    /**
     * Rewrites the raw entry for key as an object with action, unit and value. The value comes
     * from the first non-null of integer, float, boolean and string, so a value readable both as 3
     * and "3" is written as the number 3. The key is not added to "supported", so a later
     * mapStatsVars reads it only if it is already listed there.
     */
    private fun updateRawStatesVar(key: String?, value: StateVarDTO?) {
        if (key != null && value != null) {
            val stateVarValueObj = JsonObject()
            stateVarValueObj.addProperty("action", value.action)
            stateVarValueObj.addProperty("unit", value.unit)
            if (value.value != null) {
                when {
                    value.valueAsInteger != null -> {
                        stateVarValueObj.addProperty("value", value.valueAsInteger)
                    }
                    value.valueAsFloat != null -> {
                        stateVarValueObj.addProperty("value", value.valueAsFloat)
                    }
                    value.valueAsBoolean != null -> {
                        stateVarValueObj.addProperty("value", value.valueAsBoolean)
                    }
                    value.valueAsString != null -> {
                        stateVarValueObj.addProperty("value", value.valueAsString)
                    }
                }

            }
            // Replaces any existing entry under the same key.
            rawStateVars!!.add(key, stateVarValueObj)
        }
    }
}
