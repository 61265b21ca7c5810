/*
 * Pads energy chart responses with placeholder points and rolls monthly data up into yearly
 * totals. fillGapsFor chooses a padding routine from a resolution code. Each routine parses the
 * start string with the shared day format, builds a placeholder list for the period and merges it
 * into the chart list in place. aggregateMonthListIntoYears instead builds a new chart with one
 * entry per calendar year and summed totals. The SimpleDateFormat fields keep mutable state, so
 * one instance used from several threads needs outside locking.
 */
package pt.edp.solar.extensions

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartCostDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartCostTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO

class EnergyChartUtils {

    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val plainDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val yearDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    private val yearMonthDateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    /**
     * Pads the chart for size entries from the parsed start. A null chart list is first replaced
     * by an empty one so fillGaps always has a target, and the same value object is returned.
     */
    fun fillGapsForDates(value: EnergyPowerChartDTO, start: String, size: Int): EnergyPowerChartDTO {
        val searchDate = convertSearchDate(start)
        val list = ArrayList<EnergyChartDTO>().createDummyListForMonthFormat(searchDate!!, size)
        if (value.energyChart == null) {
            value.energyChart = mutableListOf()
        }
        value.energyChart.fillGaps(list)

        return value
    }

    /**
     * Like fillGapsForDates but without a size, so the length of the placeholder list is left to
     * createDummyListForMonthFormat.
     */
    fun fillGapsForMonth(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val searchDate = convertSearchDate(start)
        val list = ArrayList<EnergyChartDTO>().createDummyListForMonthFormat(searchDate!!)
        if (value.energyChart == null) {
            value.energyChart = mutableListOf()
            value.energyChart
        }
        value.energyChart.fillGaps(list)

        return value
    }

