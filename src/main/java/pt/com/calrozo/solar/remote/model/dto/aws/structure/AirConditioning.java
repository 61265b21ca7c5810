/*
 * Binds an object with a details member read into Details and a setpoint member read as a string
 * array; the accessors get and set both, and absent members stay null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirConditioning {
	@Expose
	@SerializedName("details")
	Details details;
	@Expose
	@SerializedName("setpoint")
	List<String> setpoint;

	public void setDetails(Details details) {
		this.details = details;
	}

	public Details getDetails() {
		return details;
	}

	public void setSetpoint(List<String> setpoint) {
		this.setpoint = setpoint;
	}

	public List<String> getSetpoint() {
		return setpoint;
	}
}
