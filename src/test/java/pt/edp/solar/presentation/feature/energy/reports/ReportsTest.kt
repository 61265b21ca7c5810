/*
 * Opens the reports tab, waits for the labels of the previous two months, and taps the most recent
 * one. It then checks that the web view was loaded with that month's HTML report.
 */
package pt.edp.solar.presentation.feature.energy.reports

import android.webkit.WebView
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R

/** "Relatórios" tab: the monthly reports list, and the latest report opened in the web view. */
@RunWith(AppTestRunner::class)
class ReportsTest {

    @Test
    fun tappingTheLatestMonthlyReportShowsItsHtml() {
        signIn()
        // Reads the HTML last passed to loadDataWithBaseURL through the Robolectric shadow. It
        // gives an empty string when there is no web view or nothing has been loaded.
        val html = { top?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty() }
        // The labels are for one and two months back, written in pt-PT as the month name, "de",
        // and the year.
        val labels = (1L..2L).map { YearMonth.now().minusMonths(it).format(DateTimeFormatter.ofPattern("MMMM 'de' yyyy", Locale.forLanguageTag("pt-PT"))) }
        // The tab is tapped on each pass. The "&& false" keeps the wait going until both labels
        // are shown.
        assertTrue(screenText(), idleUntil { labels.all { it in screenText() } || (tap("Relatórios", quiet = true) && false) })
        tap(labels[0])
        // YearMonth.toString gives the year and month in yyyy-MM form, which is the form the
        // report title is expected to use.
        val month = YearMonth.now().minusMonths(1).toString()
        assertTrue(html(), idleUntil { "Casa da Praia — $month" in html() && "Produção:" in html() })
    }
}