    /**
     * isBimonthly merges with fillBillingPeriodGaps instead of fillGaps. fillGapsFor calls this
     * with size 12 and false.
     */
    fun fillGapsForYear(value: EnergyPowerChartDTO, start: String, size: Int, isBimonthly: Boolean):
            EnergyPowerChartDTO {
        val searchDate = convertSearchDate(start)
        val list = ArrayList<EnergyChartDTO>().createDummyListForYearFormat(searchDate!!, size)
        if (value.energyChart == null) {
            value.energyChart = mutableListOf()
            value.energyChart
        }
        return if (isBimonthly) {
            value.energyChart.fillBillingPeriodGaps(list)
            value
        } else {
            value.energyChart.fillGaps(list)
            value
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun fillGapsForDate(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val searchDate = convertSearchDate(start)
        val list = ArrayList<EnergyChartDTO>().createDummyListDayFormat(searchDate!!)
        if (value.energyChart == null) {
            value.energyChart = mutableListOf()
            value.energyChart
        }
        value.energyChart.fillGaps(list)
        return value
    }

    /**
     * Used for resolution Q, whose full chart holds 96 points.
     */
    private fun fillGapsForLandScape(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val searchDate = convertSearchDate(start)
        val list = ArrayList<EnergyChartDTO>().createDummyListDayLandScapeFormat(searchDate!!)
        if (value.energyChart == null) {
            value.energyChart = mutableListOf()
            value.energyChart
        }
        value.energyChart.fillGaps(list)
        return value
    }

    /**
     * Function that aggregates a multiple months Energy and Monetary values into years
     * */
    fun aggregateMonthListIntoYears(fill: EnergyPowerChartDTO, date1: Date, date2: Date): EnergyPowerChartDTO {
        // Years are counted inclusively: date1 in year Y and date2 in Y+2 give three entries, Y,
        // Y+1 and Y+2. Each entry is created even when no month matches, and then its sums are
        // 0.0. If date2's year is earlier than date1's, the loop range is empty and the result has
        // no entries.
        var yearCount = getYearFromDate(date1).toInt()
        val numberOfYears = getYearsBetweenDates(date1, date2) + 1

        val yearList = mutableListOf<EnergyChartDTO>()
        for (i in 1..numberOfYears) {
            val tempYear = yearCount.toString()

            // A month belongs to a year when its date string contains the year digits anywhere,
            // and a null date never matches.
            val monthList = fill.energyChartDTO.filter { it.date?.contains(tempYear) == true }

            val newDTO = EnergyChartDTO()
            newDTO.date = tempYear
            val newCost = EnergyChartCostDTO()

            // A null cost object or field counts as 0.0, so a missing month adds nothing.
            newCost.d = monthList.sumOf { it.cost?.d ?: 0.0 }
            newCost.n = monthList.sumOf { it.cost?.n ?: 0.0 }
            newCost.e = monthList.sumOf { it.cost?.e ?: 0.0 }
            newCost.sE = monthList.sumOf { it.cost?.sE ?: 0.0 }
            newCost.d = monthList.sumOf { it.cost?.d ?: 0.0 }

            newDTO.cost = newCost

            val newValue = EnergyChartValueDTO()
            newValue.n = monthList.sumOf { it.value?.n ?: 0.0 }
            newValue.d = monthList.sumOf { it.value?.d ?: 0.0 }
            newValue.e = monthList.sumOf { it.value?.e ?: 0.0 }
            newValue.sE = monthList.sumOf { it.value?.sE ?: 0.0 }
            newDTO.value = newValue

            yearList.add(newDTO)
            yearCount++
        }

        // Totals are summed from the yearly entries just built, so they cover only years in the
        // range, not every month in fill.
        val total = EnergyChartTotalsDTO()
        val totalCost = EnergyChartCostTotalsDTO()
        totalCost.n = yearList.sumOf { it.cost?.n ?: 0.0 }
        totalCost.e = yearList.sumOf { it.cost?.e ?: 0.0 }
        totalCost.sE = yearList.sumOf { it.cost?.sE ?: 0.0 }
        totalCost.d = yearList.sumOf { it.cost?.d ?: 0.0 }
        total.cost = totalCost

        val totalValue = EnergyChartValueTotalsDTO()
        totalValue.n = yearList.sumOf { it.value?.n ?: 0.0 }
        totalValue.e = yearList.sumOf { it.value?.e ?: 0.0 }
        totalValue.sE = yearList.sumOf { it.value?.sE ?: 0.0 }
        totalValue.d = yearList.sumOf { it.value?.d ?: 0.0 }
        total.value = totalValue

        // A new chart object is returned, and fill is only read.
        val finalDTO = EnergyPowerChartDTO()
        finalDTO.energyChart = yearList
        finalDTO.energyChartTotals = total
        return finalDTO
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun convertSearchDate(date: String): Date? {
        // SimpleDateFormat.parse throws ParseException when the text does not begin with a
        // yyyy-MM-dd date. The callers' !! only narrows the nullable return type.
        return dtFormat.parse(date)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getYearFromDate(date: Date): String {
        return yearDateFormat.format(date)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun convertDateForRequest(date: Date): String {
        return plainDateFormat.format(date)
    }

    fun getMonthYear(start: String): Date? {
        // The result is the first day of that month at midnight in the default time zone.
        return yearMonthDateFormat.parse(start)
    }

    fun getDaysBetweenDates(startDay: Date, endDay: Date): Int {
        val start = Calendar.getInstance()
        start.time = startDay

        val end = Calendar.getInstance()
        end.time = endDay

        var startD = start.clone() as Calendar
        var endD = end.clone() as Calendar

        // Same year: the result is the absolute difference of day-of-year numbers, so days 10 and
        // 60 give 50. Time of day is ignored.
        if (startD.get(Calendar.YEAR) == endD.get(Calendar.YEAR)) {
            return Math.abs(startD.get(Calendar.DAY_OF_YEAR) - endD.get(Calendar.DAY_OF_YEAR))
        }

        // The later year is swapped into startD so the loop can walk it back and the result stays
        // non-negative.
        if (endD.get(Calendar.YEAR) > startD.get(Calendar.YEAR)) {
            val temp = startD
            startD = endD
            endD = temp
        }

        var extraDays = 0

        val dayOne = startD.get(Calendar.DAY_OF_YEAR)

        // Each step moves startD back a year and adds that earlier year's length. Example: startD
        // on day 5 of year Y and endD on day 360 of a 365-day year Y-1 give 365 - 360 + 5 = 10.
        while (startD.get(Calendar.YEAR) > endD.get(Calendar.YEAR)) {
            startD.add(Calendar.YEAR, -1)
            extraDays += startD.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        val dayTwo = endD.get(Calendar.DAY_OF_YEAR)

        return extraDays - dayTwo + dayOne
    }

    fun getMonthsBetweenDates(startDate: Date, endDate: Date): Int {
        val start = GregorianCalendar()
        start.time = startDate
        val end = GregorianCalendar()
        end.time = endDate
        // Calendar.MONTH is zero-based, but only differences matter. Month 10 of year Y to month 1
        // of Y+1 gives 12 + 1 - 10 = 3. Days are ignored, and an end before the start gives a
        // negative count.
        val result = ((end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH)) - (start.get(Calendar.MONTH))
        return result
    }

    private fun getYearsBetweenDates(startDate: Date, endDate: Date): Int {
        val start = GregorianCalendar()
        start.time = startDate
        val end = GregorianCalendar()
        end.time = endDate
        // Only the year fields are compared, so the last day of one year and the first day of the
        // next count as 1.
        return end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
    }

    /**
     * The null check runs first, so energyChartDTO.size is read only for a non-null chart. Code Q
     * goes to the landscape padding, H to day padding, M to twelve slots through fillGapsForYear
     * and D to month padding. Any other code returns value unchanged. D has no full-size check, so
     * it is always padded.
     */
    fun fillGapsFor(resolution: String, value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        // Charts that already hold a full set of points are returned as they are
        return if (value.energyChart != null && ((resolution == "H" && value.energyChartDTO.size == 24) ||
            (resolution == "M" && value.energyChartDTO.size == 12) ||
            (resolution == "Q" && value.energyChartDTO.size == 96))
        ) value else {
            when (resolution) {
                "Q" -> {
                    fillGapsForLandScape(value, start)
                }
                "H" -> {
                    fillGapsForDate(value, start)
                }
                "M" -> {
                    fillGapsForYear(value, start, 12, false)
                }
                "D" -> {
                    fillGapsForMonth(value, start)
                }
                else -> {
                    value
                }
            }
        }
    }
}
