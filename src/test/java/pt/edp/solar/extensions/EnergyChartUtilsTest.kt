/*
 * Checks two EnergyChartUtils methods used by the device detail chart: the day count between two
 * dates, and fillGapsFor, which pads a chart to its period for a resolution code such as "H" or
 * "D".
 */
package pt.edp.solar.extensions

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO

/** Period lengths and gap filling per resolution (EnergyChartUtils), used by the device detail chart. */
class EnergyChartUtilsTest {

    private val utils = EnergyChartUtils()

    /**
     * Locale.ROOT makes date parsing independent of the default locale.
     */
    private fun day(s: String) = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s)!!

    @Test
    fun daysBetweenDatesCountsAcrossYearsAndLeapYears() {
        // Counts calendar days from start to end: 1 to 11 March is 10, the counts across a year
        // end are 3, and 2024 to 2025 is 366 because 2024 is a leap year.
        assertEquals(10, utils.getDaysBetweenDates(day("2024-03-01"), day("2024-03-11")))
        assertEquals(3, utils.getDaysBetweenDates(day("2023-12-30"), day("2024-01-02")))
        assertEquals(3, utils.getDaysBetweenDates(day("2024-12-30"), day("2025-01-02")))
        assertEquals(366, utils.getDaysBetweenDates(day("2024-01-01"), day("2025-01-01")))
    }

    @Test
    fun fullHourlyChartIsKeptAndDailyChartIsPaddedToTheMonth() {
        val fullDay = EnergyPowerChartDTO().apply { energyChart = MutableList(24) { EnergyChartDTO() } }
        // A chart that already has 24 points is returned as the same list instance for "H", not as
        // a copy.
        assertSame(fullDay.energyChart, utils.fillGapsFor("H", fullDay, "2024-04-01").energyChart)

        val month = utils.fillGapsFor("D", EnergyPowerChartDTO(), "2024-04-15")
        // An empty chart at "D" resolution on any April date is padded to 30 days ending
        // 2024-04-30.
        assertEquals(30, month.energyChart.size)
        assertEquals("2024-04-30", month.energyChart.last().date)
    }
}
