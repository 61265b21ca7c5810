/*
 * Two chart period filters, each pairing a label resource with a resolution code.
 */
package pt.edp.solar.domain.model.charts

import pt.edp.solar.R

sealed class ChartFilter(val stringRes: Int, val resolution: String) {
    object Monthly : ChartFilter(R.string.chart_filter_monthly, "M")
    object Yearly : ChartFilter(R.string.chart_filter_yearly, "Y")
}
