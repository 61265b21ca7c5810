package pt.com.calrozo.solar.remote.model.dto.aws;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hardware attributes of a module, filled by ModuleModel from its raw JSON: the supported names
 * and one HardwareAttribute per name.
 */
public class HardwareAttributes {

    private final List<String> supported = new ArrayList<>();

    private final Map<String, HardwareAttribute> hardwareAttributes = new HashMap<>();

    public List<String> getSupported() {
        return supported;
    }

    public Map<String, HardwareAttribute> getHardwareAttributes() {
        return hardwareAttributes;
    }
}
