package pt.edp.solar.presentation.feature.charts.power.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekValueDTO
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek
import pt.edp.solar.extensions.createDummyListForNDaysFormat
import pt.edp.solar.extensions.fillGapsFrom
import pt.edp.solar.extensions.fillGapsPowerPeakForYear
import pt.edp.solar.extensions.notNull
import pt.edp.solar.extensions.processBillingPeriods
import pt.edp.solar.presentation.feature.energy.base.BaseEnergyViewModel
import pt.edp.solar.presentation.utils.RedyLocate

import timber.log.Timber

/**
 * Loads peak-power chart data for the day, month, year, billing-period and search views. Each
 * loader fetches server data, pads missing slots with zero entries keyed by the same date string,
 * and passes the result to the navigator.
 */
@HiltViewModel
class PeakPowerViewModel @Inject constructor(
    // Charts base use cases
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetEnergySocChart: UseCaseGetEnergySocChart,
    // HouseManager
    houseManager: HouseManager,

    // Module specific use cases
    private val useCaseGetPower: UseCaseGetPowerPeek,
    private val useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    private val smartMeterManager: SmartMeterManager
) : BaseEnergyViewModel(useCaseGetEnergyPowerChart, useCaseGetEnergySocChart, houseManager) {

    /**
     * Set whenever billing periods are fetched. Any single "bimonthly" period switches the billing
     * chart to monthly entries.
     */
    var isBimonthly: Boolean = false

    override fun isTheCorrectTip(tip: RedyTip): Boolean {
        return tip.isContractedPowerTip() && tip.hasOptimizationPotential()
    }

    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    /**
     * Hour without padding followed by a literal " H", so hour 9 shows as "9 H".
     */
    val xAxisOutPutForDate: String get() = "H' H'"

    /**
     * Two-digit hour, a literal "h" and "00", so hour 9 shows as "09h00".
     */
    private val xAxisOutPutForDateLandScape: String get() = "HH'h'00"

    val xAxisOutPutForMonth: String get() = "dd MMM"


    val xAxisOutPutForYear: String get() = "MMM"

    val xAxisOutPutForYears: String get() = "yyyy"

    /**
     * For Date tab - request date format
     */
    private fun getDateFormatForDateTab(originalDate: Date): String {
        return dtFormat.format(originalDate)
    }

    /**
     * Backend date format
     */
    val serverDateFormatForDateRequest: String get() = "yyyy-MM-dd HH"

    /**
     * Backend date format for Landscape mode in Date tab
     */
    val serverDateFormatForDateLandScapeRequest: String get() = "yyyy-MM-dd HH:mm:ss"

    val serverDateFormatForMonthRequest: String get() = "yyyy-MM-dd"
    val serverDateFormatForYearRequest: String get() = "yyyy-MM"
    val serverDateFormatForYearsRequest: String get() = "yyyy"

    /**
     * Backend date format
     */
    private val plainDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val yearDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    /**
     * Data request for daily chart data
     * @param queryData current date/provider data
     */
    fun loadDayChartData(queryData: ChartQueryData) {
        // Start and end are the same day; hourly resolution returns that day's 24 hours.
        val apiDateRequest = buildRequestModelForDay(
            getDateFormatForDateTab(queryData.startDate),
            getDateFormatForDateTab(queryData.startDate)
        )
        launch {
            val energyChartResponsePowerPeek = useCaseGetPower.execute(apiDateRequest)
            energyChartResponsePowerPeek.powerChartDTO =
                fillGapsPowerPeakForDate(queryData.startDate, energyChartResponsePowerPeek.powerChartDTO)
            (navigator.loadPowerPeekChartData(
                energyChartResponsePowerPeek,
                xAxisOutPutForDate
            ))
        }
    }

    /**
     * Data request for daily chart data - Landscape Mode
     * @param queryData current date/provider data
     */
    fun loadDayChartDataLandscape(queryData: ChartQueryData) {
        // Quarter-hour resolution "Q" yields the 96 slots filled below.
        val apiDateRequest = buildRequestModelForDayLandscape(getDateFormatForDateTab(queryData.startDate),
            getDateFormatForDateTab(queryData.startDate))
        val startDate = queryData.startDate
        launch {
            val energyChartResponsePowerPeek =
                useCaseGetPower.execute(apiDateRequest)
            energyChartResponsePowerPeek.powerChartDTO =
                fillGapsPowerPeakForLandScape(startDate, energyChartResponsePowerPeek.powerChartDTO)
            (navigator.loadPowerPeekChartData(
                energyChartResponsePowerPeek,
                xAxisOutPutForDateLandScape
            ))
        }
    }

    fun loadMonthChartData(queryData: ChartQueryData) {
        // This full date is sent as the request start. It is later reused to hold the "yyyy-MM-"
        // prefix.
        var startDate = getDateFormatForDateTab(queryData.startDate)
        //Get the final day of month
        val endOfMonth = GregorianCalendar.getInstance()
        endOfMonth.time = queryData.startDate
        // getActualMaximum accounts for leap years, so February 2024 ends on day 29.
        endOfMonth[Calendar.DAY_OF_MONTH] = endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)

        var endDate = getDateFormatForDateTab(endOfMonth.time)

        val apiDateRequest = buildRequestModelForMonth(startDate, endDate)
        launch {
            val energyChartResponsePowerPeek = useCaseGetPower.execute(apiDateRequest)

            //Get the size of days of month
            var numberOfDays = endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)

            //Get the date prefix without day xxxx-MM-
            startDate = "${endOfMonth[Calendar.YEAR]}-${formatToDecimal(endOfMonth[Calendar.MONTH] + 1)}-"

            // The prefix plus a two-digit day forms one key per day of the month, starting at day
            // 01 even if the request started later in the month.
            energyChartResponsePowerPeek.powerChartDTO = fillGapsPowerPeakForMonth(startDate, numberOfDays, energyChartResponsePowerPeek.powerChartDTO)
            (navigator.loadPowerPeekChartData(energyChartResponsePowerPeek, xAxisOutPutForMonth))
        }
    }

    fun loadBillingPeriodData(queryData: ChartQueryData) {
        // Get billing period dates and process the query data
        getBillingPeriodDates { billingPeriodDates ->
            isBimonthly = billingPeriodDates.any { it.billingPeriod == "bimonthly" }
            // An index of 0 selects the last period and -1 the one before it. For example, with 6
            // periods an index of -2 reads element 3. Any index outside -(size-1)..0 throws
            // IndexOutOfBoundsException.
            val index =  (queryData.index + (billingPeriodDates.size - 1))
            val startDate = billingPeriodDates[index].startBillingDate
            val endDate = billingPeriodDates[index].endBillingDate
            val startDateAsDate = convertSearchDate(startDate)
            val endDateAsDate = convertSearchDate(endDate)
            if (startDateAsDate != null && endDateAsDate != null) {
                // Bimonthly periods use month resolution "M"; all other periods use day resolution
                // "D".
                val apiDateRequest = if (isBimonthly) buildRequestModelForYear(startDate, endDate) else buildRequestModelForMonth(startDate, endDate)
                launch {
                    val energyChartResponseCons = useCaseGetPower.execute(apiDateRequest)
                    // Counts months for bimonthly periods and days otherwise. The +1 below makes
                    // the range inclusive: 2024-01-10 to 2024-02-09 is 30 days, giving 31 entries.
                    val missingDays =
                        if (isBimonthly) getMonthsBetweenDates(
                            startDateAsDate,
                            endDateAsDate
                        ) else getDaysBetweenDates(startDateAsDate, endDateAsDate)
                    val dummyList = ArrayList<PowerChartDTO>().createDummyListForNDaysFormat(
                        startDateAsDate,
                        missingDays + 1
                    )
                    energyChartResponseCons.powerChartDTO =
                        energyChartResponseCons.powerChartDTO.toMutableList().apply { fillGapsFrom(dummyList) }
                    // Period 1 takes loadSearchChart's month branch, which sends its own "M"
                    // request and draws that result, or an hourly one when both dates are equal.
                    if (isBimonthly) {
                        // Monthly granularity
                        loadSearchChart(
                            startDate,
                            endDate,
                            1
                        )
                    } else {
                        navigator.loadPowerPeekChartData(
                            energyChartResponseCons,
                            xAxisOutPutForMonth
                        )
                    }
                }
            }

        }
    }

    /**
     * The callback runs inside the launched block, after the fetch. Periods are sorted by end
     * date, oldest first. A malformed endBillingDate makes LocalDate.parse throw
     * DateTimeParseException.
     */
    fun getBillingPeriodDates(callback: (List<BillingPeriodDTO>) -> Unit) {
        val houseId = houseManager.getDefaultHouseId()

        launch {
            // Fetch billing periods from use case
            val billingPeriodResponse = useCaseGetBillingPeriods.execute(houseId)

            // Define a formatter for parsing dates
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Find if there is any billing period that is bimonthly
            isBimonthly = billingPeriodResponse.billingPeriods.any { it.billingPeriod == "bimonthly" }

            // Sort the billing periods by end date and process them
            var billingPeriodDates =
                billingPeriodResponse.billingPeriods.sortedBy {
                    LocalDate.parse(
                        it.endBillingDate,
                        formatter
                    )
                }.processBillingPeriods(isBimonthly)
            Timber.d("getBillingPeriodDates: %s", billingPeriodDates)

            // Return billing period dates via callback
            callback(billingPeriodDates)
        }
    }

    /**
     * Data request for Yearly chart data
     * @param queryData current date/provider data
     */
    fun loadYearChartData(queryData: ChartQueryData) {
        val fullYear = GregorianCalendar(Locale.getDefault())
        fullYear.time = queryData.startDate
        val year = fullYear.get(Calendar.YEAR)


        // Always the full calendar year of the start date, one entry per month.
        val apiDateRequest = buildRequestModelForYear("${year}-01-01", "${year}-12-31")
        launch {
            val energyChartResponsePowerPeek = useCaseGetPower.execute(apiDateRequest)
            val startDate = "$year-"
            val numberOfDays = 12
            // Resolves to the private three-argument member, which builds keys "yyyy-01" to
            // "yyyy-12".
            energyChartResponsePowerPeek.powerChartDTO = fillGapsPowerPeakForYear(startDate, numberOfDays, energyChartResponsePowerPeek.powerChartDTO)
            (navigator.loadPowerPeekChartData(energyChartResponsePowerPeek, xAxisOutPutForYear))
        }
    }

    /**
     * House and module ids are read when the request is built, not when it is sent.
     */
    fun buildRequestModelForDay(start: String, end: String): PowerPeekRequestDTO {
        val energyChartRequest = PowerPeekRequestDTO()
        energyChartRequest.housedId = houseManager.getDefaultHouseId()
        energyChartRequest.moduleId = smartMeterManager.getSmartMeterId()
        energyChartRequest.start = start
        energyChartRequest.end = end
        energyChartRequest.resolution = "H"
        return energyChartRequest
    }

    private fun buildRequestModelForDayLandscape(start: String, end: String): PowerPeekRequestDTO {
        val energyChartRequest = PowerPeekRequestDTO()
        energyChartRequest.housedId = houseManager.getDefaultHouseId()
        energyChartRequest.moduleId = smartMeterManager.getSmartMeterId()
        energyChartRequest.start = start
        energyChartRequest.end = end
        energyChartRequest.resolution = "Q"
        return energyChartRequest
    }

    fun buildRequestModelForMonth(start: String, end: String): PowerPeekRequestDTO {
        val energyChartRequest = PowerPeekRequestDTO()
        energyChartRequest.housedId = houseManager.getDefaultHouseId()
        energyChartRequest.moduleId = smartMeterManager.getSmartMeterId()
        energyChartRequest.start = start
        energyChartRequest.end = end
        energyChartRequest.resolution = "D"
        return energyChartRequest
    }

    fun buildRequestModelForYear(start: String, end: String): PowerPeekRequestDTO {
        val energyChartRequest = PowerPeekRequestDTO()
        energyChartRequest.housedId = houseManager.getDefaultHouseId()
        energyChartRequest.moduleId = smartMeterManager.getSmartMeterId()
        energyChartRequest.start = start
        energyChartRequest.end = end
        energyChartRequest.resolution = "M"
        return energyChartRequest
    }

    private fun formatToDecimal(numberToFormat:Int) :String{
        // Pads to two digits: 3 becomes "03" and 12 stays "12". Keys built from this must match
        // server date strings exactly.
        return  String.format(Locale.getDefault(), "%02d", numberToFormat)
    }


    /**
     * Holds the resolution picked by the last loadSearchChart call.
     */
    var resolution = "D"
    fun loadSearchChart(startDate: String,
                        endDate: String,
                        mIntegrationPeriod: Int) {
        // Equal start and end dates always give an hourly chart, whatever the integration period.
        if(startDate == endDate) {
            resolution = "H"
            buildModelRequestForSameDayResolution(startDate)
        } else {
            // 900, 3600 and 86400 are periods in seconds; 1 and 12 count months. Any other value
            // leaves the chart unchanged, and 900 reports no data.
            when (mIntegrationPeriod) {
                // 15 minutes
                ApiConstants.DAY_LANDSCAPE_HOURS_INTEGRATION_PERIOD -> {
                    navigator.noDataForTab()
                }
                // Hour
                ApiConstants.DAY_HOURS_INTEGRATION_PERIOD -> {
                    resolution = "D"
                    buildModelRequestForDResolution(startDate, endDate)
                }
                // Day
                ApiConstants.MONTH_DAYS_INTEGRATION_PERIOD -> {
                    resolution = "D"
                    buildModelRequestForDResolution(startDate, endDate)
                }
                // Month
                ApiConstants.YEAR_MONTHS_INTEGRATION_PERIOD -> {
                    resolution = "M"
                    buildModelRequestForMResolution(startDate, endDate)
                }
                // Year
                ApiConstants.YEARS_INTEGRATION_PERIOD -> {
                    resolution = "Y"
                    buildModelRequestForYears(startDate, endDate)
                }
            }
        }
    }

    private fun buildModelRequestForSameDayResolution(mSearchMomentStart: String) {
        // Throws if the string cannot be parsed.
        val start = convertSearchDate(mSearchMomentStart)!!
        val dateFormatted = convertDateForRequest(start)
        val apiDateRequest = buildRequestModelForDay(dateFormatted, dateFormatted)
        launch {
            val energyChartResponseCons = useCaseGetPower.execute(apiDateRequest)
            navigator.loadPowerPeekChartData(energyChartResponseCons, xAxisOutPutForDate)
        }
    }

    /**
     * Request Model for Daily resolution search
     * @param mSearchMomentStart start date
     * @param mSearchMomentEnd end date
     */
    private fun buildModelRequestForDResolution(mSearchMomentStart: String, mSearchMomentEnd: String) {
        val startDateAsDate = convertSearchDate(mSearchMomentStart)
        val endDateAsDate = convertSearchDate(mSearchMomentEnd)
        if(startDateAsDate != null && endDateAsDate != null) {
            val apiDateRequest = buildRequestModelForMonth(mSearchMomentStart, mSearchMomentEnd)
            launch {
                val energyChartResponseCons = useCaseGetPower.execute(apiDateRequest)

                val missingDays = getDaysBetweenDates(startDateAsDate, endDateAsDate)

                val dummyList = ArrayList<PowerChartDTO>().createDummyListForNDaysFormat(startDateAsDate, missingDays + 1)
                energyChartResponseCons.powerChartDTO =
                    energyChartResponseCons.powerChartDTO.toMutableList().apply { fillGapsFrom(dummyList) }

                navigator.loadPowerPeekChartData(energyChartResponseCons, xAxisOutPutForMonth)
            }
        }
    }

    /**
     * Request Model for Monthly resolution search
     * @param mSearchMomentStart start month date
     * @param mSearchMomentEnd end month date
     */
    private fun buildModelRequestForMResolution(mSearchMomentStart: String, mSearchMomentEnd: String) {
        val startDateAsDate = convertSearchDate(mSearchMomentStart)

        notNull(startDateAsDate) {
            val endDateAsDate = convertSearchDate(mSearchMomentEnd)
            notNull(endDateAsDate) {
                val apiDateRequest = buildRequestModelForYear(mSearchMomentStart, mSearchMomentEnd)

                // Inclusive month count. For 2023-11-15 to 2024-02-03 it is 12 + 1 - 10 + 1 = 4,
                // covering 2023-11 to 2024-02.
                val intervalBetween = getMonthsBetweenDates(startDateAsDate!!, endDateAsDate!!) + 1
                val startDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(startDateAsDate)

                notNull(apiDateRequest) {
                    launch {
                        val energyChartResponsePowerPeak =
                            useCaseGetPower.execute(apiDateRequest)
                        // This four-argument call resolves to the imported extension, not to the
                        // private three-argument member of the same name further down.
                        energyChartResponsePowerPeak.powerChartDTO = energyChartResponsePowerPeak.powerChartDTO.fillGapsPowerPeakForYear(
                            startDate,
                            intervalBetween,
                            energyChartResponsePowerPeak.powerChartDTO
                        )
                        navigator.loadPowerPeekChartData(
                            energyChartResponsePowerPeak,
                            xAxisOutPutForYear
                        )
                    }
                }
            }
        }
    }

    /**
     * Request Model for Yearly resolution search
     * @param mSearchMomentStart start month date
     * @param mSearchMomentEnd end month date
     */
    private fun buildModelRequestForYears(mSearchMomentStart: String, mSearchMomentEnd: String) {
        val startDateAsDate = convertSearchDate(mSearchMomentStart)

        notNull(startDateAsDate) {
            val endDateAsDate = convertSearchDate(mSearchMomentEnd)
            notNull(endDateAsDate) {
                // Re-formatting normalises any date that lenient parsing rolled over.
                val startDateFormatted = convertDateForRequest(startDateAsDate!!)
                val endDateFormatted = convertDateForRequest(endDateAsDate!!)

                val intervalBetween = getMonthsBetweenDates(startDateAsDate, endDateAsDate) + 1
                val startDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(startDateAsDate)

                val apiDateRequest = buildRequestModelForYear(startDateFormatted, endDateFormatted)

                notNull(apiDateRequest) {
                    launch {
                        val energyChartResponseCons = useCaseGetPower.execute(apiDateRequest)
                        var listFilled = energyChartResponseCons.powerChartDTO.fillGapsPowerPeakForYear(
                            startDate,
                            intervalBetween,
                            energyChartResponseCons.powerChartDTO
                        )

                        // Collapses the monthly entries into one entry per calendar year, holding
                        // that year's peak.
                        listFilled = aggregateMonthListIntoYears(listFilled, startDateAsDate, endDateAsDate)

                        energyChartResponseCons.powerChartDTO = listFilled
                        navigator.loadPowerPeekChartData(energyChartResponseCons, xAxisOutPutForYears)
                    }
                }
            }
        }
    }

    /**
     * Convert [String] date to a Date object
     *
     * @param date date string to convert
     *
     * @return Date object
     */
    private fun convertSearchDate(date: String): Date? {
        // SimpleDateFormat.parse throws ParseException on an unparseable string instead of
        // returning null. Parsing is lenient by default, so "2024-02-30" becomes 2024-03-01.
        return plainDateFormat.parse(date)
    }

    /**
     * Convert Date object to String object
     *
     * @param date to convert
     *
     * @return each date on the format - yyyy-MM-dd
     */
    private fun convertDateForRequest(date: Date): String {
        return plainDateFormat.format(date)
    }

    /**
     * Get year from date
     *
     * @param date date to work with
     *
     * @return year from the given date
     */
    private fun getYearFromDate(date: Date): String {
        return yearDateFormat.format(date)
    }

    /**
     * Get the number of months between two dates
     * @param startDate initial date
     * @param endDate final date
     *
     * @return int of the distance between two dates in number of months
     */
    internal fun getMonthsBetweenDates(startDate: Date, endDate: Date): Int {
        val startCal = GregorianCalendar()
        startCal.time = startDate

        val endCal = GregorianCalendar()
        endCal.time = endDate

        // The day of month is ignored, so Jan 31 to Feb 1 counts as 1. An end before the start
        // gives a negative count.
        return (endCal[Calendar.YEAR] - startCal[Calendar.YEAR]) * 12 + endCal[Calendar.MONTH] - startCal[Calendar.MONTH]
    }

    /**
     * Get the number of years between two dates
     * @param startDate initial date
     * @param endDate final date
     *
     * @return int of the distance between two dates in number of years
     */
    private fun getYearsBetweenDates(startDate: Date, endDate: Date): Int {
        val startCal = GregorianCalendar()
        startCal.time = startDate

        val endCal = GregorianCalendar()
        endCal.time = endDate

        return endCal[Calendar.YEAR] - startCal[Calendar.YEAR]
    }

    /**
     * Get the number of between two dates
     * @param startDay initial date
     * @param endDay final date
     *
     * @return int of the distance between two dates in number of days
     */
    internal fun getDaysBetweenDates(startDay: Date, endDay: Date): Int {
        // Only calendar days count; the time of day is ignored. The result does not depend on
        // argument order and is never negative. Example: 2023-12-31 (day 365) to 2024-01-01 (day
        // 1) gives 365 - 365 + 1 = 1.
        val startCal = Calendar.getInstance()
        startCal.time = startDay

        val endCal = Calendar.getInstance()
        endCal.time = endDay

        var start = startCal.clone() as Calendar
        var end = endCal.clone() as Calendar

        // If the two dates are in the same year, the calculation is trivial.
        if (start[Calendar.YEAR] == end[Calendar.YEAR]) {
            return abs(start[Calendar.DAY_OF_YEAR] - end[Calendar.DAY_OF_YEAR])
        } else {
            // If the years are different, we make start the later of the two
            if (end[Calendar.YEAR] > start[Calendar.YEAR]) {
                val temp = start
                start = end
                end = temp
            }

            // Day of the year of the later date
            val numberOfDays = start[Calendar.DAY_OF_YEAR]

            // Sum the lengths of the years going back from the later date to the earlier one
            var yearsDays = 0
            while(start[Calendar.YEAR] > end[Calendar.YEAR]){
                start.add(Calendar.YEAR, -1)
                // Steps back one year first, so the length counted is the earlier year's: 366 for
                // a leap year, 365 otherwise.
                yearsDays += start.getActualMaximum(Calendar.DAY_OF_YEAR)
            }

            // Add the two numbers to get the number of days between the two dates.
            return yearsDays - end[Calendar.DAY_OF_YEAR] + numberOfDays
        }
    }

    /**
     * Aggregates the monthly values into one entry per year holding the highest value of that year
     */
    internal fun aggregateMonthListIntoYears(fill: List<PowerChartDTO>, date1: Date, date2: Date): List<PowerChartDTO> {
        // Years run from date1's year through date2's year inclusive.
        var year = getYearFromDate(date1).toInt()
        val intervalYears: Int = getYearsBetweenDates(date1, date2)

        val list: ArrayList<PowerChartDTO> = arrayListOf()

        for (i in 0..intervalYears) {
            // Keys are expected to start with "yyyy", so a substring match on the year picks out
            // that year's months.
            val listWithTheCorrectYear = fill.asSequence().filter { it.date.contains("$year") }.toList()
            val powerConsumptionChartDTO = PowerChartDTO()
            powerConsumptionChartDTO.date = year.toString()

            val value: List<Double> =
                listWithTheCorrectYear.map { it.value?.d ?: 0.0 }

            val powerPeekValueDTO = PowerPeekValueDTO()
            // max() throws on an empty list, so every year from date1 to date2 needs at least one
            // matching entry. Entries with no value count as 0.0.
            powerPeekValueDTO.d = value.max()
            powerConsumptionChartDTO.value = powerPeekValueDTO
            list.add(powerConsumptionChartDTO)
            year++
        }
        return list
    }

    /**
     * Fill the gaps of the power peak list of data for day results in landscape mode (15-minute slots)
     * @param date current Date
     * @param serverResults list with the data from the server
     *
     * @return power list with the gaps fill
     */
    private fun fillGapsPowerPeakForLandScape(
        date: Date,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        // 96 slots of 15 minutes cover the 24 hours from midnight.
        val dateList = createDummyListWithDateFormat(
            date,
            serverDateFormatForDateLandScapeRequest,
            96
        )
        // Each slot takes the first server entry whose date string matches exactly, otherwise the
        // zero placeholder. Server entries with any other date string are dropped.
        return dateList.mapTo(mutableListOf()) { it ->
            serverResults.find { serverPower -> it.date == serverPower.date }
                ?: it
        }
    }

    /**
     * Populates a dummy list with `units` slots of 15 minutes starting at the beginning of the given day.
     *
     * @param initDate initial Date
     * @param dateFormat date format
     * @param units number of 15-minute slots
     *
     * @return list of PowerChartDTO with the requested dummy data nonetheless
     */
    private fun createDummyListWithDateFormat(
        initDate: Date,
        dateFormat: String,
        units: Int
    ): List<PowerChartDTO> {
        val list: MutableList<PowerChartDTO> = ArrayList()
        val dummyDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = initDate

        // Slots always start at midnight, whatever the time of day in initDate.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        for (i in 1..units) {
            val dummyPower = PowerChartDTO()
            dummyPower.date = (dummyDateFormat.format(calendar.time))
            val powerPeekDTO = PowerPeekValueDTO()
            powerPeekDTO.d = 0.0
            dummyPower.value = (powerPeekDTO)
            list.add(dummyPower)
            calendar.add(Calendar.MINUTE, 15)
        }
        return list
    }

    /**
     * Populates a dummy list with `units` of hours depending on the day tab the view is showing.
     *
     * @param initDate initial Date
     * @param dateFormat date format
     * @param units number of hours to offset
     *
     * @return list of PowerChartDTO with the requested dummy data nonetheless
     */
    private fun createDummyListWithDateFormatForDayTab(
        initDate: Date,
        dateFormat: String,
        units: Int
    ): List<PowerChartDTO> {
        val list: MutableList<PowerChartDTO> = ArrayList()
        val dummyDateFormat= SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = initDate
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        for (i in 1..units) {
            val dummyPower = PowerChartDTO()
            dummyPower.date = (dummyDateFormat.format(calendar.time))
            val powerPeekDTO = PowerPeekValueDTO()
            powerPeekDTO.d = 0.0
            dummyPower.value = (powerPeekDTO)
            list.add(dummyPower)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
        }
        return list
    }

    /**
     * Fill the gaps of the power peak list of data for year results
     * @param date date prefix (yyyy-)
     * @param year number of entries to generate
     * @param serverResults list with the data from the server
     *
     * @return power list with the gaps fill
     */
    private fun fillGapsPowerPeakForYear(
        date: String,
        year : Int,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val dateList = createDummyList(date,  year)
        return dateList.mapTo(mutableListOf()) { it ->
            serverResults.find { serverPower -> it.date == serverPower.date }
                ?: it
        }
    }

    private fun createDummyList(
        startDate: String,
        digitNumber: Int
    ): List<PowerChartDTO> {
        val list: MutableList<PowerChartDTO> = ArrayList()
        // Populate a dummy list with `digitNumber` entries on it
        for (i in 1..digitNumber) {
            val dummyPower = PowerChartDTO()
            // With startDate "2024-" and 12 entries, the keys run "2024-01" to "2024-12".
            dummyPower.date = "$startDate${formatToDecimal(i)}"
            val energyPlanDTO = PowerPeekValueDTO()
            energyPlanDTO.d = 0.0
            dummyPower.value = (energyPlanDTO)
            list.add(dummyPower)
        }
        return list
    }

    /**
     * Fill the gaps of the power peak list of data for month results
     * @param date date prefix (yyyy-MM-)
     * @param year number of days to generate
     * @param serverResults list with the data from the server
     *
     * @return power list with the gaps fill
     */
    private fun fillGapsPowerPeakForMonth(
        date: String,
        year : Int,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val dateList = createDummyListForMonth(date,  year)
        return dateList.mapTo(mutableListOf()) { it ->
            serverResults.find { serverPower -> it.date == serverPower.date }
                ?: it
        }
    }

    private fun createDummyListForMonth(
        startDate: String,
        digitNumber: Int
    ): List<PowerChartDTO> {
        val list: MutableList<PowerChartDTO> = ArrayList()
        // Populate a dummy list with `digitNumber` days on it
        for (i in 1..digitNumber) {
            val dummyPower = PowerChartDTO()
            // With prefix "2024-02-" and 29 days, the keys run "2024-02-01" to "2024-02-29".
            dummyPower.date = "$startDate${formatToDecimal(i)}"
            val energyPlanDTO = PowerPeekValueDTO()
            energyPlanDTO.d = 0.0
            dummyPower.value = (energyPlanDTO)
            list.add(dummyPower)
        }
        return list
    }

    /**
     * Fill the gaps of the power peak list of data for day results
     * @param date current Date
     * @param serverResults list with the data from the server
     *
     * @return power list with the gaps fill
     */
    private fun fillGapsPowerPeakForDate(
        date: Date,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        // 24 hourly slots from midnight, with keys in "yyyy-MM-dd HH:mm:ss" form, which server
        // dates must match exactly.
        val dateList = createDummyListWithDateFormatForDayTab(
            date,
            serverDateFormatForDateLandScapeRequest,
            24
        )
        return dateList.mapTo(mutableListOf()) { it ->
            serverResults.find { serverPower -> it.date == serverPower.date }
                ?: it
        }
    }


}
