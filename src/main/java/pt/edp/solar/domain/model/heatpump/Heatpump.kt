/*
 * Snapshot of a heat pump's readings and state, reusing remote DTOs for measurements and holiday
 * data; every field is nullable, so consumers must handle missing values.
 */
package pt.edp.solar.domain.model.heatpump

import pt.com.calrozo.solar.remote.model.dto.HolidayDto
import pt.com.calrozo.solar.remote.model.dto.MeasurementDTO

data class Heatpump(
    val power: MeasurementDTO?,
    val tankCapacity: MeasurementDTO?,
    val heatWaterQty: MeasurementDTO?,
    val coldTemp: MeasurementDTO?,
    val hotTemp: MeasurementDTO?,
    val setPoint: Number?,
    val holiday: HolidayDto?,
    val isCharging: Boolean?,
    val isOnline: Boolean?
)
