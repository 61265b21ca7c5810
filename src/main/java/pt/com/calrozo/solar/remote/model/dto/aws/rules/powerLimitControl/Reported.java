package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson DTO of the reported rule state. Both fields stay null when their keys are missing. enabled
 * is a boxed Boolean, so check it before unboxing.
 */
public class Reported {

    @SerializedName("rules")
    @Expose
    private ReportedRule[] rules;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    /**
     * No args constructor for use in serialization
     */
    public Reported() {
    }


    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gets rules.
     *
     * @return the rules
     */
    public ReportedRule[] getRules() {
        return rules;
    }

    /**
     * Sets rules.
     *
     * @param rules the rules
     */
    public void setRules(ReportedRule[] rules) {
        this.rules = rules;
    }

}
