/*
 * Turns the remote wallet DTO into display-ready SolarWallet data. Money values go through
 * formatTo with two decimals and a euro sign. Transactions are grouped by year and expanded into
 * movement pairs, and the latest movements are then taken from those pairs. Chart values become
 * one bar per label, keyed by year when the resolution is "Y" and by short month name otherwise,
 * with missing months first filled with zeros.
 */
package pt.edp.solar.domain.model.solarwallet

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto
import pt.com.calrozo.solar.remote.model.dto.WalletChartValuesDto
import pt.com.calrozo.solar.remote.model.dto.WalletTransactionDto
import pt.edp.solar.core.presentation.ui.theme.violetPurple1
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.extensions.formatTo
import pt.edp.solar.extensions.transformDate

fun SolarWalletDto.toSolarWallet(resolution: String): SolarWallet {
    // The month label comes from the device clock and default locale, not from the DTO; only its
    // first character is title-cased.
    val balanceMonth = Calendar.getInstance().let {
        SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        ).format(it.time)
    }.replaceFirstChar { char -> char.titlecase() }
    val movements = lastTransactions.transformMovements()
    return SolarWallet(
        balance = currentBalance.formatTo(
            2,
            "€"
        ),
        balanceMonth = balanceMonth,
        movements = movements,
        latestMovements = movements.latestMovements(),
        generatedSavings = totalSavings.formatTo(
            2,
            "€"
        ),
        chart = chart.transformChartData(resolution)
    )
}

/**
 * Takes the first three movements in map order; groupBy keeps years in first-appearance order, so
 * with two movements per transaction this is both rows of the first transaction plus the
 * accumulated row of the second.
 */
private fun Map<String, List<WalletMovement>>.latestMovements() = this.values.flatten().take(3)

private fun List<WalletChartValuesDto>.transformChartData(resolution: String): BarChartData {
    // Labels are map keys, so entries sharing a year, or sharing a month name across years, leave
    // only the last value.
    val bars = mutableMapOf<String, List<Bar>>()

    //if yearly
    if (resolution == "Y") {
        forEach { chart ->
            bars[chart.dateYear] = solarWalletBar(chart.value)
        }

        //In case of chart being filled with 0 for every month missing
    } else {
        fillEmptyValues(this).forEach { chart ->
            bars[chart.dateMonth.transformDate("yyyy-MM", "MMM")] =
                solarWalletBar(chart.value)
        }
    }
    return BarChartData(barData = bars)
}

private fun solarWalletBar(value: Float) = listOf(
    Bar(
        value = value,
        color = violetPurple1,
        null
    )
)

/**
 * Gives the twelve months of the entries' year in order, each missing month with value 0; empty
 * or full lists pass through unchanged.
 */
fun fillEmptyValues(chart: List<WalletChartValuesDto>): List<WalletChartValuesDto> =
    if (chart.isNotEmpty() && chart.size < 12) {
        val year = chart[0].dateYear
        // For example, entries for March to July keep their values and "year-1", "year-2" and
        // "year-8" through "year-12" are added, each with value 0.
        (1..12).map {
            // Months are matched by number alone, ignoring year, so "2023-03" would fill March
            // too; entries whose month part is not 1 to 12 are dropped.
            chart.find { entry -> entry.dateMonth.substringAfter("-").toIntOrNull() == it }
                ?: WalletChartValuesDto("$year-$it", year, 0f)
        }
    } else {
        chart
    }

private fun List<WalletTransactionDto>.transformMovements(): Map<String, List<WalletMovement>> =
    this.groupBy { it.dateYear }.mapValues { map ->
        map.value.map { dto ->
            val month =
                dto.dateMonth.transformDate("yyyy-MM", "MMMM").lowercase()
            // Each transaction yields two rows sharing its lowercase full month name: accumulated
            // with a "+ " prefix, then deducted with "- ".
            listOf(
                WalletMovement(
                    type = WalletMovementType.Accumulated,
                    month = month,
                    amount = "+ ${
                        dto.accumulated.formatTo(
                            2,
                            "€"
                        )
                    }"
                ),
                WalletMovement(
                    type = WalletMovementType.Deducted,
                    month = month,
                    amount = "- ${
                        dto.deducted.formatTo(
                            2,
                            "€"
                        )
                    }"
                )
            )
        }.flatten()
    }
