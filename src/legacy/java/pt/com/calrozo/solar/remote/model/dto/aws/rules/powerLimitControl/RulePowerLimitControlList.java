package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RulePowerLimitControlList {

    @SerializedName("powerLimitControl")
    @Expose
    private List<RulePowerLimitControl> rulesPowerLimitControl = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public RulePowerLimitControlList() {
    }

    /**
     * Gets rules power limit control.
     *
     * @return the rules power limit control
     */
    public List<RulePowerLimitControl> getRulesPowerLimitControl() {
        return rulesPowerLimitControl;
    }

    /**
     * Sets rules power limit control.
     *
     * @param rulesPowerLimitControl the rules power limit control
     */
    public void setRulesPowerLimitControl(List<RulePowerLimitControl> rulesPowerLimitControl) {
        this.rulesPowerLimitControl = rulesPowerLimitControl;
    }

}
