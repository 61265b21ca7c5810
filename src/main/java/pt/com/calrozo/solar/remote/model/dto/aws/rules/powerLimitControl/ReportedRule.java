package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reuses ModuleIds for reading, so both priorityReconnect and priorityDisconnect can arrive from
 * JSON here.
 */
public class ReportedRule {

    @SerializedName("powerLimit")
    @Expose
    private Float powerLimit;
    @SerializedName("moduleIds")
    @Expose
    private ModuleIds moduleIds;

    /**
     * Gets module ids.
     *
     * @return the module ids
     */
    public ModuleIds getModuleIds() {
        return moduleIds;
    }

    /**
     * Sets module ids.
     *
     * @param moduleIds the module ids
     */
    public void setModuleIds(ModuleIds moduleIds) {
        this.moduleIds = moduleIds;
    }

    /**
     * Gets power limit.
     *
     * @return the power limit
     */
    public Float getPowerLimit() {
        return powerLimit;
    }

    /**
     * Sets power limit.
     *
     * @param powerLimit the power limit
     */
    public void setPowerLimit(Float powerLimit) {
        this.powerLimit = powerLimit;
    }
}
