/*
 * Binds configure as a string array and scheduling as a Scheduling object, which has no fields, so
 * its members are dropped.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {
	@Expose
	@SerializedName("configure")
	List<String> configure;
	@Expose
	@SerializedName("scheduling")
	Scheduling scheduling;
}
