/*
 * Binds each energy section as a map of string keys to string values. A section whose values are
 * objects or arrays will not parse into these fields.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Energy {
	@Expose
	@SerializedName("consumptionPrediction")
	public Map<String, String> consumptionPrediction;
	@Expose
	@SerializedName("initialDashboard")
	public Map<String, String> initialDashboard;
	@Expose
	@SerializedName("power")
	public Map<String, String> power;
	/**
	 * Two levels of maps: for example a mapping to {b: x} gives get("a").get("b") equal to x.
	 */
	@Expose
	@SerializedName("productionAndConsumption")
	public Map<String, Map<String, String>> productionAndConsumption;
	@Expose
	@SerializedName("reports")
	public Map<String, String> reports;
	@Expose
	@SerializedName("solarWallet")
	public Map<String, String> solarWallet;
}
