/*
 * Holds one house record that Gson reads from or writes to JSON. Every property is mutable and
 * defaults to an empty string, zero or false, so a key missing from the JSON keeps its default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class House(
    @Expose
    @SerializedName("houseId")
    var houseId: String = "",
    @Expose
    @SerializedName("electricityLocalId")
    var electricityLocalId: String = "",
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("address")
    var address: String = "",
    @Expose
    @SerializedName("postalCode")
    var postalCode: String = "",
    @Expose
    @SerializedName("city")
    var city: String = "",
    @Expose
    @SerializedName("district")
    var district: String = "",
    @Expose
    @SerializedName("country")
    var country: String = "",
    @Expose
    @SerializedName("timezone")
    var timezone: String = "",
    @Expose
    @SerializedName("clientId")
    var clientId: String = "",
    @Expose
    @SerializedName("houseProfile")
    var houseProfile: String = "",
    @Expose
    @SerializedName("serviceProvider")
    var serviceProvider: String = "",
    @Expose
    @SerializedName("status")
    var status: String = "",
    @Expose
    @SerializedName("permissionRole")
    var permissionRole: String = "",
    @Expose
    @SerializedName("isSettlementActive")
    var isSettlementActive: Int = 0,
    @Expose
    var isCharacterized: Boolean = false,
    @Expose
    var classification: String = "",
    var viewPagerId: Int = 0,
    var settlement: String = ""
)
