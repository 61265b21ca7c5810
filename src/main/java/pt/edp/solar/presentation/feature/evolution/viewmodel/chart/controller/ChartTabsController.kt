/*
 * Builds the labels for the evolution chart's period tabs, the date that a tab offset selects, and
 * whether that offset is the oldest tab. A tab offset is 0 for the current period and negative for
 * earlier ones. For the year, month and day filters, the labels form a window of two or three
 * consecutive periods around the selected one. Periods whose last nanosecond is not after the
 * default house's creation date are left out of that window. Per-invoice labels come from the
 * billing-period dates, and a user-defined period gives a single range label.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.controller

import android.content.Context
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import pt.edp.solar.R
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.util.getMonthStr

class ChartTabsController(
    private val houseManager: HouseManager,
    private val localeManager: LocaleManager,
    private val context: Context,
) {
    /**
     * Dispatches on the filter. Per-invoice dates are reversed first, so the index arithmetic in
     * getPerInvoiceTabsStr treats the last list entry as the newest tab.
     */
    fun getTabs(filterOption: FilterOption, tabOffset: Int, startDate: ZonedDateTime?, endDate: ZonedDateTime?, billingPeriods: List<LocalDate>): List<String> {
        return when(filterOption) {
            FilterOption.PerMonth -> getYearsTabsStr(tabOffset)
            FilterOption.PerDay -> getMonthsTabsStr(tabOffset)
            FilterOption.PerHour -> getDaysTabsStr(tabOffset)
            FilterOption.Per15Minutes -> getDaysTabsStr(tabOffset)
            FilterOption.PerInvoice -> getPerInvoiceTabsStr(tabOffset, billingPeriods.reversed())
            FilterOption.DefinePeriod -> getDefinePeriodTab(startDate, endDate)
        }
    }

    /**
     * Subtracting the negated offset moves back in time; for example, offset -2 under PerDay gives
     * the moment two months before now. A user-defined period always reports the current moment.
     */
    fun getCurrentSelectedDate(filterOption: FilterOption, tabOffset: Int): ZonedDateTime {
        return when(filterOption) {
            FilterOption.PerMonth -> ZonedDateTime.now().minusYears(-tabOffset.toLong())
            FilterOption.PerDay -> ZonedDateTime.now().minusMonths(-tabOffset.toLong())
            FilterOption.PerHour -> ZonedDateTime.now().minusDays(-tabOffset.toLong())
            FilterOption.Per15Minutes -> ZonedDateTime.now().minusDays(-tabOffset.toLong())
            FilterOption.PerInvoice -> ZonedDateTime.now().minusMonths(-tabOffset.toLong())
            FilterOption.DefinePeriod -> ZonedDateTime.now()
        }
    }

    /**
     * Returns up to three month labels centred on the selected index, size - 1 + tabOffset. At the
     * newest offset, 0, it shows only the last two entries; at the oldest offset it shows only the
     * first three.
     */
    private fun getPerInvoiceTabsStr(tabOffset: Int, billingPeriods: List<LocalDate>): List<String> {
        if (billingPeriods.isEmpty()) return emptyList()
        
        return when(tabOffset) {
            // This branch is checked first, so with a single billing period an offset of 0 takes
            // it rather than the oldest-offset branch.
            0 -> billingPeriods
                .subList(maxOf(billingPeriods.size - 2, 0), billingPeriods.size)
                .map { date: LocalDate -> toBillingPeriodTabStr(date) }

            -(billingPeriods.size -1) -> billingPeriods
                .subList(
                    0,
                    if (billingPeriods.size <= 3) billingPeriods.size
                    else 3
                )
                .map { date: LocalDate -> toBillingPeriodTabStr(date) }


            else -> {
                // With six periods and offset -2, backIndex1 is 4 and the slice is 2 until 5. That
                // gives indices 2, 3 and 4, with the selected index 3 in the middle.
                val backIndex1 = billingPeriods.size - (-tabOffset)
                val backIndex2 = backIndex1 + 1
                billingPeriods.subList(
                    backIndex1 - 2,
                    if (backIndex2 > billingPeriods.size) billingPeriods.size
                    else backIndex2
                ).map { date: LocalDate -> toBillingPeriodTabStr(date) }
            }
        }
    }

    private fun toBillingPeriodTabStr(date: LocalDate): String {
        // Uses only the abbreviated month of the default locale. English "Sep" is lengthened to
        // "Sept".
        val str = DateTimeFormatter.ofPattern("MMM", Locale.getDefault()).format(date)
        return if (Locale.getDefault().language == "en" && str == "Sep") {
            "Sept"
        } else {
            str
        }
    }
    /**
     * Same-day start and end collapse to one date label. A missing bound yields no tab.
     */
    private fun getDefinePeriodTab(startDate: ZonedDateTime?, endDate: ZonedDateTime?): List<String> {
        return if(startDate != null && endDate != null) {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
            if(startDate.toLocalDate() == endDate.toLocalDate()) listOf(formatter.format(startDate))
            else listOf("${formatter.format(startDate)} - ${formatter.format(endDate)}")
        } else emptyList()
    }
    /**
     * At offset 0 the window is this year, plus last year if it is valid. Otherwise three years
     * are shown, unless the year before the selected one is invalid at offset -1.
     */
    private fun getYearsTabs(tabOffset: Int): List<ZonedDateTime> {
        val now = ZonedDateTime.now()
        val number: Int = if(tabOffset == 0) {
            if(!isValidYear(now.minusYears(1))) 1
            else 2
        }
        else {
            if(isValidYear(now.minusYears((1 - tabOffset).toLong())) || tabOffset < -1) 3
            else 2
        }
        return if(tabOffset == 0) {
            (0 until number).map { i -> now.minusYears( i.toLong()) }.reversed()
        } else {
            // x targets the oldest year of the intended window. If that year is valid, the window
            // is selected-1..selected+1; otherwise it shifts one year newer. For example, at
            // offset -1 with two years ago invalid, number is 2 and the window becomes last year
            // and this year.
            val x = (number -2 - tabOffset).toLong()
            val nowX = now.minusYears(x)
            if(isValidYear(nowX)) {
                (0 until number).map { i -> now.minusYears(i.toLong()-1 - tabOffset) }.reversed()
            } else {
                (0 until number).map { i -> now.minusYears(i.toLong()-2 - tabOffset) }.reversed()
            }
        }
    }

    private fun getYearsTabsStr(tabOffset: Int)
        = getYearsTabs(tabOffset).map { it.year.toString() }

    /**
     * Same window rules as getYearsTabs, applied to calendar months. At offset 0 the subtracted
     * term reduces to i alone.
     */
    private fun getMonthsTabs(tabOffset: Int): List<ZonedDateTime> {
        val now = ZonedDateTime.now()
        val number: Int = if(tabOffset == 0) {
            if(!isValidMonth(now.minusMonths((1 - tabOffset).toLong()))) 1
            else 2
        }
        else {
            if(isValidMonth(now.minusMonths((1 - tabOffset).toLong())) || tabOffset < -1) 3
            else 2
        }
        return if(tabOffset == 0) {
            (0 until number).map { i -> now.minusMonths( i.toLong() - tabOffset) }.reversed()
        } else {
            val x = (number -2 - tabOffset).toLong()
            val nowX = now.minusMonths(x)
            if(isValidMonth(nowX)) {
                (0 until number).map { i -> now.minusMonths(i.toLong()-1 - tabOffset) }.reversed()
            } else {
                (0 until number).map { i -> now.minusMonths(i.toLong()-2 - tabOffset) }.reversed()
            }
        }
    }

    private fun getMonthsTabsStr(tabOffset: Int) = getMonthsTabs(tabOffset).map { getMonthStr(it) }

    /**
     * At offset 0, today is always shown, preceded by yesterday when yesterday is valid.
     */
    private fun getDaysTabs(tabOffset: Int): List<ZonedDateTime> {
        val now = ZonedDateTime.now()
        val number: Int = if(tabOffset == 0) {
            if(!isValidDay(now.minusDays((1 - tabOffset).toLong()))) 1
            else 2
        }
        else {
            if(isValidDay(now.minusDays((1 - tabOffset).toLong())) || tabOffset < -1) 3
            else 2
        }
        return if(tabOffset == 0) {
            if(isValidDay(now.minusDays(1))) listOf(now.minusDays((1 - tabOffset).toLong()), now)
            else listOf(now)
        }
        else {
            // Checks the day before the selected one, which decides whether the window starts one
            // day earlier.
            val previousDayValid = isValidDay(now.minusDays(-tabOffset.toLong() + 1))
            // Only offset -1 takes this branch. A valid previous day gives two days ago, yesterday
            // and today; otherwise the result is yesterday and today.
            if(tabOffset > -2) {
                if(previousDayValid) {
                    (0 until number - 1).map { i -> now.minusDays(i.toLong() - tabOffset) }.reversed() + now
                } else {
                    (0 until number).map { i -> now.minusDays(i.toLong() - tabOffset - 1) }.reversed()
                }
            } else {
                // For offsets of -2 or less, three days are always shown. Offset -2 gives three
                // days ago through yesterday when the previous day is valid, and otherwise two
                // days ago through today.
                if(previousDayValid) {
                    (0 until number).map { i -> now.minusDays(i.toLong() - tabOffset - 1) }.reversed()
                } else {
                    (0 until number).map { i -> now.minusDays(i.toLong() - tabOffset - 2) }.reversed()
                }
            }
        }
    }

    private fun getDaysTabsStr(tabOffset: Int) = getDaysTabs(tabOffset).map { toDayStr(it) }

    /**
     * A day is valid when its last nanosecond falls strictly after the house creation date. The
     * month and year checks below do the same with the end of their period.
     */
    private fun isValidDay(date: ZonedDateTime)
        = (date.withHour(0).withMinute(0).withSecond(0).withNano(0).plusDays(1).minusNanos(1))
        .compareTo(houseCreationDate()) > 0

    private fun isValidMonth(date: ZonedDateTime)
        = (date.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0).plusMonths(1).minusNanos(1))
        .compareTo(houseCreationDate()) > 0

    private fun isValidYear(date: ZonedDateTime)
        = (date.withMonth(1).withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0).plusYears(1)
            .minusNanos(1)).compareTo(houseCreationDate()) > 0

    /**
     * Parses the default house's ISO zoned creation date on every call. Without a house or date,
     * it falls back to 1970-01-01 midnight in the system zone.
     */
    private fun houseCreationDate() = houseManager.getDefaultHouse()?.creationDate?.let { ZonedDateTime.parse(it) } ?: ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())

    /**
     * A date-based tab is first when the period just before the selected one is not valid. A
     * per-invoice tab is first at the oldest billing entry, and a user-defined period never counts
     * as first.
     */
    fun isFirstTab(tabOffset: Int, filterOption: FilterOption, billingPeriods: List<LocalDate>): Boolean {
        val now = ZonedDateTime.now()
        return when(filterOption) {
            FilterOption.PerMonth -> !isValidYear(now.minusYears(1 - tabOffset.toLong()))

            FilterOption.PerDay -> !isValidMonth(now.minusMonths(1 - tabOffset.toLong()))

            FilterOption.PerHour -> !isValidDay(now.minusDays(1 - tabOffset.toLong()))

            FilterOption.Per15Minutes -> !isValidDay(now.minusDays(1 - tabOffset.toLong()))

            FilterOption.PerInvoice -> -tabOffset == billingPeriods.size - 1

            FilterOption.DefinePeriod -> false
        }
    }

    /**
     * Today's date is labelled with the localized "today" string from the context returned by
     * localeManager.setLocale. Any other day shows its day number followed by getMonthStr's month
     * text.
     */
    private fun toDayStr(date: ZonedDateTime): String {
        val current = ZonedDateTime.now()
        return if(date.year == current.year && date.month == current.month && date.dayOfMonth == current.dayOfMonth) {
            localeManager.setLocale(context).getString(R.string.today)
        } else {
            date.dayOfMonth.toString() + " " + getMonthStr(date)
        }
    }
}
