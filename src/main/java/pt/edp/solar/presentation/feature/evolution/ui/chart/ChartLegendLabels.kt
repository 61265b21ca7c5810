/*
 * Defines a closed set of singleton chart legends, each holding an ordered list of string resource
 * IDs to be resolved into legend text. The base class declares no labels member, so a caller must
 * narrow to a concrete object, for example with an exhaustive when, before it can read that
 * object's list.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import pt.edp.solar.R

sealed class ChartLegendLabels {
    data object ConsumptionLegendLabels : ChartLegendLabels() {
        val labels = listOf(
            R.string.selfconsumption_label,
            R.string.solar_peak_period,
            R.string.solar_normal_period,
            R.string.solar_off_peak
        )
    }

    data object GeneralLegendLabels : ChartLegendLabels() {
        val labels = listOf(
            R.string.solar_production_to_house,
            R.string.solar_production_to_grid,
            R.string.grid_consumption_label_new
        )
    }

    /**
     * Repeats the first two IDs of GeneralLegendLabels in the same order and leaves out the grid
     * consumption entry.
     */
    data object ProductionLegendLabels : ChartLegendLabels() {
        val labels = listOf(
            R.string.solar_production_to_house,
            R.string.solar_production_to_grid,
        )
    }

    data object SolarPanelProductionLegendLabels : ChartLegendLabels() {
        val labels = listOf(
            R.string.solar_panels_production_house,
            R.string.solar_panels_production_not_used,
        )
    }

    data object PredictionLegendLabels : ChartLegendLabels() {
        val labels = listOf(
            R.string.solar_past_days,
            R.string.solar_prediction
        )
    }
}
