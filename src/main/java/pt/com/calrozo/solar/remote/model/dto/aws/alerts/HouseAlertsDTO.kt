/*
 * Holds the status objects of four house alerts, each a Gson-exposed field of type AlertStatusDTO.
 * Callers read them through plain getters and must handle null, since a field stays null when
 * nothing sets it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose

class HouseAlertsDTO {
    /**
     * The fields are private and have no setters, so outside code can only read them.
     */
    @Expose
    private var zeroProduction: AlertStatusDTO? = null
    @Expose
    private var noDataProduction: AlertStatusDTO? = null
    @Expose
    private var noDataConsumption: AlertStatusDTO? = null
    @Expose
    private var unusualWeekHourConsumption: AlertStatusDTO? = null
    fun getZeroProduction(): AlertStatusDTO? {
        return zeroProduction
    }

    fun getNoDataProduction(): AlertStatusDTO? {
        return noDataProduction
    }

    fun getNoDataConsumption(): AlertStatusDTO? {
        return noDataConsumption
    }

    fun getUnusualWeekHourConsumption(): AlertStatusDTO? {
        return unusualWeekHourConsumption
    }
}
