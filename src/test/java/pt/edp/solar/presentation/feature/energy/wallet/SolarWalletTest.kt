/*
 * Checks the "Carteira solar" tab against the wallet backend for the house: the balance, savings
 * and latest movement, the yearly savings chart, and which house the tab belongs to after the
 * dashboard is rebuilt. Each test signs in and opens the tab itself. euros formats with the
 * default locale, so the expected strings use the same decimal separator as the screen. The first
 * test trims the screen lines before comparing them. The last test saves the dashboard's instance
 * state and builds a new activity from it to check the restored fragment.
 */
package pt.edp.solar.presentation.feature.energy.wallet

import android.os.Bundle
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.settle
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.HouseListActivity
import pt.edp.solar.presentation.feature.energy.EnergyJobs.HOUSE_ID
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment

/** The "Carteira solar" tab: balance, latest movements and the savings the wallet generated. */
@RunWith(AppTestRunner::class)
class SolarWalletTest {

    /**
     * For example, 12.5 becomes "12.50 €" under a dot-decimal locale and "12,50 €" under a
     * comma-decimal one.
     */
    private fun euros(v: Float) = String.format(Locale.getDefault(), "%.2f €", v)

    @Test
    fun walletTabShowsBalanceMovementsAndGeneratedSavings() {
        signIn()
        assertTrue(screenText(), waitFor { tap("Carteira solar", quiet = true) })
        val wallet = backend("assetmanagement/myEnergy/$HOUSE_ID/?resolution=M")
        // Only the first entry of lastTransactions is checked; an empty array would throw here.
        val last = wallet.getAsJsonArray("lastTransactions")[0].asJsonObject
        // Movements show accumulated with a "+ " prefix and deducted with a "- " prefix.
        val expected = listOf(
            euros(wallet["currentBalance"].asFloat), euros(wallet["totalSavings"].asFloat),
            "+ " + euros(last["accumulated"].asFloat), "- " + euros(last["deducted"].asFloat),
        )
        // Lines are trimmed because the expected strings carry no surrounding spaces.
        assertTrue("$expected in\n${screenText()}", waitFor {
            screenText().lines().map { it.trim() }.containsAll(expected) && "Últimos movimentos" in screenText()
        })
    }

    @Test
    fun yearlyFilterShowsTheSavingsChartByYearAndKeepsItAfterComingBack() {
        signIn()
        assertTrue(screenText(), waitFor { tap("Carteira solar", quiet = true) })
        // "Mensal" must be tapped before "Anual" can be chosen; each tap is awaited in turn.
        assertTrue(screenText(), waitFor { tap("Mensal", quiet = true) })
        assertTrue(screenText(), waitFor { tap("Anual", quiet = true) })
        // The first chart entry's dateYear at yearly resolution is the label expected on screen.
        val firstYear = backend("assetmanagement/myEnergy/$HOUSE_ID/?resolution=Y")
            .getAsJsonArray("chart")[0].asJsonObject["dateYear"].asString
        // The yearly view counts as shown only if the first year and "Anual" appear and "Mensal"
        // is gone.
        assertTrue(screenText(), waitFor { screenText().lines().let { firstYear in it && "Anual" in it && "Mensal" !in it } })
        // Opening the house list and finishing it takes the dashboard away and back, to check that
        // the chosen filter survives.
        top!!.findViewById<View>(R.id.house_pick_arrow).performClick()
        assertTrue(screenText(), waitFor { top is HouseListActivity })
        top!!.finish()
        assertTrue(screenText(), waitFor { top is DashboardActivity })
        settle()
        assertTrue(screenText(), waitFor { screenText().lines().let { firstYear in it && "Anual" in it && "Mensal" !in it } })
    }

    @Test
    fun walletTabComesBackForTheHouseWhenTheDashboardIsRestored() {
        signIn()
        assertTrue(screenText(), waitFor { tap("Carteira solar", quiet = true) })
        assertTrue(screenText(), waitFor { "Últimos movimentos" in screenText() })
        val shown = top as DashboardActivity
        // Asks the shown activity to write its state into a fresh Bundle, as the system does
        // before it recreates an activity.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, it) }
        // setup(saved) creates, starts and resumes a new activity with the same intent and the
        // saved state.
        val restored = Robolectric.buildActivity(DashboardActivity::class.java, shown.intent).setup(saved)
        // single() fails if the restored dashboard holds no wallet fragment or more than one.
        val wallet = restored.get().supportFragmentManager.fragments.filterIsInstance<SolarWalletFragment>().single()
        assertEquals(HOUSE_ID, wallet.house.houseId)
        // Tears down the restored activity so it does not outlive the test.
        restored.pause().stop().destroy()
    }
}
