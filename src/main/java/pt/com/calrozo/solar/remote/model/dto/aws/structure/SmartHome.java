/*
 * Binds equipments and scheduling as flat string-to-string maps, so nested objects in either
 * section will not parse here.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SmartHome {
	@Expose
	@SerializedName("equipments")
	public Map<String, String> equipments;
	@Expose
	@SerializedName("scheduling")
	public Map<String, String> scheduling;
}
