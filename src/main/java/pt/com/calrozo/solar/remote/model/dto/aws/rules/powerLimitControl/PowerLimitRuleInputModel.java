package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl;

import com.google.gson.JsonObject;

/**
 * The type Power limit rule input model.
 */
public class PowerLimitRuleInputModel {

    private Boolean state;
    /**
     * Number accepts any numeric type, and Gson writes it as given: Integer 500 becomes 500 and
     * Double 500.0 becomes 500.0.
     */
    private Number powerLimit;
    private ModuleIds moduleIds;

    /**
     * Instantiates a new Power limit rule input model.
     */
    public PowerLimitRuleInputModel() {
    }

    /**
     * Instantiates a new Power limit rule input model.
     *
     * @param state      the state
     * @param powerLimit the power limit
     * @param moduleIds  the module ids
     */
    public PowerLimitRuleInputModel(Boolean state, Number powerLimit, ModuleIds moduleIds) {
        this.state = state;
        this.powerLimit = powerLimit;
        this.moduleIds = moduleIds;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public Boolean getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(Boolean state) {
        this.state = state;
    }

    /**
     * Gets power limit.
     *
     * @return the power limit
     */
    public Number getPowerLimit() {
        return powerLimit;
    }

    /**
     * Sets power limit.
     *
     * @param powerLimit the power limit
     */
    public void setPowerLimit(Number powerLimit) {
        this.powerLimit = powerLimit;
    }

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
     * Gets json.
     *
     * @return the json
     */
    public JsonObject getJson() {
        // moduleIds must be set, or this throws NullPointerException. A null state or powerLimit
        // is written as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("state", this.state);
        jsonObject.addProperty("powerLimit", this.powerLimit);
        jsonObject.add("moduleIds", this.moduleIds.getJson());
        return jsonObject;
    }
}
