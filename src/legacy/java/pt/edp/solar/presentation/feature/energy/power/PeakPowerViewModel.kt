/*
 * Fetches peak-power chart data for day, quarter-hour day, month, year, billing-period and free
 * search ranges, then hands it to the navigator with an x-axis label pattern. Each load builds a
 * PowerPeekRequestDTO (house and module ids from the storage manager, start, end, resolution
 * letter) and runs the power use case in the background. In the callback a null powerChartDTO goes
 * to noDataForTab; otherwise most paths pad the server list with zero-valued placeholders keyed by
 * exact date strings, so every slot on the axis exists. Both use cases must be injected through
 * the setters before any load runs, and the resolution and isBimonthly fields are shared state
 * rewritten by the search and billing paths.
 */
package pt.edp.solar.presentation.feature.energy.power

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekValueDTO
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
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
 * Chart view model for the peak-power tab, built on the shared energy base view model that
 * supplies the navigator and executeUseCaseInBackground.
 */
class PeakPowerViewModel : BaseEnergyViewModel() {

    /**
     * A tip qualifies only when it is a contracted-power tip and also reports optimization
     * potential; either check alone is not enough.
     */
    override fun isTheCorrectTip(tip: RedyTip): Boolean {
        return tip.isContractedPowerTip && tip.hasOptimizationPotential()
    }
    /**
     * Both use cases are lateinit and are only assigned by the setters below, so any load method
     * called before injection fails on first access.
     */
    private lateinit var useCaseGetBillingPeriods: UseCaseGetBillingPeriods
    internal lateinit var useCaseGetPower: UseCaseGetPowerPeek
    /**
     * Formats request dates for the day and month tabs as yyyy-MM-dd using the app-chosen locale
     * rather than the device default.
     */
    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())


    /**
     * Label patterns given to the navigator per tab; in SimpleDateFormat syntax "H' H'" renders
     * hour 14 as "14 H" and "HH'h'00" renders it as "14h00".
     */
    val xAxisOutPutForDate = "H' H'"
    private val xAxisOutPutForDateLandScape = "HH'h'00"
    val xAxisOutPutForMonth = "dd MMM"
    val xAxisOutPutForYear = "MMM"
    val xAxisOutPutForYears = "yyyy"


    val serverDateFormatForDateRequest = "yyyy-MM-dd HH"
    /**
     * Both day placeholder builders format with this pattern, so hourly and quarter-hour server
     * dates must look like "2024-03-05 13:00:00" to be matched.
     */
    val serverDateFormatForDateLandScapeRequest = "yyyy-MM-dd HH:mm:ss"
    val serverDateFormatForMonthRequest = "yyyy-MM-dd"
    val serverDateFormatForYearRequest = "yyyy-MM"
    val serverDateFormatForYearsRequest = "yyyy"

    /**
     * Used to parse and re-emit yyyy-MM-dd search dates and billing dates, in the device default
     * locale.
     */
    private val plainDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val yearDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    /**
     * Last resolution letter chosen by loadSearchChart; it starts as daily and is overwritten on
     * each search.
     */
    var resolution = "D"

    fun setUseCaseGetPowerPeek(useCase: UseCaseGetPowerPeek) {
        this.useCaseGetPower = useCase
    }

    fun setUseCaseGetBillingPeriods(useCase: UseCaseGetBillingPeriods) {
        this.useCaseGetBillingPeriods = useCase
    }

    /**
     * Asks for one day at hourly resolution, with start and end set to the same yyyy-MM-dd string,
     * then pads the answer to 24 hourly slots.
     */
    fun loadDayChartData(queryData: ChartQueryData) {
        val dto = buildRequestModelForDay(
                getDateFormatForDateTab(queryData.startDate),
                getDateFormatForDateTab(queryData.startDate)
        )
        executeUseCaseInBackground(useCaseGetPower, dto) { response ->
            if (response.powerChartDTO != null) {
                response.powerChartDTO = fillGapsPowerPeakForDate(queryData.startDate!!, response.powerChartDTO!!)
                navigator.loadPowerPeekChartData(response, xAxisOutPutForDate)
            } else {navigator.noDataForTab()}
        }
    }

    /**
     * startDate is captured before the background call so the callback pads against the requested
     * day, at quarter-hour resolution with 96 slots.
     */
    fun loadDayChartDataLandscape(queryData: ChartQueryData) {
        val dto = buildRequestModelForDayLandscape(
            getDateFormatForDateTab(queryData.startDate),
            getDateFormatForDateTab(queryData.startDate)
        )
        val startDate = queryData.startDate
        executeUseCaseInBackground(useCaseGetPower, dto) { response ->
            if (response.powerChartDTO != null) {
                response.powerChartDTO = fillGapsPowerPeakForLandScape(startDate!!, response.powerChartDTO!!)
                navigator.loadPowerPeekChartData(response, xAxisOutPutForDateLandScape)
            } else {navigator.noDataForTab()}
        }
    }

    fun loadMonthChartData(queryData: ChartQueryData) {
        val startDate = getDateFormatForDateTab(queryData.startDate)
        val calendar = Calendar.getInstance()
        calendar.time = queryData.startDate
        // Moves the calendar to the month's last day so the request covers from the given start
        // date to month end; for 2024-02-10 the end becomes 2024-02-29.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        val endDate = getDateFormatForDateTab(calendar.time)
        val dto = buildRequestModelForMonth(startDate, endDate)
        executeUseCaseInBackground(useCaseGetPower, dto) { response ->
            if (response.powerChartDTO != null) {
                // The calendar still holds the month's last day, so this gives the month length;
                // with the prefix "2024-02-" the slots run "2024-02-01" to "2024-02-29".
                val numberOfDaysInMonth = calendar.getActualMaximum(Calendar.DATE)
                val month = formatToDecimal(calendar.get(Calendar.MONTH) + 1)
                response.powerChartDTO = fillGapsPowerPeakForMonth(
                    "${calendar.get(Calendar.YEAR)}-$month-", numberOfDaysInMonth, response.powerChartDTO!!
                )
                navigator.loadPowerPeekChartData(response, xAxisOutPutForMonth)
            } else {navigator.noDataForTab()}
        }
    }

    /**
     * Reads billing periods for the account manager's default house, marks the view model
     * bimonthly if any period says "bimonthly", sorts periods by end date ascending and passes the
     * processed list to the callback.
     */
    fun getBillingPeriodDates(callback: (List<BillingPeriodDTO>) -> Unit) {
        val houseId = EdpRedyApplication.getRedyAccountManagerInstance().defaultHouseId
        executeUseCaseInBackground(useCaseGetBillingPeriods, houseId) { dto ->
            val minHoursFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val billingPeriods = dto.billingPeriods
            val billingTypeIsBimonthly = billingPeriods.any { it.billingPeriod == "bimonthly" }
            isBimonthly = billingTypeIsBimonthly

            // End dates must parse as yyyy-MM-dd; a date in another shape makes LocalDate.parse
            // throw inside the callback.
            val sorted = dto.billingPeriods.sortedBy { LocalDate.parse(it.getEndBillingDate(), minHoursFormatter) }
            val processed = processBillingPeriods(sorted, isBimonthly)
            Timber.e("getBillingPeriodDates: %s", processed)
            callback(processed)
        }
    }
    /**
     * Set from the billing-period list before each billing request; it picks monthly versus daily
     * resolution for that request.
     */
    var isBimonthly = false

    fun loadBillingPeriodData(queryData: ChartQueryData) {
        getBillingPeriodDates { billingPeriods ->
            isBimonthly = billingPeriods.any { it.billingPeriod == "bimonthly" }
            // The query index counts back from the last processed period: index 0 picks the last
            // entry and -1 the one before it. With 6 periods, index -2 picks position 3, so the
            // index must lie between -(size-1) and 0.
            val index = (queryData.index!! + (billingPeriods.size - 1))
            val startBillingDate = billingPeriods[index].startBillingDate
            val endBillingDate = billingPeriods[index].endBillingDate

            val startDate = convertSearchDate(startBillingDate)
            val endDate = convertSearchDate(endBillingDate)

            if (startDate == null || endDate == null) return@getBillingPeriodDates

            // Bimonthly periods are fetched at monthly resolution, the others at daily resolution,
            // using the raw billing date strings.
            val dto = if (isBimonthly) {
                buildRequestModelForYear(startBillingDate, endBillingDate)
            } else {
                buildRequestModelForMonth(startBillingDate, endBillingDate) //yyyy-MM-dd
            }
            executeUseCaseInBackground(useCaseGetPower, dto) { response ->
                if (response.powerChartDTO == null) { navigator.noDataForTab(); return@executeUseCaseInBackground }
                // The slot count is inclusive of both ends: 2024-01-15 to 2024-02-14 is 30 days
                // apart, giving 31 daily slots.
                val daysBetweenDates = if (isBimonthly) getMonthsBetweenDates(startDate, endDate) else getDaysBetweenDates(startDate, endDate)

                val numberOfDays = daysBetweenDates + 1
                val newList = createDummyListForNDaysFormat(ArrayList(), startDate, numberOfDays)
                fillGapsFrom(response.powerChartDTO!!, newList)
                // For bimonthly billing the fetched response is not drawn; loadSearchChart with
                // period 1 issues a fresh monthly request that is padded per month, unless start
                // and end are the same string.
                if (isBimonthly) {
                    loadSearchChart(startBillingDate, endBillingDate, 1)
                } else {
                    navigator.loadPowerPeekChartData(response, xAxisOutPutForMonth)
                }
            }

        }
    }

    /**
     * Requests the whole calendar year of the start date at monthly resolution, then pads to
     * twelve "yyyy-MM" slots.
     */
    fun loadYearChartData(queryData: ChartQueryData) {
        val calendar = GregorianCalendar(Locale.getDefault())
        calendar.time = queryData.startDate
        val year = calendar.get(Calendar.YEAR)
        val dto = buildRequestModelForYear("$year-01-01", "$year-12-31")
        executeUseCaseInBackground(useCaseGetPower, dto) { response ->
            if (response.powerChartDTO != null) {
                // Called without a receiver, this resolves to the private member below, not the
                // imported extension of the same name.
                response.powerChartDTO = fillGapsPowerPeakForYear(
                    "$year-",
                    12,
                    response.powerChartDTO!!
                )
                navigator.loadPowerPeekChartData(response, xAxisOutPutForYear)
            } else {navigator.noDataForTab()}}
    }

    /**
     * Walks the 96 quarter-hour placeholders in order and keeps the first server entry whose date
     * string equals the slot's, or else the zero placeholder. The result is always 96 entries
     * long, and server entries with unmatched dates are dropped.
     */
    private fun fillGapsPowerPeakForLandScape(
        date: Date,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val emptyList =
            createDummyListWithDateFormat(date, serverDateFormatForDateLandScapeRequest, 96)
        val returnList = ArrayList<PowerChartDTO>()
        emptyList.forEach { item ->
            val serverItem = serverResults.firstOrNull {
                it.date == item.date
            }
            returnList.add(serverItem ?: item)
        }
        return returnList
    }

    /**
     * Starts at local midnight of the given day and emits size entries with value 0.0, stepping 15
     * minutes each time; 96 steps cover 24 hours, from "… 00:00:00" to "… 23:45:00".
     */
    private fun createDummyListWithDateFormat(date: Date, dateFormat: String, size: Int): List<PowerChartDTO> {
        val dummyList = ArrayList<PowerChartDTO>()
        val serverDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val cal = Calendar
            .getInstance()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        (1..size).forEach { _ ->
            val chartDTO = PowerChartDTO()
            chartDTO.date = serverDateFormat.format(cal.time)
            val value = PowerPeekValueDTO()
            value.d = 0.0
            chartDTO.value = value
            dummyList.add(chartDTO)
            cal.add(
                Calendar.MINUTE,
                15
            )//landscape: 24h in quarter-hour steps
        }
        return dummyList
    }

    /**
     * Same as the quarter-hour builder but steps one hour per entry, so 24 entries run from "…
     * 00:00:00" to "… 23:00:00".
     */
    private fun createDummyListWithDateFormatForDayTab(
        date: Date,
        dateFormat: String,
        size: Int
    ): List<PowerChartDTO> {
        val dummyList = ArrayList<PowerChartDTO>()
        val serverDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val cal = Calendar
            .getInstance()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        (1..size).forEach { _ ->
            val chartDTO = PowerChartDTO()
            chartDTO.date = serverDateFormat.format(cal.time)
            val value = PowerPeekValueDTO()
            value.d = 0.0
            chartDTO.value = value
            dummyList.add(chartDTO)
            cal.add(
                Calendar.HOUR,
                1
            )
        }
        return dummyList
    }

    private fun getDateFormatForDateTab(original: Date?): String {
        return dtFormat.format(original)
    }

    /**
     * Pads a monthly series: each generated "prefix + two-digit index" slot takes the first server
     * entry with the same date, or keeps zero.
     */
    private fun fillGapsPowerPeakForYear(
        date: String,
        size: Int,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val emptyDayList = createDummyList(date, size)
        val returnList = ArrayList<PowerChartDTO>()
        emptyDayList.forEach { item ->
            val serverItem = serverResults.firstOrNull {
                it.date == item.date
            }
            returnList.add(serverItem ?: item)
        }
        return returnList
    }

    /**
     * Appends a zero-padded index to the prefix for 1..size, so "2023-" with 12 yields "2023-01"
     * through "2023-12", each with value 0.0.
     */
    private fun createDummyList(date: String, size: Int): List<PowerChartDTO> {
        val dummyList = ArrayList<PowerChartDTO>()
        for (i in 1..size) {
            val chartDTO = PowerChartDTO()
            chartDTO.date = date + formatToDecimal(i)
            val value = PowerPeekValueDTO()
            value.d = 0.0
            chartDTO.value = value
            dummyList.add(chartDTO)
        }
        return dummyList
    }

    /**
     * Daily counterpart of the year padding: the output keeps placeholder order and length, one
     * entry per day of the month.
     */
    private fun fillGapsPowerPeakForMonth(
        date: String,
        days: Int,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val emptyDayList = createDummyListForMonth(date, days)
        val returnList = ArrayList<PowerChartDTO>()
        emptyDayList.forEach { item ->
            val serverItem = serverResults.firstOrNull {
                it.date == item.date
            }
            returnList.add(serverItem ?: item)
        }
        return returnList
    }

    /**
     * Builds day keys: prefix "2024-02-" with 29 yields "2024-02-01" to "2024-02-29", each holding
     * 0.0.
     */
    private fun createDummyListForMonth(date: String, size: Int): List<PowerChartDTO> {
        val dummyList = ArrayList<PowerChartDTO>()
        for (i in 1..size) {
            val chartDTO = PowerChartDTO()
            chartDTO.date = date + formatToDecimal(i)
            val value = PowerPeekValueDTO()
            value.d = 0.0
            chartDTO.value = value
            dummyList.add(chartDTO)
        }
        return dummyList
    }

    /**
     * Pads an hourly day to 24 slots keyed "yyyy-MM-dd HH:mm:ss", taking the first matching server
     * entry per hour or a zero placeholder.
     */
    private fun fillGapsPowerPeakForDate(
        date: Date,
        serverResults: List<PowerChartDTO>
    ): List<PowerChartDTO> {
        val emptyList =
            createDummyListWithDateFormatForDayTab(date, serverDateFormatForDateLandScapeRequest, 24)
        val returnList = ArrayList<PowerChartDTO>()
        emptyList.forEach { item ->
            val serverItem = serverResults.firstOrNull {
                it.date == item.date
            }
            returnList.add(serverItem ?: item)
        }
        return returnList
    }


    /**
     * The request builders differ only in the resolution letter: H for hourly, Q for quarter-hour,
     * D for daily and M for monthly; house and module ids are read from the storage manager on
     * each call.
     */
    fun buildRequestModelForDay(start: String, end: String): PowerPeekRequestDTO {
        val requestBody = PowerPeekRequestDTO()
        requestBody.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId
        requestBody.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        requestBody.start = start
        requestBody.end = end
        requestBody.resolution = "H"
        return requestBody
    }

    private fun buildRequestModelForDayLandscape(
        start: String,
        end: String
    ): PowerPeekRequestDTO {
        val requestBody = PowerPeekRequestDTO()
        requestBody.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId
        requestBody.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        requestBody.start = start
        requestBody.end = end
        requestBody.resolution = "Q"
        return requestBody
    }

    fun buildRequestModelForMonth(start: String, end: String): PowerPeekRequestDTO {
        val requestBody = PowerPeekRequestDTO()
        requestBody.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId
        requestBody.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        requestBody.start = start
        requestBody.end = end
        requestBody.resolution = "D"
        return requestBody
    }

    fun buildRequestModelForYear(start: String, end: String): PowerPeekRequestDTO {
        val requestBody = PowerPeekRequestDTO()
        requestBody.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId
        requestBody.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        requestBody.start = start
        requestBody.end = end
        requestBody.resolution = "M"
        return requestBody
    }

    /**
     * Zero-pads to two digits, e.g. 7 becomes "07", so generated keys line up with yyyy-MM and
     * yyyy-MM-dd server dates.
     */
    private fun formatToDecimal(value: Int): String {
        return String.format(Locale.getDefault(), "%02d", value)
    }

    /**
     * Identical start and end strings always produce a single hourly day, whatever the period.
     * Otherwise the period picks the path: 900 shows no data, 86400 and 3600 load daily, 1 loads
     * monthly and 12 loads yearly totals. Any other value sends nothing to the navigator.
     */
    fun loadSearchChart(startDate: String, endDate: String, mIntegrationPeriod: Int) {
        if (startDate == endDate) {
            resolution = "H"
            buildModelRequestForSameDayResolution(startDate)
            return
        }
        when (mIntegrationPeriod) {
            900 -> navigator.noDataForTab()//quarter hour
            86400
            -> {
                resolution = "D"
                buildModelRequestForDResolution(startDate, endDate)
            }
            3600 -> {
                resolution = "D"
                buildModelRequestForDResolution(startDate, endDate)
            }
            1 -> {
                resolution = "M"
                buildModelRequestForMResolution(startDate, endDate)
            }
            12 -> {
                resolution = "Y"
                buildModelRequestForYears(startDate, endDate)
            }
        }
    }

    /**
     * Parses and re-formats the date to yyyy-MM-dd before the hourly request; the response is
     * shown without gap filling.
     */
    private fun buildModelRequestForSameDayResolution(startDate: String) {
        val date = convertSearchDate(startDate)
        val correctDateForRequest = convertDateForRequest(date!!)
        val dto = buildRequestModelForDay(correctDateForRequest, correctDateForRequest)


        executeUseCaseInBackground(useCaseGetPower, dto) { response ->
            if (response.powerChartDTO != null) {
                navigator.loadPowerPeekChartData(response, xAxisOutPutForDate)
            } else {navigator.noDataForTab()}}

    }

    /**
     * Requests daily data with the original strings and computes an inclusive day count only when
     * both strings parse.
     */
    private fun buildModelRequestForDResolution(startDate: String, endDate: String) {
        val date = convertSearchDate(startDate)
        val lastDay = convertSearchDate(endDate)

        if (date != null && lastDay != null) {
            val dto = buildRequestModelForMonth(startDate, endDate)
            executeUseCaseInBackground(useCaseGetPower, dto) { response ->
                if (response.powerChartDTO != null) {
                    val daysBetweenDates = getDaysBetweenDates(
                        date,
                        lastDay
                    )
                    val numberOfDays = daysBetweenDates + 1
                    val newList = createDummyListForNDaysFormat(ArrayList(), date, numberOfDays)
                    fillGapsFrom(response.powerChartDTO!!, newList)
                    navigator.loadPowerPeekChartData(response, xAxisOutPutForMonth)
                } else {navigator.noDataForTab()}}
        }
    }

    /**
     * Counts months inclusively by calendar month: 2023-11-20 to 2024-02-10 gives 1*12 + 1 - 10 =
     * 3, so 4 slots start at "2023-11". The receiver-style fill call goes to the imported
     * extension, not the private member.
     */
    private fun buildModelRequestForMResolution(startDate: String, endDate: String) {
        val date = convertSearchDate(startDate)
        date.notNull {
            val lastDay = convertSearchDate(endDate)
            lastDay.notNull {
                val dto = buildRequestModelForYear(startDate, endDate)
                val monthsBetweenDates = getMonthsBetweenDates(date!!, lastDay!!)
                val numberOfMonths = monthsBetweenDates + 1
                val yearMonthStart = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                dto.notNull {
                    executeUseCaseInBackground(useCaseGetPower, dto) { response ->
                        if (response.powerChartDTO != null) {
                            response.powerChartDTO = response.powerChartDTO!!.fillGapsPowerPeakForYear(yearMonthStart, numberOfMonths, response.powerChartDTO!!)
                            navigator.loadPowerPeekChartData(response, xAxisOutPutForYear)
                        } else {navigator.noDataForTab()}}
                }
            }
        }
    }

    /**
     * Fetches the range monthly with re-formatted dates, pads months from the start month, then
     * collapses them into one peak per calendar year for the yyyy axis.
     */
    private fun buildModelRequestForYears(startDate: String, endDate: String) {
        val date = convertSearchDate(startDate)
        date.notNull {
            val lastDay = convertSearchDate(endDate)
            lastDay.notNull {
                val correctDateForRequestStart = convertDateForRequest(date!!)
                val correctDateForRequestEnd = convertDateForRequest(lastDay!!)
                val monthsBetweenDates = getMonthsBetweenDates(date, lastDay)
                val numberOfMonths = monthsBetweenDates + 1
                val yearMonthStart = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)

                val dto = buildRequestModelForYear(
                    correctDateForRequestStart,
                    correctDateForRequestEnd
                )
                dto.notNull {
                    executeUseCaseInBackground(useCaseGetPower, dto) { response ->
                        if (response.powerChartDTO != null) {
                            val monthsFilleGaps = response.powerChartDTO!!.fillGapsPowerPeakForYear(yearMonthStart, numberOfMonths, response.powerChartDTO!!)
                            response.powerChartDTO = aggregateMonthListIntoYears(monthsFilleGaps, date, lastDay)
                            navigator.loadPowerPeekChartData(response, xAxisOutPutForYears)
                        } else {navigator.noDataForTab()}}
                }
            }
        }
    }

    /**
     * SimpleDateFormat.parse throws ParseException on text it cannot read rather than returning
     * null.
     */
    private fun convertSearchDate(date: String): Date? {
        return plainDateFormat.parse(date)
    }

    private fun convertDateForRequest(date: Date): String {
        return plainDateFormat.format(date)
    }

    private fun getYearFromDate(date: Date): String {
        return yearDateFormat.format(date)
    }

    /*
     * Returns no of months between two dates
     */
    private fun getMonthsBetweenDates(startDate: Date, endDate: Date): Int {
        // Uses calendar months only, ignoring the day, so Jan 31 to Feb 1 counts as 1; the result
        // is negative when the end falls in an earlier month.
        val startCalendar = GregorianCalendar()
        startCalendar.time = startDate
        val endCalendar = GregorianCalendar()
        endCalendar.time = endDate
        val diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
        return diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
    }

    private fun getYearsBetweenDates(startDate: Date, endDate: Date): Int {
        // Counts calendar-year boundaries only: 2021-12-31 to 2022-01-01 gives 1.
        val startCalendar = GregorianCalendar()
        startCalendar.time = startDate
        val endCalendar = GregorianCalendar()
        endCalendar.time = endDate
        return endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
    }

    /**
     * Returns the number of days between two dates. The time part of the days is ignored in this calculation, so an interval
     * between 2013-02-20T23:00 and 2013-02-21T01:00 will return 1 day.
     */
    private fun getDaysBetweenDates(startDay: Date, endDay: Date): Int {
        // Within one year this is the absolute day-of-year gap. Across years the later date is
        // swapped into firstCal and stepped back a year at a time, adding each reached year's
        // length. For 2023-12-31 to 2024-01-02: 365 for 2023, minus day 365, plus day 2, gives 2,
        // in either argument order.
        var firstCal = Calendar.getInstance()
        firstCal.time = startDay
        var secondCal = Calendar.getInstance()
        secondCal.time = endDay
        if (firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)) {
            return abs(firstCal.get(Calendar.DAY_OF_YEAR) - secondCal.get(Calendar.DAY_OF_YEAR))
        }
        if (secondCal.get(Calendar.YEAR) > firstCal.get(Calendar.YEAR)) {
            val temp = firstCal
            firstCal = secondCal
            secondCal = temp
        }
        // Captured before the loop because the loop shifts firstCal's year, which can change its
        // day of year.
        val firstCalDayOfTheYear = firstCal.get(Calendar.DAY_OF_YEAR)
        var daysAdjust = 0
        while (firstCal.get(Calendar.YEAR) > secondCal.get(Calendar.YEAR)) {
            firstCal.add(Calendar.YEAR, -1)
            daysAdjust += firstCal.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        return daysAdjust - secondCal.get(Calendar.DAY_OF_YEAR) + firstCalDayOfTheYear

    }

    /**
     * For each calendar year from date1's year to date2's, keeps the monthly entries whose date
     * contains that year and stores their largest value, with a missing value counting as 0.0.
     * Months 2022-11 to 2023-02 give "2022" from Nov and Dec and "2023" from Jan and Feb.
     */
    private fun aggregateMonthListIntoYears(
        fill: List<PowerChartDTO>,
        date1: Date,
        date2: Date
    ): List<PowerChartDTO> {
        var currentYear = getYearFromDate(date1).toInt()
        val yearsBetweenDates = getYearsBetweenDates(date1, date2)
        val newList = ArrayList<PowerChartDTO>()

        for (x in 1..yearsBetweenDates + 1) {
            val gg = fill.filter { it.date.contains(currentYear.toString()) }
            val peaks = gg.map { it.value?.d ?: 0.0 }
                .toList()

            val powerChartDTO = PowerChartDTO()
            powerChartDTO.date = currentYear.toString()//Related to x-axis

            val value = PowerPeekValueDTO()
            value.d = peaks.max()
            powerChartDTO.value = value
            newList.add(powerChartDTO)
            currentYear++
        }
        return newList
    }

}
