/*
 * Binds the switch and consumption objects. Since switch is a Java keyword, the field is named
 * aSwitch, and SerializedName keeps the JSON name switch.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Equipments {
	@Expose
	@SerializedName("switch")
	Switch aSwitch;
	@Expose
	@SerializedName("consumption")
	Consumption consumption;

	public void setConsumption(Consumption consumption) {
		this.consumption = consumption;
	}

	public Consumption getConsumption() {
		return consumption;
	}

	public void setSwitch(Switch aSwitch) {
		this.aSwitch = aSwitch;
	}

	public Switch getSwitch() {
		return aSwitch;
	}
}
