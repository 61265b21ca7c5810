/*
 * Carries the identifiers for one battery and up to three optional settings, and turns the
 * settings into a JSON request body. The ids are held only for the caller and never go into the
 * body. createBody reads the field values at the moment it is called, so the setters must run
 * first.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class BatteryInfo {

    private String houseId;
    private String moduleId;
    private String deviceId;

    private Boolean isActive;
    private Boolean showTooltip;
    private Integer targetSOC;

    /**
     * Adds a key only for a setting that is non-null, so the body holds just the settings that
     * were set. With only targetSOC set to 80 the body is {"targetSOC":80}, and with nothing set
     * it is {}.
     */
    public JsonObject createBody() {
        final JsonObject body = new JsonObject();

        //Active Body if necessary
        if (this.isActive != null) {
            JsonPrimitive jActive = new JsonPrimitive(this.isActive);
            body.add("isActive", jActive);
        }

        //Show Tooltip Body if necessary
        if (this.showTooltip != null) {
            JsonPrimitive jTooltip = new JsonPrimitive(this.showTooltip);
            // The JSON key differs from the field name.
            body.add("showTooltipNewFeature", jTooltip);
        }

        //Target SOC if necessary
        if (this.targetSOC != null) {
            JsonPrimitive jTargetSOC = new JsonPrimitive(this.targetSOC);
            body.add("targetSOC", jTargetSOC);
        }

        return body;
    }

    /**
     * Arguments come in the order house, device, module, which differs from the field order.
     */
    public BatteryInfo(String houseId, String deviceId, String moduleId) {
        this.houseId = houseId;
        this.moduleId = moduleId;
        this.deviceId = deviceId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Boolean getActive() {
        return this.isActive;
    }

    public void setActive(Boolean active) {
        this.isActive = active;
    }

    public Boolean getShowTooltip() {
        return showTooltip;
    }

    public void setShowTooltip(Boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public Integer getTargetSOC() {
        return targetSOC;
    }

    public void setTargetSOC(Integer targetSOC) {
        this.targetSOC = targetSOC;
    }
}
