/*
 * Callback contract for redrawing consumption and peak graphs, either from a type and chart type
 * alone or with a custom start and end date plus text to present.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface BottomSheetListener {

    fun updateConsumptionGraphs(type: String, chartType: String)
    fun updatePeakGraphs(type: String, chartType: String)
    fun updatePeakGraphsWithCustomDate(startDate: String, endDate: String, textToPresent: String, type: String, chartType: String)
    fun updateConsumptionGraphsWithCustomDate(startDate: String, endDate: String, textToPresent: String, type: String, chartType: String)

}
