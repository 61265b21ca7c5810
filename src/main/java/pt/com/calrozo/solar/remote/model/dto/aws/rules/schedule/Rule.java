package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule;

import com.google.gson.annotations.Expose;

/**
 * A rule as the rule API returns it: its id (correlationId), type ("schedule", "lowCostTariff",
 * "standByKiller" or "powerlimitcontrol"), the module it acts on and its reported/desired detail.
 * moduleId may come as a string or an array (see ModuleId.Deserializer).
 */
public class Rule {

    @Expose
    private String correlationId;

    @Expose
    private String type;

    @Expose
    private ModuleId moduleId;

    @Expose
    private RuleDetail rules;

    public String getCorrelationId() {
        return correlationId;
    }

    public String getType() {
        return type;
    }

    public String getModuleId() {
        return moduleId != null ? moduleId.getValue() : null;
    }

    public RuleDetail getRules() {
        return rules;
    }
}
