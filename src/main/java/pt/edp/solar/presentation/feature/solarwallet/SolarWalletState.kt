/*
 * Immutable UI state for the solar wallet screen. Both loading flags start true, so the screen
 * loads until data arrives. The chart starts on the monthly filter, with monthly and yearly
 * offered, and the amounts start as zero euro strings.
 */
package pt.edp.solar.presentation.feature.solarwallet

import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.domain.model.charts.ChartFilter
import pt.edp.solar.domain.model.solarwallet.WalletMovement

data class SolarWalletState(
    val isLoading: Boolean = true,
    val isLoadingChart: Boolean = true,
    val acceptedTermsAndConditions: Boolean = false,
    val isAdmin: Boolean = false,
    val balance: String = "0,00 €",
    val balanceMonth: String = "",
    val lastMovements: List<WalletMovement> = emptyList(),
    val movements: Map<String, List<WalletMovement>> = emptyMap(),
    val generatedSavings: String = "0,00 €",
    val selectedChartFilter: ChartFilter = ChartFilter.Monthly,
    val chartData: BarChartData? = null,
    val chartFilters: List<ChartFilter> = listOf(ChartFilter.Monthly, ChartFilter.Yearly)
)
