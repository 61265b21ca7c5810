/*
 * Holds one module as Gson reads it: plain fields for identity and metadata, a list of group
 * names, and four nested sections kept as raw JsonObjects. Each raw section has a transient parsed
 * view that mapStatsVars, mapUserAttributes or mapHardwareAttributes builds from the raw JSON when
 * first needed. Edits made through updatedTheStateVar and addUserAttributes go to both the parsed
 * view and the raw JSON, so the two agree when the object is serialized again. Equality, hashing
 * and ordering depend only on moduleId.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ModuleModel implements Comparable {

    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("vendor")
    @Expose
    public String vendor;
    @SerializedName("creationDate")
    @Expose
    public String creationDate;
    @SerializedName("moduleLocalId")
    @Expose
    public String moduleLocalId;
    @SerializedName("moduleId")
    @Expose
    public String moduleId;
    @SerializedName("connectivityState")
    @Expose
    public String connectivityState;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("serialNumber")
    @Expose
    public String serialNumber;
    @SerializedName("deviceId")
    @Expose
    public String deviceId;
    @SerializedName("firmwareVersion")
    @Expose
    public String firmwareVersion;
    @SerializedName("houseId")
    @Expose
    public String houseId;
    public String lastCommunication;
    @SerializedName("groups")
    @Expose
    public List<String> groups = null;

    @SerializedName("historicVars")
    @Expose
    public JsonObject rawHistoricVars;

    /**
     * Being transient keeps these parsed views out of Gson reading and writing; only the raw
     * fields travel as JSON.
     */
    public transient HistoricVars historicVars;

    @SerializedName("stateVars")
    @Expose
    public JsonObject rawStateVars;

    public transient StateVars stateVars;

    @SerializedName("userAttributes")
    @Expose
    public JsonObject rawUserAttributes;

    public transient UserAttributes userAttributes;

    @SerializedName("hardwareAttributes")
    @Expose
    public JsonObject rawHardwareAttributes;

    public transient HardwareAttributes hardwareAttributes;

    /**
     * Local flags; transient, so Gson never reads or writes them.
     */
    private transient boolean isInRoutine;

    private transient boolean relayState;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getModuleLocalId() {
        return moduleLocalId;
    }

    public void setModuleLocalId(String moduleLocalId) {
        this.moduleLocalId = moduleLocalId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getConnectivityState() {
        return connectivityState;
    }

    public void setConnectivityState(String connectivityState) {
        this.connectivityState = connectivityState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String getSerialNumber() {
        return serialNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLastCommunication() {
        return lastCommunication;
    }

    public List<String> getGroups() {
        return this.groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    /**
     * Parses on the first call only; afterwards the cached view is returned even if rawStateVars
     * has since been replaced.
     */
    public StateVars getStateVars() {
        if (this.stateVars == null) {
            mapStatsVars();
        }
        return stateVars;
    }

    /**
     * Rebuilds the entry from scratch rather than patching the old one. The value slot takes the
     * first non-null reading in the order integer, float, boolean, string, and is left out when
     * the var has no value. A null id or var leaves the raw JSON untouched.
     */
    private void updateRawStatesVar(String state_var_id, StateVar state_var) {
        if (state_var_id == null || state_var == null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("action", state_var.getAction());
        jsonObject.addProperty("unit", state_var.getUnit());
        if (state_var.getValue() != null) {
            if (state_var.getValueAsInteger() != null) {
                jsonObject.addProperty("value", state_var.getValueAsInteger());
            } else if (state_var.getValueAsFloat() != null) {
                jsonObject.addProperty("value", state_var.getValueAsFloat());
            } else if (state_var.getValueAsBoolean() != null) {
                jsonObject.addProperty("value", state_var.getValueAsBoolean());
            } else if (state_var.getValueAsString() != null) {
                jsonObject.addProperty("value", state_var.getValueAsString());
            }
        }
        // add replaces any existing entry under the same id.
        rawStateVars.add(state_var_id, jsonObject);
    }

    /**
     * Expects rawStateVars shaped like {"supported":["relay"],"relay":{...}}, where "supported"
     * lists the names to parse. The empty container is created before any early return, so callers
     * that test stateVars for null do not parse again when "supported" is missing or empty.
     */
    void mapStatsVars() {
        if (this.stateVars == null) {
            stateVars = new StateVars();
        }
        JsonArray supported;
        if (!rawStateVars.has("supported")) {
            return;
        }
        supported = rawStateVars.getAsJsonArray("supported");

        if (supported == null) {
            return;
        }

        for (int i = 0; i < supported.size(); i++) {
            // Appends to the existing supported list, so a second run adds the same names again.
            stateVars.getSupported().add(supported.get(i).getAsString());
        }
        if (stateVars.getSupported().size() == 0) {
            return;
        }
        for (String key : stateVars.getSupported()) {
            try {
                // Object entries keep the whole object as the value. Unit and action are copied
                // when present, and a JSON null becomes "".
                JsonObject data = rawStateVars.getAsJsonObject(key);
                StateVar stateVar = new StateVar();
                stateVar.setValue(data);
                if (data.has("unit")) {
                    if (!data.get("unit").isJsonNull()) {
                        stateVar.setUnit(data.get("unit").getAsString());
                    } else {
                        stateVar.setUnit("");
                    }
                }
                if (data.has("action")) {
                    if (!data.get("action").isJsonNull()) {
                        String action = "";
                        // the action is either a plain value or an object holding its name
                        if (data.get("action").isJsonPrimitive()) {
                            action = data.getAsJsonPrimitive("action").getAsString();
                        } else if (data.get("action").isJsonObject()) {
                            try {
                                action = data.getAsJsonObject("action").get("name").getAsString();
                            } catch (ClassCastException ignored) { }
                        }
                        stateVar.setAction(action);
                    } else {
                        stateVar.setAction("");
                    }
                }
                stateVars.getStatesVars().put(key, stateVar);
            } catch (Exception e) {
                // Reached when an entry is not an object, for example "relay": true. The primitive
                // is wrapped as {"value": true} so readers see the same shape as object entries.
                try {
                    JsonPrimitive data = rawStateVars.getAsJsonPrimitive(key);
                    JsonObject value = new JsonObject();
                    value.add("value", data);
                    final StateVar stateVar = new StateVar();
                    stateVar.setValue(value);
                    stateVars.getStatesVars().put(key, stateVar);
                } catch (Exception ex) {
                    // Failures are only printed, and the key is left out of the map.
                    System.out.println("mapStatsVars error: " + ex.getMessage());
                }
            }
        }
    }

    public UserAttributes getUserAttributes() {
        if (userAttributes == null) {
            mapUserAttributes();
        }
        return userAttributes;
    }

    public void addUserAttributes(String attributeKey, String attributeValue) {

        if (userAttributes == null) {
            mapUserAttributes();
        }

        // Also written to the raw JSON so a later serialization carries the new attribute; this
        // requires rawUserAttributes to be present.
        this.rawUserAttributes.addProperty(attributeKey, attributeValue);
        getUserAttributes().getAttributeName().put(attributeKey, attributeValue);
    }

    /**
     * Stores each value as its JSON text with every double quote removed: "lighting" becomes
     * lighting, true becomes "true", and a nested object keeps its braces. Running it again
     * overwrites the same keys.
     */
    void mapUserAttributes() {

        if (userAttributes == null) {
            userAttributes = new UserAttributes();
        }
        if (rawUserAttributes != null) {

            for (Map.Entry<String, JsonElement> entry : rawUserAttributes.entrySet()) {
                userAttributes.getAttributeName().put(entry.getKey(), rawUserAttributes.get(entry.getKey()).toString().replace("\"", ""));
            }
        }
    }

    /**
     * Runs on every getHardwareAttributes call. Each run re-puts every key and appends the
     * supported names to the existing list again.
     */
    private void mapHardwareAttributes() {
        if (hardwareAttributes == null) {
            hardwareAttributes = new HardwareAttributes();
        }
        JsonArray supported = rawHardwareAttributes.getAsJsonArray("supported");
        for (int i = 0; i < supported.size(); i++) {
            hardwareAttributes.getSupported().add(supported.get(i).getAsString());
        }
        for (String key : hardwareAttributes.getSupported()) {
            JsonObject data = rawHardwareAttributes.getAsJsonObject(key);
            HardwareAttribute hardwareAttribute = new HardwareAttribute();
            hardwareAttribute.setValue(data);
            if (data.has("unit")) {
                hardwareAttribute.setUnit(data.get("unit").getAsString());
            }
            hardwareAttributes.getHardwareAttributes().put(key, hardwareAttribute);
        }
    }

    public HardwareAttributes getHardwareAttributes() {
        mapHardwareAttributes();
        return hardwareAttributes;
    }

    @Override
    public int hashCode() {
        // Uses only moduleId, matching equals, and a null id hashes to 0.
        return moduleId != null ? moduleId.hashCode() : 0;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity check comes first, so an instance without an id still equals itself.
        if (this == other) return true;

        if (other == null) return false;

        if (other instanceof ModuleModel) {
            final ModuleModel mOther = (ModuleModel)other;
            final String otherId = mOther.getModuleId();
            // modules without an id are never equal
            if (this.moduleId == null || otherId == null) {
                return false;
            }
            return this.getModuleId().equals(otherId);
        }

        return false;
    }

    @Override
    public int compareTo(Object another) {
        // Rejects anything that is not a ModuleModel, including null, with
        // IllegalArgumentException.
        if (!(another instanceof ModuleModel))
            throw new IllegalArgumentException("Attempted to compare with " +
                    "another class not ModuleDTO");
        // Orders by moduleId, with modules without one first.
        final String otherId = ((ModuleModel) another).getModuleId();
        if (moduleId == null) return otherId == null ? 0 : -1;
        if (otherId == null) return 1;
        return moduleId.compareTo(otherId);
    }

    /**
     * Both branches do the same work: put replaces or inserts under stateVar.getKey(), the raw
     * JSON entry is then rebuilt, and the result is always true. A null key leaves the raw JSON
     * unchanged, which is why setIsOn sets the key first.
     */
    public boolean updatedTheStateVar(StateVar stateVar) {
        if (this.stateVars == null) {
            mapStatsVars();
        }
        if (getStateVars().getStatesVars().containsKey(stateVar.getKey())) {
            getStateVars().getStatesVars().put(stateVar.getKey(), stateVar);
            updateRawStatesVar(stateVar.getKey(), stateVar);
            return true;
        } else { // insert new stateVar
            getStateVars().getStatesVars().put(stateVar.getKey(), stateVar);
            updateRawStatesVar(stateVar.getKey(), stateVar);
            return true;
        }
    }

    /**
     * The base version always returns an empty string; Module overrides it with initials derived
     * from the name.
     */
    public String getInitials() {
        return "";
    }

    public boolean isInRoutine() {
        return isInRoutine;
    }

    public void setInRoutine(boolean inRoutine) {
        isInRoutine = inRoutine;
    }

    public boolean isRelayState() {
        return relayState;
    }

    public void setRelayState(boolean relayState) {
        this.relayState = relayState;
    }

}
