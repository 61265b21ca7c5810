/*
 * Carries a water heater's current readings for Gson, with measurements as MeasurementDTO and
 * activePowerAplus the only nullable one.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WaterHeaterStateVarsDto(
    @Expose val activePowerAplus: MeasurementDTO?,
    @Expose val coldTemp: MeasurementDTO,
    @Expose val hotTemp: MeasurementDTO,
    @Expose val isCharging: Boolean,
    @Expose val stateOfCharge: MeasurementDTO,
    @Expose @SerializedName("setpoint") val setPoint: MeasurementDTO,
    @Expose val vendor: String,
    @Expose val operationDetails: OperationDetailsDto)
