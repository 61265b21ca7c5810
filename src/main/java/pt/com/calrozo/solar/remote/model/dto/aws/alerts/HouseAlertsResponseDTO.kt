/*
 * Outer wrapper whose JSON key "houseAlerts" maps to a HouseAlertsDTO, read and replaced through a
 * plain getter and setter.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HouseAlertsResponseDTO {
    @Expose
    @SerializedName("houseAlerts")
    private var houseAlertsDTO: HouseAlertsDTO? = null

    fun getHouseAlertsDTO(): HouseAlertsDTO? {
        return houseAlertsDTO
    }

    fun setHouseAlertsDTO(houseAlertsDTO: HouseAlertsDTO?) {
        this.houseAlertsDTO = houseAlertsDTO
    }
}
