/*
 * Full state of a heat pump: power, cold and hot temperatures, setpoint, charge level, charging
 * flag, operation details and the supported entries.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpStateVars(
    @Expose
    val activePowerAplus: MeasurementDTO,
    @Expose
    val coldTemp: MeasurementDTO,
    @Expose
    val hotTemp: MeasurementDTO,
    @Expose
    val isCharging: Boolean,
    @Expose
    val operationDetails: OperationDetailsDto?,
    @Expose
    val operationMode: Any?,
    @Expose
    val setpoint: MeasurementDTO,
    @Expose
    val stateOfCharge: MeasurementDTO,
    @Expose
    val supported: List<String?>
)
