/*
 * Binds consumption and production, each read as a JSON array of strings; absent members leave the
 * field null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Realtime {
	@Expose
	@SerializedName("consumption")
	List<String> consumption;
	@Expose
	@SerializedName("production")
	List<String> production;
}
