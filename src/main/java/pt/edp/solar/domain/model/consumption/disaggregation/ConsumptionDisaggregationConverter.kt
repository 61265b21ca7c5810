/*
 * Builds a ConsumptionDisaggregationCatalog from the remote DTO: each billing period becomes one
 * ConsumptionDisaggregation, in the same order. While mapping, the period's dates and month are
 * reformatted for display, and each of its energy entries becomes an EnergyCategory.
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationDTO
import pt.edp.solar.extensions.transformDateFormat

/**
 * The result holds exactly one entry per element of energyDisaggregationPeriods, so an empty list
 * gives an empty catalog. Energy value, factor and totalEnergyConsumed are copied through as they
 * are.
 */
fun ConsumptionDisaggregationDTO.toConsumptionDisaggregation(): ConsumptionDisaggregationCatalog =
    ConsumptionDisaggregationCatalog(
        consumptionDisaggregations = energyDisaggregationPeriods.map {
            // transformDateFormat returns a nullable string, so the dates and the month can be
            // null. For start and end dates, "2024-03-05" is rendered as day plus short month, and
            // any trailing period is removed, so "5 mar." becomes "5 mar". The month "2024-03"
            // becomes a full month name whose first letter is titlecased with Locale.ROOT, so
            // "march" becomes "March"; a name that already starts in uppercase is left unchanged.
            ConsumptionDisaggregation(
                startDate = it.billingInformation.startBillingDate
                    .transformDateFormat("yyyy-MM-dd", "d MMM")?.removeSuffix("."),
                endDate = it.billingInformation.endBillingDate
                    .transformDateFormat("yyyy-MM-dd", "d MMM")?.removeSuffix("."),
                month = it.billingInformation.billingMonth
                    .transformDateFormat("yyyy-MM", "MMMM")?.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                    },
                energyCategories = it.energyDisaggregation.map { energyDisaggregation ->
                    EnergyCategory(
                        category = ConsumptionCategory[energyDisaggregation.categoryName],
                        energyValue = energyDisaggregation.energy.value,
                        energyFraction = energyDisaggregation.energy.factor
                    )
                },
                totalEnergyConsumed = it.totalEnergyConsumed
            )
        }
    )
