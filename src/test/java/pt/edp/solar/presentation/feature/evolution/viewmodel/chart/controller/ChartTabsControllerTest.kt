/*
 * Builds ChartTabsController over a house manager that holds one house with a chosen creation
 * date. The tests check the labels getTabs returns for each filter and offset, and whether a tab
 * is the first. controllerForHouseCreated must run before each set of checks, because it writes
 * the house and the default id into storage that a later call replaces. Labels are in English: the
 * tests set the default locale and restore() puts back the saved one. The "today" label comes from
 * the string resource resolved through LocaleManager, and the other labels are built with a
 * short-month pattern.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.controller

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption

/** Date tabs above the evolution charts: which periods are offered, bounded by the house's creation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartTabsControllerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val saved = Locale.getDefault()
    /**
     * Passed to every controller, and also used to resolve the expected "today" text.
     */
    private val localeManager = LocaleManager(context)

    @After fun restore() = Locale.setDefault(saved)

    private fun controllerForHouseCreated(creation: ZonedDateTime) = ChartTabsController(
        HouseManagerImpl(context).apply {
            // The creation date is stored as the ZonedDateTime's text form, zone included.
            saveHouses(listOf(HouseDTO(houseId = "h1", creationDate = creation.toString())))
            saveDefaultHouseId("h1")
        },
        localeManager,
        context,
    )

    @Test
    fun hourTabsOfferYesterdayAndTodayUnlessTheHouseIsNewerThanYesterday() {
        Locale.setDefault(Locale.ENGLISH)
        val now = ZonedDateTime.now()
        val today = localeManager.setLocale(context).getString(R.string.today)
        // Yesterday reads like "9 May"; the replace matches the "Sept" spelling expected for
        // September.
        val yesterday = now.minusDays(1).let { "${it.dayOfMonth} ${DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH).format(it)}" }
            .replace("Sep", "Sept")

        val old = controllerForHouseCreated(now.minusYears(2))
        // A house two years old offers two tabs at offset 0: yesterday then today per hour, and
        // last year then this year per month.
        assertEquals(listOf(yesterday, today), old.getTabs(FilterOption.PerHour, 0, null, null, emptyList()))
        assertEquals(listOf((now.year - 1).toString(), now.year.toString()), old.getTabs(FilterOption.PerMonth, 0, null, null, emptyList()))
        assertFalse(old.isFirstTab(0, FilterOption.PerHour, emptyList()))

        // The houses are stored in the app preferences: this replaces the old house.
        val new = controllerForHouseCreated(now.withHour(0))
        // Created at midnight today, so yesterday comes before the house and only today remains;
        // that single tab is also the first.
        assertEquals(listOf(today), new.getTabs(FilterOption.PerHour, 0, null, null, emptyList()))
        assertTrue(new.isFirstTab(0, FilterOption.PerHour, emptyList()))
    }

    @Test
    fun anEarlierYearOrMonthWithDataFromTheHouseCreationOnIsOffered() {
        Locale.setDefault(Locale.ENGLISH)
        val now = ZonedDateTime.now()
        fun month(d: ZonedDateTime) = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH).format(d).replace("Sep", "Sept")

        // Created on the last evening of the year two years back: that year has data.
        val years = controllerForHouseCreated(now.minusYears(2).withMonth(12).withDayOfMonth(31).withHour(23))
        assertEquals(listOf(now.year - 2, now.year - 1, now.year).map { it.toString() },
            years.getTabs(FilterOption.PerMonth, -1, null, null, emptyList()))

        val twoBack = now.minusMonths(2)
        // The last day of the month two months back, at 23:00, counts as a month with data, giving
        // three month tabs at offset -1.
        val months = controllerForHouseCreated(twoBack.withDayOfMonth(twoBack.toLocalDate().lengthOfMonth()).withHour(23))
        assertEquals(listOf(twoBack, now.minusMonths(1), now).map { month(it) },
            months.getTabs(FilterOption.PerDay, -1, null, null, emptyList()))
    }

    @Test
    fun invoiceTabsSlideOverTheBillingMonthsAndDefinedPeriodShowsItsDates() {
        Locale.setDefault(Locale.ENGLISH)
        val controller = controllerForHouseCreated(ZonedDateTime.now().minusYears(2))
        // Billing months of 2024, listed newest first from May down to January.
        val newestFirst = listOf(5, 4, 3, 2, 1).map { LocalDate.of(2024, it, 1) }

        // Offset 0 gives April and May; offset -2 moves back to February through April, now three
        // tabs.
        assertEquals(listOf("Apr", "May"), controller.getTabs(FilterOption.PerInvoice, 0, null, null, newestFirst))
        assertEquals(listOf("Feb", "Mar", "Apr"), controller.getTabs(FilterOption.PerInvoice, -2, null, null, newestFirst))
        // Offset -4 reaches the oldest end of the five months and is reported as the first tab.
        assertTrue(controller.isFirstTab(-4, FilterOption.PerInvoice, newestFirst))

        val start = ZonedDateTime.of(2024, 3, 30, 0, 0, 0, 0, ZoneId.systemDefault())
        // 30 March plus 11 days is 10 April; a defined period yields one tab with both full dates.
        assertEquals(listOf("30/03/2024 - 10/04/2024"),
            controller.getTabs(FilterOption.DefinePeriod, 0, start, start.plusDays(11), emptyList()))
    }
}
