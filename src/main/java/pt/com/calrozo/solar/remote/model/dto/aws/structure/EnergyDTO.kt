/*
 * Groups energy sections as nullable string maps, and every field defaults to null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.annotations.Expose

data class EnergyDTO(

    @Expose
    var productionAndConsumption: Map<String, Map<String, String>>? = null,

    @Expose
    var reports: Map<String, String>? = null,

    @Expose
    var solarWallet: Map<String, String>? = null,

    @Expose
    var power: Map<String, String>? = null,

    @Expose
    var consumptionPrediction: Map<String, String>? = null,

    @Expose
    var initialDashboard: Map<String, String>? = null
)
