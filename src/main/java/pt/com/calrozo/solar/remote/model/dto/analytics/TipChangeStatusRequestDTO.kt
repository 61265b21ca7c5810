/*
 * Request body for changing a tip's status on one house; each constructor fills one group of
 * fields and nulls the other.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose

class TipChangeStatusRequestDTO {
    @Expose
    val currentHourOption: String?
    @Expose
    val currentCycle: String?
    @Expose
    val newHourOption: String?
    @Expose
    val newCycle: String?
    @Expose
    val newContractedPower: String?
    @Expose
    val currentContractedPower: Float?
    val houseId: String

    /**
     * Cycle change: both contracted-power fields stay null.
     */
    constructor(currentHourOption: String?, currentCycle: String?, newHourOption: String?, newCycle: String?, houseId: String) {
        this.currentHourOption = currentHourOption
        this.currentCycle = currentCycle
        this.newHourOption = newHourOption
        this.newCycle = newCycle
        newContractedPower = null
        currentContractedPower = null
        this.houseId = houseId
    }

    /**
     * Power change: hour option and cycle fields stay null.
     */
    constructor(newContractedPower: String?, currentContractedPower: Float?, houseId: String) {
        currentHourOption = null
        currentCycle = null
        newHourOption = null
        newCycle = null
        this.newContractedPower = newContractedPower
        this.currentContractedPower = currentContractedPower
        this.houseId = houseId
    }
}
