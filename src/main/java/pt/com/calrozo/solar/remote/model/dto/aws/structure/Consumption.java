/*
 * Binds details into Details, and realtime and toggle as JSON string arrays; absent members stay
 * null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Consumption {
	@Expose
	@SerializedName("details")
	Details details;
	@Expose
	@SerializedName("realtime")
	List<String> realtime;
	@Expose
	@SerializedName("toggle")
	List<String> toggle;
}
