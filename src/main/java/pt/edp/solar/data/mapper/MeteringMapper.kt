/*
 * Converts the power-peek estimate DTOs into domain models. An EstimatedPowerDTO may hold a set of
 * estimated values, a functional error, both, or neither. Each nested part is converted by its own
 * mapper below, and a missing part stays null rather than getting a default.
 */
package pt.edp.solar.data.mapper

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.EstimatedPowerDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.EstimatedPowerValuesDTO
import pt.com.calrozo.solar.remote.model.dto.exception.FunctionalErrorDetailsDTO
import pt.edp.solar.domain.model.functionalerror.FunctionalErrorDetails
import pt.edp.solar.domain.model.metering.EstimatedPower
import pt.edp.solar.domain.model.metering.EstimatedPowerValues

/**
 * Extension functions to convert Metering's Dto's to Domain Models.
 */

// EstimatedPower
fun EstimatedPowerDTO.toDomainModel(): EstimatedPower {
    // The safe calls let a null estimate or a null error pass through as null. Callers therefore
    // need to check which of the two parts is present.
    return EstimatedPower(
        estimatedPower = this.estimatedPower?.toDomainModel(),
        error = this.error?.toDomainModel()
    )
}

// EstimatedPowerValues
fun EstimatedPowerValuesDTO.toDomainModel(): EstimatedPowerValues {
    // The date and the four average values are copied unchanged, without unit handling or
    // defaults.
    return EstimatedPowerValues(
        date = this.date,
        avgConsumptionValue = this.avgConsumptionValue,
        avgInjectionValue = this.avgInjectionValue,
        avgSelfConsumptionValue = this.avgSelfConsumptionValue,
        avgProductionValue = this.avgProductionValue
    )
}

// FunctionalErrorDetails
fun FunctionalErrorDetailsDTO.toDomainModel(): FunctionalErrorDetails {
    // The error type, code and details are copied across as they are.
    return FunctionalErrorDetails(
        codeType = this.codeType,
        code = this.code,
        codeDetails = this.codeDetails
    )
}
