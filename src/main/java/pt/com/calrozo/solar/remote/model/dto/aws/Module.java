/*
 * Extends the deserialized module record with app-side state (dirty and selected flags, display
 * order, cached initials, dynamic energy mode flags and battery readings) and with predicates that
 * classify a module. fromModel and fromModels build instances by copying every JSON-bound field
 * from a ModuleModel. The raw JSON objects and the group list are copied by reference, so the copy
 * and its source share them. Type checks test membership in the groups list, reads go through the
 * lazily parsed state vars, and setIsOn and updateActivePower write back through
 * updatedTheStateVar, which also updates the raw JSON.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import pt.com.calrozo.solar.core.RedyConstants;
import pt.com.calrozo.solar.core.RedyConstants.Companion.ACTION;
import pt.com.calrozo.solar.core.RedyConstants.Companion.CONNECTIVITY_STATE;
import pt.com.calrozo.solar.core.RedyConstants.Companion.GROUP;
import pt.com.calrozo.solar.core.RedyConstants.Companion.MODULE_CATEGORIES;
import pt.com.calrozo.solar.core.RedyConstants.Companion.STATE_VAR;
import pt.com.calrozo.solar.core.RedyConstants.Companion.USER_ATTRIBUTES;

public class Module extends ModuleModel {

    /**
     * Null until first requested; getInitials fills it on demand and updateInitials recomputes it,
     * for example after a rename.
     */
    private String mInitials;//initials generated from the name, computed lazily

    private boolean isDirty;

    private String moduleType;

    private boolean isSelected;

    private int moduleOrder = 100;

    /* DYNAMIC ENERGY MODE FIELDS */
    private boolean isDynamicEmsActive = false;
    private boolean supportsDynamicEms = false;

    /* BATTERY FIELDS */
    private boolean isCharging = false;
    private float batteryPower = 0;
    private int batteryStateOfCharge = 0;

    public static Module fromModel(ModuleModel moduleList) {
        return mapperFrom(moduleList);
    }

    /**
     * The transient parsed views (stateVars, userAttributes, hardwareAttributes, historicVars) are
     * not copied, so the first accessor on the new module parses them again from the shared raw
     * JSON.
     */
    private static Module mapperFrom(ModuleModel moduleModel) {
        final Module module = new Module();

        module.model = moduleModel.getModel();
        module.vendor = moduleModel.getVendor();
        module.creationDate = moduleModel.getCreationDate();
        module.moduleLocalId = moduleModel.getModuleLocalId();
        module.moduleId = moduleModel.getModuleId();
        module.connectivityState = moduleModel.getConnectivityState();
        module.name = moduleModel.getName();
        module.serialNumber = moduleModel.getSerialNumber();
        module.deviceId = moduleModel.getDeviceId();
        module.firmwareVersion = moduleModel.getFirmwareVersion();
        module.houseId = moduleModel.getHouseId();
        module.lastCommunication = moduleModel.getLastCommunication();
        module.groups = moduleModel.getGroups();
        module.rawHistoricVars = moduleModel.rawHistoricVars;
        module.rawStateVars = moduleModel.rawStateVars;
        module.rawHardwareAttributes = moduleModel.rawHardwareAttributes;
        module.rawUserAttributes = moduleModel.rawUserAttributes;

        return module;
    }

    /**
     * Produces one Module per entry, in the list's order; an empty list gives an empty result.
     */
    public static List<Module> fromModels(final ModuleList moduleList) {
        final List<Module> modules = new ArrayList<>();
        for (ModuleModel moduleModel : moduleList.getModules()) {
            modules.add(mapperFrom(moduleModel));
        }
        return modules;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    /**
     * Takes the first character of the first and last words, splitting on spaces and colons, then
     * upper-cases the result: "kitchen light" gives "KL" and "oven" gives "O". An empty name
     * returns before anything is assigned, so mInitials stays null and every getInitials call
     * tries again.
     */
    private void setInitials() {
        if (getName().equals("") || getName().length() == 0) return;
        mInitials = "";
        // Adjacent separators yield empty pieces; for example, "Hall: Lamp" splits into "Hall",
        // "", "Lamp" and still gives "HL", and the length checks skip an empty first or last
        // piece.
        String[] module_slipts = getName().split("[ :]");
        if (module_slipts.length == 1) {
            if (module_slipts[0].length() > 0) mInitials += module_slipts[0].charAt(0);
        } else if (module_slipts.length > 1) {
            if (module_slipts[0].length() > 0) mInitials += module_slipts[0].charAt(0);
            if (module_slipts[module_slipts.length - 1].length() > 0) mInitials += module_slipts[module_slipts.length - 1].charAt(0);
        }
        mInitials = mInitials.toUpperCase();
    }

    /**
     * HVAC membership is checked first, so a module in both the HVAC and thermostat groups reports
     * "hvac"; a module in neither falls back to "on-off".
     */
    public String getModuleTypeRule() {
        if (isACModule()) {
            return "hvac";
        } else if (isThermostat()) {
            return "thermostat";
        } else {
            return "on-off";
        }
    }

    public boolean isProducer() {
        return hasGroups(GROUP.PRODUCTION_METER.getValue());
    }

    public boolean isSwitch() {
        return hasGroups(GROUP.SWITCH.getValue());
    }

    public boolean isOffline() {
        if (connectivityState == null) return false;
        // contains is a substring test on the connectivity string, not an exact match, and a null
        // state counts as not offline. isOutOfOrder below applies the identical check.
        return connectivityState.contains(CONNECTIVITY_STATE.OFFLINE.getValue());
    }

    public boolean isACModule() {
        return hasGroups(GROUP.HVAC.getValue());
    }

    public boolean isBatery() {
        return hasGroups(GROUP.BATTERY_SUPPLIED.getValue());
    }

    public boolean isStorageEnergy() {
        return hasGroups(GROUP.ENERGY_STORAGE.getValue());
    }

    public boolean isStorageBattery() {
        // Needs the energy-storage group and a vendor equal, case-sensitively, to one of the two
        // listed strings.
        return hasGroups(GROUP.ENERGY_STORAGE.getValue()) && (vendor.equals("huawei") || vendor.equals("saj"));
    }

    public boolean isSensor() {
        return hasGroups(GROUP.DETECTOR.getValue());
    }

    public boolean isTemperatureSensor() {
        return hasGroups(GROUP.TEMPERATURE_METER.getValue()) || hasGroups(GROUP.THERMOSTAT.getValue());
    }

    public boolean isOutOfOrder() {
        if (connectivityState == null) return false;
        return connectivityState.contains(CONNECTIVITY_STATE.OFFLINE.getValue());
    }

    public boolean isConnectivityOn() {
        if (connectivityState == null) return false;
        return connectivityState.contains(CONNECTIVITY_STATE.ONLINE.getValue());
    }

    /**
     * Maps user attributes on first use. Values are stored as strings, so the lock flag is read
     * through getAttributeAsBoolean, and a missing key means unlocked.
     */
    public boolean isLocked() {

        if (userAttributes == null) {
            mapUserAttributes();
        }
        return userAttributes.getAttributeName().containsKey(USER_ATTRIBUTES.LOCKED.getValue()) ? userAttributes.getAttributeAsBoolean(USER_ATTRIBUTES.LOCKED.getValue()) : false;
    }

    public boolean isFloodSensor() {
        return isSensor() && hasGroups(GROUP.FLOOD.getValue());
    }

    public boolean isThermostat() {
        return hasGroups(GROUP.THERMOSTAT.getValue());
    }

    public boolean isWaterHeater() {
        return isThermostat() && isStorageEnergy();
    }

    public boolean isHeatPump() {
        // Requires both the thermostat and energy-storage groups (through isWaterHeater) plus an
        // exact model string.
        return isWaterHeater() && (model.equals("mixergy-heatpump"));
    }

    public boolean hasGroups(String searchGroup) {
        return groups.contains(searchGroup);
    }

    /* true when the category user attribute is the lighting category */
    public boolean isLighting() {

        if (userAttributes == null) {
            mapUserAttributes();
        }

        // A category that is present but empty is treated like a missing one. The stored value is
        // the quote-stripped text from mapUserAttributes, compared with equals against the
        // lighting category value.
        if (userAttributes.getAttributeName().containsKey(USER_ATTRIBUTES.CATEGORY.getValue())) {
            Object category = userAttributes.getAttributeName().get(USER_ATTRIBUTES.CATEGORY.getValue());
            if (category != null && !category.toString().isEmpty()) {
                return category.equals(MODULE_CATEGORIES.LIGHTING.getValue());
            }
        }
        return false;
    }

    public boolean getIsDynamicEmsActive() {
        return isDynamicEmsActive;
    }

    public void setIsDynamicEmsActive(boolean isDynamicEmsActive) {
        this.isDynamicEmsActive = isDynamicEmsActive;
    }

    public boolean getSupportsDynamicEms() {
        return supportsDynamicEms;
    }

    public void setSupportsDynamicEms(boolean supportsDynamicEms) {
        this.supportsDynamicEms = supportsDynamicEms;
    }

    public boolean isSmartMeter() {
        return hasGroups(GROUP.SMART_ENERGY_METER.getValue());
    }

    public boolean isConsumptionMeter() {
        return hasGroups(GROUP.CONSUMPTION_METER.getValue());
    }

    public boolean isProductionMeter() {
        return hasGroups(GROUP.PRODUCTION_METER.getValue());
    }

    public boolean isInjectionMeter() {
        return hasGroups(GROUP.INJECTION_METER.getValue());
    }

    /* state_var */

    public boolean isOn() {
        // A missing relay state var reads as off, because getStateVarBoolean returns false for a
        // null value.
        return getStateVarBoolean(STATE_VAR.RELAY_STATE.getValue());
    }

    /**
     * Returns null when the var is absent or its value cannot be read as a float.
     */
    public Float getActivePower() {
        return getStateVarFloat(STATE_VAR.ACTIVE_POWER_A_PLUS.getValue());
    }

    public Boolean getIsCharging() {
        return isCharging;
    }

    public Float getBatteryPower() {
        return batteryPower;
    }

    public Integer getBatteryStateOfCharge() {
        return batteryStateOfCharge;
    }

    /**
     * Does nothing when the module has no active-power state var. Otherwise the value becomes a
     * JSON object holding only "value", and the change goes through updatedTheStateVar so the raw
     * JSON is rewritten too.
     */
    public void updateActivePower(float power) {
        StateVar stateVar =  getStateVar(STATE_VAR.ACTIVE_POWER_A_PLUS.getValue());
        if (stateVar != null) {
            JsonObject value = new JsonObject();
            value.addProperty("value", power);
            stateVar.setValue(value);
            System.out.println("updateActivePower: " + power);
            updatedTheStateVar(stateVar);
        }
    }

    public void updateBatteryData(int batteryStateOfCharge, boolean isCharging, float batteryPower) {
        this.batteryStateOfCharge = batteryStateOfCharge;
        this.isCharging = isCharging;
        this.batteryPower = batteryPower;
    }

    public Float getActivePowerProduced() {
        return getStateVarFloat(STATE_VAR.ACTIVE_POWER_A_MINUS.getValue());
    }

    /**
     * Returns the parsed StateVar's value rather than the StateVar itself, and triggers parsing on
     * first access while stateVars is still null.
     */
    private Object getStateVarObject(String state_var_id) {
        if (this.stateVars == null) {
            mapStatsVars();
        }
        if (getStateVars().getStatesVars().containsKey(state_var_id)) {
            return getStateVars().getStatesVars().get(state_var_id).getValue();
        }
        return null;
    }

    public StateVar getStateVar(String state_var_id) {
        if (this.stateVars == null) {
            mapStatsVars();
        }
        if (getStateVars().getStatesVars().containsKey(state_var_id)) {
            return getStateVars().getStatesVars().get(state_var_id);
        }
        return null;
    }

    private String getStateVarString(String state_var_id) {
        if (getStateVarObject(state_var_id) == null) {
            return "";
        } else {
            return (String)getStateVarObject(state_var_id);
        }
    }

    private Boolean getStateVarBoolean(String state_var_id) {
        Object stateVarObject = getStateVarObject(state_var_id);

        if (stateVarObject == null) {
            return false;
        } else {
            // A JsonPrimitive is read directly. Any other non-null value is cast to String and
            // parsed, and any text other than "true" (ignoring case) gives false.
            if (stateVarObject instanceof JsonPrimitive) {
                return ((JsonPrimitive)stateVarObject).getAsBoolean();
            } else {
                return Boolean.parseBoolean((String)stateVarObject);
            }
        }
    }

    public Float getStateVarFloat(String state_var_id) {
        Object stateVarObject = getStateVarObject(state_var_id);
        if (stateVarObject == null) {
            return null;
        } else {
            // Any failure, such as a primitive holding "abc" or a value of an unexpected type,
            // gives null instead of an exception.
            try {
                if (stateVarObject instanceof JsonPrimitive) {
                    return ((JsonPrimitive)stateVarObject).getAsFloat();
                } else {
                    return (Float)stateVarObject;
                }
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Skips modules without a relay state var. The key is set explicitly so updatedTheStateVar
     * stores the var under the relay-state id. The boolean is written both as the on-off action
     * property and as "value", and the unit is cleared.
     */
    public void setIsOn(boolean isOn) {
        StateVar stateVar = getStateVar(STATE_VAR.RELAY_STATE.getValue());
        if (stateVar != null) {
            stateVar.setKey(STATE_VAR.RELAY_STATE.getValue());
            JsonObject value = new JsonObject();
            value.addProperty(ACTION.ON_OFF.getValue(), isOn);
            value.addProperty("value", isOn);
            stateVar.setValue(value);
            stateVar.setUnit("");
            updatedTheStateVar(stateVar);
        }
    }

    /**
     * Computes initials from the name on first call and caches them, replacing the base version
     * that returns an empty string.
     */
    @Override
    public String getInitials() {
        if (mInitials == null) {
            setInitials();
        }
        return mInitials;
    }

    public void updateInitials () {
        setInitials();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getModuleOrder() {
        return moduleOrder;
    }

    public void setModuleOrder(int moduleOrder) {
        this.moduleOrder = moduleOrder;
    }

}
