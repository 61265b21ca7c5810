/*
 * Gson fills these per-alert statuses from a response, and each one stays null when its key is
 * missing from the JSON.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HouseAlerts {
    /**
     * This field is private, like noProduction, so it is parsed but cannot be read from outside
     * the class.
     */
    @Expose
    @SerializedName("consumptionOutsideEconomicPeriod")
    private val consumptionOutsideEconomicPeriod: AlertStatus? = null

    @Expose
    @SerializedName("deviceDisconnection")
    val deviceDisconnection: AlertStatus? = null

    @Expose
    @SerializedName("noDataProduction")
    val noDataProduction: AlertStatus? = null

    @Expose
    @SerializedName("noProduction")
    private val noProduction: AlertStatus? = null

    @Expose
    @SerializedName("unusualWeekHourConsumption")
    val unusualWeekHourConsumption: AlertStatus? = null

    @Expose
    @SerializedName("zeroProduction")
    val zeroProduction: AlertStatus? = null
}
