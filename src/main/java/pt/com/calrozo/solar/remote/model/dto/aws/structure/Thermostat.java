/*
 * Binds only a details object into Details; any other members of the thermostat object are
 * ignored.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thermostat {
	@Expose
	@SerializedName("details")
	Details details;
}
