package pt.edp.solar.presentation.feature.dashboard

import android.app.Activity
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity
import pt.edp.solar.presentation.feature.autentication.LinkTap
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity

/** Ways out of the home screen: the house picker, the home banners' links and a chart's own date range. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeEntriesJobsTest {

    /** Hands the finished [child]'s result to [parent], as Android does for startActivityForResult. */
    private fun deliverResult(parent: Activity, child: Activity) {
        // Waits until the child is finishing, so the result it set is final before it is read.
        assertTrue(screenText(), idleUntil { child.isFinishing })
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Puts a second house of the signed-in user into the backend stand-in, for as long as [block] runs. */
    private fun withSecondHouse(name: String, block: () -> Unit) {
        val houses = HomeUi.field(HomeUi.store, "houses") as MutableMap<String, Any>
        val first = houses.getValue("h-0001")
        // deepCopy keeps the edits below away from the first house's JSON.
        val data = (HomeUi.field(first, "data") as JsonObject).deepCopy()
        data.getAsJsonObject("house").apply { addProperty("houseId", "h-0002"); addProperty("name", name) }
        // The house class must have exactly one constructor, and single() throws otherwise. Its
        // arguments are passed in this order: the JSON, the zone, the first hour, then production
        // and consumption.
        val ctor = first.javaClass.declaredConstructors.single().apply { isAccessible = true }
        val copy = ctor.newInstance(data, HomeUi.field(first, "zone"), HomeUi.field(first, "firstHour"),
            HomeUi.field(first, "productionWh"), HomeUi.field(first, "consumptionWh"))
        // The clone is added and removed under the store's lock, and the finally removes it even
        // when the block fails.
        HomeUi.backend { houses["h-0002"] = copy }
        try { block() } finally { HomeUi.backend { houses.remove("h-0002") } }
    }

    @Test
    fun housePickerArrowSwitchesToTheChosenHouse() = withSecondHouse("Casa do Campo") {
        HomeUi.signInToLoadedHome()
        val dashboard = top as DashboardActivity
        dashboard.findViewById<View>(R.id.house_pick_arrow).performClick()
        assertTrue(screenText(), idleUntil { top is HouseListActivity && "Casa do Campo" in screenText() })
        val list = top!!
        tap("Casa do Campo")
        // The list finishes after the tap, and its result is handed to the dashboard, which then
        // loads the chosen house within up to 45 seconds.
        deliverResult(dashboard, list)
        assertTrue(screenText(), idleUntil(45_000) {
            top is DashboardActivity && "Casa do Campo" in screenText() && "Casa da Praia" !in screenText()
        })
    }

    @Test
    fun characterizeHouseLinkLeadsThroughTheQuestionnaireAndStoresTheAnswers() {
        HomeUi.signInToLoadedHome()
        val dashboard = top!!
        assertTrue(screenText(), idleUntil { "Caracterizar casa" in screenText() })
        // The link is part of a Compose text, so LinkTap taps at its position in that text.
        LinkTap.tapLink("Caracterizar casa")
        assertTrue(screenText(), idleUntil { top is HouseCharacterizationActivity && "Começar" in screenText() })
        val questionnaire = top!!
        tap("Começar")
        val house = HomeUi.house().getAsJsonObject("house")
        assertTrue(screenText(), idleUntil(60_000) {
            listOf("Seguinte", "Guardar").any { tap(it, quiet = true) } && false ||
                HomeUi.backend { house.get("isCharacterized").asBoolean }
        })
        deliverResult(dashboard, questionnaire)
        // The questionnaire must have finished with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(questionnaire).resultCode)
    }

    @Test
    fun consumptionRecommendationViewDetailsOpensTheProductionAndConsumptionTab() {
        HomeUi.signInToLoadedHome()
        assertTrue(screenText(), idleUntil { "Ver detalhes" in screenText() })
        val pager = top!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.energy_viewPager)
        // The energy pager starts on its first page, and the link must move it to the second.
        assertEquals(0, pager.currentItem)
        LinkTap.tapLink("Ver detalhes")
        assertTrue(screenText(), idleUntil { pager.currentItem == 1 })
    }

    @Test
    fun definePeriodOnTheEvolutionChartOpensTheDatePicker() {
        HomeUi.signInToLoadedHome()
        assertTrue(screenText(), idleUntil { tap("Produção e consumo", quiet = true) })
        // Polls until the evolution screen is on top and taps the evolution entry on each round
        // where it is not. The && false keeps a successful tap from ending the wait.
        assertTrue(screenText(), idleUntil { top is EvolutionActivity || (tap("Ver evolução", quiet = true) && false) })
        val evolution = top!!
        assertTrue(screenText(), idleUntil { tap("Horário", quiet = true) })
        assertTrue(screenText(), idleUntil { tap("Definir período", quiet = true) })
        assertTrue(screenText(), idleUntil { top is CustomDatePickerActivity })
        val picker = top!!
        // The picker must open with dates filled in, not with the empty date-format hint.
        assertTrue(screenText(), "dd/mm/aaaa" !in screenText())
        // Confirming sets RESULT_OK at once. The result then goes back to the evolution screen,
        // which must be on top again.
        picker.findViewById<View>(R.id.define_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        deliverResult(evolution, picker)
        assertTrue(screenText(), idleUntil { top === evolution && "Evolução" in screenText() })
    }
}
