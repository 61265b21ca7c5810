/*
 * Top-level Gson wrapper whose houseAlerts stays null when the response has no such key.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HouseAlertsResponse {
    @Expose
    @SerializedName("houseAlerts")
    var houseAlerts: HouseAlerts? = null
}
