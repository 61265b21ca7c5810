/*
 * Calls the chart label helpers directly with hand-built ChartState values. The tests check the
 * bottom-axis text for each filter, where month labels start and stop, when defined periods switch
 * to month labels, and how the axis scale prints numbers. Every test runs under English, set
 * before it and reset after it, so month names are predictable. at() builds whole-hour dates in
 * the system zone.
 */
package pt.edp.solar.presentation.feature.evolution.ui.util

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.shouldDisplayMonthLabels
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

/** Bottom-axis and tooltip labels of the evolution charts per period filter (ChartUtils). */
class ChartAxisLabelsTest {

    /**
     * This is read when the test instance is built, before english() changes the locale, so
     * restore() puts back the original one.
     */
    private val saved = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.ENGLISH)

    @After fun restore() = Locale.setDefault(saved)

    private fun at(y: Int, m: Int, d: Int, h: Int = 0) = ZonedDateTime.of(y, m, d, h, 0, 0, 0, ZoneId.systemDefault())

    /**
     * One series of twelve non-zero values, so no month label is blank.
     */
    private val data = listOf(List(12) { 1.0 })

    @Test
    fun hourAndQuarterHourLabelsCountFromTheStart() {
        // Hour labels add the index to startFromSix: 6 + 2 gives "8H".
        assertEquals("8H", getBottomAxisLabel(2f, ChartState(filterOption = FilterOption.PerHour, startFromSix = 6)))
        val quarters = ChartState(filterOption = FilterOption.Per15Minutes, startingDatasetDate = at(2024, 4, 1, 10))
        // Each index adds 15 minutes to 10:00, so 3 × 15 gives "10H45".
        assertEquals("10H45", getBottomAxisLabel(3f, quarters))
    }

    @Test
    fun dayLabelsAreTheDayOfMonth() {
        val state = ChartState(filterOption = FilterOption.PerDay, startingDatasetDate = at(2024, 4, 1), dataset = data)
        // Day 1 plus index 4 is the 5th, printed with two digits.
        assertEquals("05", getBottomAxisLabel(4f, state))
    }

    @Test
    fun monthLabelsUseSeptAndStayBlankWhereNoDataFollows() {
        val state = ChartState(filterOption = FilterOption.PerMonth, startingDatasetDate = at(2024, 1, 1),
            dataset = listOf(List(9) { 1.0 } + List(3) { 0.0 }))
        assertEquals("Feb", getBottomAxisLabel(1f, state))
        assertEquals("Sept", getBottomAxisLabel(8f, state))
        // Every value from index 9 on is zero, so no label is drawn there.
        assertEquals("", getBottomAxisLabel(9f, state))
    }

    @Test
    fun monthLabelsStartAtTheFirstMonthWithData() {
        // The year is asked from January, but the readings start in March.
        val state = ChartState(filterOption = FilterOption.PerMonth, definePeriodStartPeriod = at(2024, 1, 1),
            startingDatasetDate = at(2024, 3, 1), dataset = data)
        // Index 0 follows startingDatasetDate, which is March, not the January period start.
        assertEquals("Mar", getBottomAxisLabel(0f, state))
    }

    @Test
    fun definedPeriodShowsDayAndMonthUpTo90DaysAndMonthsBeyond() {
        val short = ChartState(filterOption = FilterOption.DefinePeriod, startingDatasetDate = at(2024, 3, 30),
            definePeriodStartPeriod = at(2024, 3, 30), definePeriodEndPeriod = at(2024, 4, 10), dataset = data)
        // 30 March plus 3 days is 2 April, printed as day/month.
        assertEquals("02/04", getBottomAxisLabel(3f, short))
        assertFalse(shouldDisplayMonthLabels(short))

        // 30 March to 1 July is 93 days, past the 90-day limit, so labels become months: index 2
        // counted from March is May.
        val long = short.copy(definePeriodEndPeriod = at(2024, 7, 1))
        assertTrue(long.isMoreThan90Days)
        assertEquals("May", getBottomAxisLabel(2f, long))
        assertTrue(shouldDisplayMonthLabels(long))
    }

    @Test
    fun axisScaleShowsZeroPlainAndTwoDecimalsWithADot() {
        // pt-PT uses a comma for decimals, yet the scale keeps a dot. restore() resets the locale
        // afterwards.
        Locale.setDefault(Locale.forLanguageTag("pt-PT"))
        assertEquals("0", formatScale(0f))
        assertEquals("1.50", formatScale(1.5f))
    }
}
