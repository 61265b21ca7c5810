/*
 * Binds the productType_houseProfile_serviceProvider_plan string next to a structure object parsed
 * into Structure.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppLayout {
	@Expose
	@SerializedName("productType_houseProfile_serviceProvider_plan")
	public String productTypeHouseProfileServiceProviderPlan;
	@Expose
	@SerializedName("structure")
	public Structure structure;
}
