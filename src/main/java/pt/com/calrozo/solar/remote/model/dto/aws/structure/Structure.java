/*
 * Binds the structure object of AppLayout: energy into Energy, notifications as a string-to-string
 * map, and the all-lowercase JSON key smarthome into smartHome.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Structure {
	@Expose
	@SerializedName("energy")
	public Energy energy;
	@Expose
	@SerializedName("notifications")
	public Map<String, String> notifications;
	@Expose
	@SerializedName("smarthome")
	public SmartHome smartHome;
}
