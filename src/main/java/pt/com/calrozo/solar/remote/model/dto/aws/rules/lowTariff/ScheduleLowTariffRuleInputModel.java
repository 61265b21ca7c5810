package pt.com.calrozo.solar.remote.model.dto.aws.rules.lowTariff;

import com.google.gson.JsonObject;

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity;

/**
 * The type Low tariff rule input model.
 */
public class ScheduleLowTariffRuleInputModel {

    private Boolean state;
    private String moduleId;
    private Activity activity;

    /**
     * Instantiates a new Low tariff rule input model.
     *
     * @param state    the state
     * @param moduleId the module id
     * @param activity the activity
     */
    public ScheduleLowTariffRuleInputModel(Boolean state, String moduleId, Activity activity) {
        this.state = state;
        this.moduleId = moduleId;
        this.activity = activity;
    }

    /**
     * Gets json.
     *
     * @return the json
     */
    public JsonObject getJson() {
        // Builds the request body by hand, so the keys below are the wire names. A null state or
        // moduleId is written as JSON null rather than left out.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("state", this.state);
        jsonObject.addProperty("moduleId", this.moduleId);
        // Activity supplies its own low-tariff JSON. A null activity throws NullPointerException
        // here.
        jsonObject.add("activity", this.activity.getJsonLowTariff());
        return jsonObject;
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
     * Gets module id.
     *
     * @return the module id
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * Sets module id.
     *
     * @param moduleId the module id
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Gets activity.
     *
     * @return the activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * Sets activity.
     *
     * @param activity the activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
