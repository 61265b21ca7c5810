package pt.edp.solar.data.mapper

import pt.com.calrozo.solar.remote.model.dto.HolidayDto
import pt.com.calrozo.solar.remote.model.dto.MeasurementDTO
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterDto
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterSettingsDto
import pt.edp.solar.domain.model.waterheater.Holiday
import pt.edp.solar.domain.model.waterheater.Measurement
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings

/**
 * Water Heater Mapper
 *
 * This Mapper converts Data [WaterHeaterDto] to Domain [WaterHeater]
 *
 */

fun WaterHeaterDto.toDomainModel(): WaterHeater {
    val stateVars = this.stateVars
    val hardwareAttributes = this.hardwareAttributes

    // Missing measurements become 0.0 in W, L or ºC. setPoint falls back to the stateOfCharge
    // value and then to 0.0, so a null setPoint with a stateOfCharge of 60.0 gives 60.0. isOnline
    // is true only when connectivityState equals "online" exactly.
    return WaterHeater(
        power = stateVars?.activePowerAplus.toDomainModel()
            ?: Measurement(0.0, "W"),
        tankCapacity = hardwareAttributes?.capacity.toDomainModel()
            ?: Measurement(0.0, "L"),
        heatWaterQty = stateVars?.stateOfCharge.toDomainModel()
            ?: Measurement(0.0, "L"),
        coldTemp = stateVars?.coldTemp.toDomainModel()
            ?: Measurement(0.0, "\u00baC"),
        hotTemp = stateVars?.hotTemp.toDomainModel()
            ?: Measurement(0.0, "\u00baC"),
        setPoint = stateVars?.setPoint?.value ?: (stateVars?.stateOfCharge?.value ?: 0.0),
        holiday = stateVars?.operationDetails?.holiday.toDomainModel() ?: Holiday(0L, 0L),
        isCharging = stateVars?.isCharging ?: false,
        isOnline = this.connectivityState == "online"
    )
}

/**
 * Water Heater Settings Mapper
 *
 * This Mapper converts Data [WaterHeaterSettingsDto] to Domain [WaterHeaterSettings]
 *
 */

fun WaterHeaterSettingsDto.toDomainModel(): WaterHeaterSettings {
    return WaterHeaterSettings(
        maxTemp = this.max_temp.toInt()
    )
}

/**
 * Measurement Mapper
 *
 * This Mapper converts Data [MeasurementDTO] to Domain [Measurement]
 *
 */

fun MeasurementDTO?.toDomainModel(): Measurement? {
    // A present DTO whose unit is null gives "", not the unit default the caller would use. For
    // example, value 21.5 with a null unit yields Measurement(21.5, "").
    return this?.let {
        Measurement(
            value = it.value ?: 0.0,
            unit = it.unit ?: ""
        )
    }
}

/**
 * Holiday Mapper
 *
 * This Mapper converts Data [HolidayDto] to Domain [Holiday]
 *
 */

fun HolidayDto?.toDomainModel(): Holiday? {
    // A null receiver returns null, so the caller's Holiday(0L, 0L) applies. If the DTO is
    // present, any missing date becomes 0.
    return this?.let {
        Holiday(
            departDate = it.departDate ?: 0,
            returnDate = it.returnDate ?: 0
        )
    }
}
