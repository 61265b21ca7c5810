/*
 * Binds button and slider, each read as a JSON array of strings; absent members stay null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Navigation {
	@Expose
	@SerializedName("button")
	List<String> button;
	@Expose
	@SerializedName("slider")
	List<String> slider;
}
