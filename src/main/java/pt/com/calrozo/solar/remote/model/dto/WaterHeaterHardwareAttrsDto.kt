/*
 * Gson-mapped hardware attributes of a water heater, holding only a nullable capacity measurement.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class WaterHeaterHardwareAttrsDto(
    @Expose
    val capacity: MeasurementDTO?,
)
