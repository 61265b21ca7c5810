package pt.com.calrozo.solar.remote.model.dto.aws;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State variables of a module, filled by ModuleModel from its raw JSON: the supported names and
 * one StateVar per name.
 */
public class StateVars {

    private final List<String> supported = new ArrayList<>();

    private final Map<String, StateVar> statesVars = new HashMap<>();

    public List<String> getSupported() {
        return supported;
    }

    public Map<String, StateVar> getStatesVars() {
        return statesVars;
    }
}
