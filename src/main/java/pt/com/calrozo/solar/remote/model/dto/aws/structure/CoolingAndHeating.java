/*
 * Groups the airConditioning and thermostat objects, each parsed into its own class holding a
 * Details object.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoolingAndHeating {
	@Expose
	@SerializedName("airConditioning")
	AirConditioning airConditioning;
	@Expose
	@SerializedName("thermostat")
	Thermostat thermostat;
}
