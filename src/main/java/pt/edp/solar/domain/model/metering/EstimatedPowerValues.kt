package pt.edp.solar.domain.model.metering

/**
 * Date stays a string as received; the four averages are kept unrounded.
 */
data class EstimatedPowerValues(
    val date : String,
    val avgConsumptionValue: Double,          // average of consumption values
    val avgInjectionValue: Double,            // average of injection
    val avgSelfConsumptionValue: Double,      // average of all the self consumption values
    val avgProductionValue: Double,           // average of the production
)
