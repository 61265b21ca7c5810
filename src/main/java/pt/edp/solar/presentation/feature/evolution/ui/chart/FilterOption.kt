/*
 * Enumerates the granularities and period choices available for filtering a chart.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

enum class FilterOption {
    PerMonth,
    PerDay,
    PerHour,
    Per15Minutes,
    PerInvoice,
    DefinePeriod
}
