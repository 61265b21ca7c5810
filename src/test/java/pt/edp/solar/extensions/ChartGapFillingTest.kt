/*
 * Checks the chart gap filling in ChartExtensions. Templates are built for a day (hours), a month
 * (days) or a year (months). Server points are then merged into their slots by date, and slots
 * with no point stay at zero. It also checks billing period trimming and the power unit per
 * country. The locale is fixed to English for month abbreviations and restored after each test.
 */
package pt.edp.solar.extensions

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueDTO

/** Gap filling of chart points (ChartExtensions): templates per period, merge by date, billing periods. */
class ChartGapFillingTest {

    private val saved = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.ENGLISH)

    @After fun restore() = Locale.setDefault(saved)

    /**
     * Parses day-only dates in English, whatever the default locale is.
     */
    private fun day(s: String) = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(s)!!

    private fun point(date: String, n: Double) = EnergyChartDTO().apply {
        this.date = date
        value = EnergyChartValueDTO().also { it.n = n }
    }

    @Test
    fun serverPointsTakeTheirSlotInTheMonthTemplateAndMissingDaysAreZero() {
        // Any day of February 2024 gives the whole month, which has 29 days because 2024 is a leap
        // year.
        val template = emptyList<EnergyChartDTO>().createDummyListForMonthFormat(day("2024-02-17"))
        // The points are out of order, and one of them falls in March, outside the template.
        val chart = mutableListOf(point("2024-02-10", 4.0), point("2024-02-02", 1.5), point("2024-03-01", 9.0))

        chart.fillGaps(template)

        // The list keeps the template's 29 slots; the March point is not added.
        assertEquals(29, chart.size)
        assertEquals("2024-02-01", chart.first().date)
        assertEquals("2024-02-29", chart.last().date)
        // Each day sits at index day minus 1, so 2 February is index 1 and 10 February is index 9.
        assertEquals(1.5, chart[1].value!!.n, 0.0)
        assertEquals(4.0, chart[9].value!!.n, 0.0)
        // The total is 1.5 + 4.0 = 5.5, so the March value of 9 is not counted and every empty day
        // adds 0.
        assertEquals(5.5, chart.sumOf { it.value!!.n }, 1e-9)
    }

    @Test
    fun dayTemplateHas24HoursAndYearTemplate12MonthsFromJanuary() {
        // The day template has one slot per hour, dated "yyyy-MM-dd HH:mm:ss" from 00:00 to 23:00.
        val hours = emptyList<EnergyChartDTO>().createDummyListDayFormat(day("2024-05-03"))
        assertEquals(24, hours.size)
        assertEquals("2024-05-03 00:00:00", hours.first().date)
        assertEquals("2024-05-03 23:00:00", hours.last().date)

        val months = emptyList<EnergyChartDTO>().createDummyListForYearFormat(day("2024-05-03"))
        // Even a day in May gives twelve months starting from January, dated "yyyy-MM".
        assertEquals((1..12).map { "2024-%02d".format(it) }, months.map { it.date })
    }

    @Test
    fun bimonthlyGapsRewriteTheDateToTheMonthName() {
        // The template is built with 2 for a bimonthly layout.
        val template = emptyList<EnergyChartDTO>().createDummyListForYearFormat(day("2024-01-01"), 2)
        val chart = mutableListOf(point("2024-02", 7.0))

        chart.fillBillingPeriodGaps(template)

        // After filling, dates become English short month names, and the point dated 2024-02 lands
        // in the Feb slot.
        assertEquals(listOf("Jan", "Feb"), chart.map { it.date })
        assertEquals(7.0, chart[1].value!!.n, 0.0)
    }

    @Test
    fun billingPeriodsKeepOnlyTheRunAfterTheLastLongGap() {
        // The gaps are 30 days from 31 January to 1 March (2024 is a leap year) and 60 days from 1
        // March to 30 April.
        val periods = listOf("2024-01-31", "2024-03-01", "2024-04-30").map { BillingPeriodDTO(endBillingDate = it) }

        // For monthly billing the 60-day gap breaks the run, so only the period after it is kept;
        // for bimonthly billing no gap is long enough to break it, so all three are kept.
        assertEquals(listOf("2024-04-30"), periods.processBillingPeriods(isBimonthly = false).map { it.endBillingDate })
        assertEquals(3, periods.processBillingPeriods(isBimonthly = true).size)
    }

    @Test
    fun powerUnitIsKwForSpainAndKvaOtherwise() {
        // "ES" and "ES-TOTAL" both give kW, "PT" gives kVA, and null gives "- kVA" with a dash in
        // place of a value.
        assertEquals("kW", getUnitOfMeasure("ES"))
        assertEquals("kW", getUnitOfMeasure("ES-TOTAL"))
        assertEquals("kVA", getUnitOfMeasure("PT"))
        assertEquals("- kVA", getUnitOfMeasureWithError(null))
    }
}
