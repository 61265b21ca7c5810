/*
 * Binds details into Details and toggle as a JSON array of strings; absent members leave fields
 * null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Switch {
	@Expose
	@SerializedName("details")
	Details details;
	@Expose
	@SerializedName("toggle")
	List<String> toggle;
}
