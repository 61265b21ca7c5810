/*
 * Checks what toSolarWallet builds from the wallet response: formatted balance and savings, a list
 * of movements, and a savings chart. The argument "M" gives a monthly chart with twelve slots and
 * "Y" gives a yearly chart keyed by year. The JVM locale is set to English for each test and
 * restored after it, so month names and abbreviations are predictable.
 */
package pt.edp.solar.domain.model.solarwallet

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto
import pt.com.calrozo.solar.remote.model.dto.WalletChartValuesDto
import pt.com.calrozo.solar.remote.model.dto.WalletTransactionDto

/** What the solar wallet shows from the wallet response: balance, movements, savings chart. */
class SolarWalletConverterTest {

    private val saved = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.ENGLISH)

    @After fun restore() = Locale.setDefault(saved)

    /**
     * Shared response with two transactions, the second with a zero deduction, and two monthly
     * chart points.
     */
    private val dto = SolarWalletDto(
        currentBalance = 12.5f,
        lastTransactions = listOf(
            WalletTransactionDto(5f, 1.25f, "2024-01", "2024"),
            WalletTransactionDto(3f, 0f, "2024-02", "2024"),
        ),
        totalSavings = 40f,
        chart = listOf(WalletChartValuesDto("2024-01", "2024", 4f), WalletChartValuesDto("2024-02", "2024", 6f)),
    )

    @Test
    fun eachTransactionGivesAnAccumulatedAndADeductedMovementAndTheLatestThreeAreShown() {
        val wallet = dto.toSolarWallet("M")

        // Amounts are written with two decimals, a space and the euro sign, so 12.5 becomes "12.50
        // €".
        assertEquals("12.50 €", wallet.balance)
        assertEquals("40.00 €", wallet.generatedSavings)
        // Months are written as full lowercase names taken from "2024-01" and "2024-02", with "+"
        // for accumulated and "-" for deducted amounts; the expected list holds exactly three
        // entries.
        assertEquals(
            listOf(
                WalletMovement(WalletMovementType.Accumulated, "january", "+ 5.00 €"),
                WalletMovement(WalletMovementType.Deducted, "january", "- 1.25 €"),
                WalletMovement(WalletMovementType.Accumulated, "february", "+ 3.00 €"),
            ),
            wallet.latestMovements,
        )
    }

    @Test
    fun monthlyChartIsPaddedToTwelveMonthsAndYearlyChartIsKeyedByYear() {
        val monthly = dto.toSolarWallet("M").chart.barData
        // There are twelve month keys even though the response only has January and February.
        assertEquals(listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), monthly.keys.toList())
        // Months that have no chart point get a single bar with value 0.
        assertEquals(listOf(4f, 6f, 0f), monthly.values.take(3).map { it.single().value })

        // For the yearly chart the month field is empty and the year field alone gives the key.
        val yearly = dto.copy(chart = listOf(WalletChartValuesDto("", "2023", 8f), WalletChartValuesDto("", "2024", 9f)))
            .toSolarWallet("Y").chart
        assertEquals(listOf("2023", "2024"), yearly.barData.keys.toList())
        // maxValue returns the largest bar, which is 9 here.
        assertEquals(9f, yearly.maxValue(), 0f)
    }

    @Test
    fun monthlyChartOfAYearStartedInSpringKeepsItsMonthsInPlace() {
        val monthly = dto.copy(chart = listOf(WalletChartValuesDto("2024-03", "2024", 4f), WalletChartValuesDto("2024-04", "2024", 6f)))
            .toSolarWallet("M").chart.barData
        assertEquals(listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), monthly.keys.toList())
        // Points are placed by month number, so a chart starting in March leaves January and
        // February at 0 and puts 4 and 6 in March and April.
        assertEquals(listOf(0f, 0f, 4f, 6f, 0f), monthly.values.take(5).map { it.single().value })
    }
}
