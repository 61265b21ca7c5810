/*
 * Holds display-ready wallet data: formatted money strings, movements keyed by year, the latest
 * movements and chart bars, all defaulting to empty values.
 */
package pt.edp.solar.domain.model.solarwallet

import pt.edp.solar.domain.model.charts.BarChartData

data class SolarWallet(
    val balance: String = "0,00 €",
    val balanceMonth: String = "",
    val movements: Map<String, List<WalletMovement>> = mapOf(),
    val latestMovements: List<WalletMovement> = listOf(),
    val generatedSavings: String = "",
    val chart: BarChartData = BarChartData(mapOf())
)
