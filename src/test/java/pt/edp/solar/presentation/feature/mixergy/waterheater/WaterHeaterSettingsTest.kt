/*
 * Drives the water heater screen's settings through Compose semantics. nodes flattens every
 * semantics tree under the app's Compose roots, and clickIcon and act find a node there and run
 * its accessibility action. Each test then polls module m-wh in the test backend for the stored
 * change. The tests cancel a boost, set the maximum temperature with the slider, and fill and save
 * the holiday form, each inside restoring for that module.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.changeModule
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.composeRoots
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.module
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.press
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.restoring
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.toggleNear

/** The water heater's settings: cancelling a boost, the maximum temperature and holiday mode. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WaterHeaterSettingsTest {

    private val mixergy: JsonObject get() = module("m-wh").getAsJsonObject("mixergy")

    private fun nodes(): List<SemanticsNode> {
        // Depth-first, parent before children, over the unmerged tree, so nodes inside merged
        // buttons can still be reached.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the icon button described as [description] (its click action, as accessibility does). */
    private fun clickIcon(description: String): Boolean {
        fun SemanticsNode.up(): List<SemanticsNode> = listOfNotNull(this) + (parent?.up() ?: emptyList())
        // Matches a node whose content descriptions include exactly this text. Returns false when
        // none does or when no node up the chain can be clicked.
        val icon = nodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ?: return false
        // up starts at the icon itself, so an icon that is its own button is used directly;
        // otherwise the nearest clickable ancestor is used.
        val button = icon.up().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        // Returns whatever the click action reports.
        return button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the semantics [action] of the first node that has it and matches [which]. */
    private fun <T : Function<Boolean>> act(action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>>, which: (SemanticsNode) -> Boolean = { true }, run: (T) -> Boolean): Boolean =
        nodes().firstOrNull { it.config.getOrNull(action) != null && which(it) }?.let { run(it.config[action].action!!) } ?: false

    @Test
    fun cancelsTheBoost() = restoring("m-wh") {
        // Raises the stored setpoint to 130 so the screen opens heating, with a Cancelar button.
        changeModule("m-wh") { it.getAsJsonObject("mixergy").getAsJsonObject("realtime").getAsJsonObject("stateVars").getAsJsonObject("setpoint").addProperty("value", 130) }
        openWaterHeater(shows = "Cancelar")
        assertTrue(screenText(), "A aquecer" in screenText())
        assertTrue(press("Cancelar"))
        // Cancelling must bring the stored setpoint back to 90 and remove the button.
        assertTrue("boost not cancelled: $mixergy", idleUntil { vars["setpoint"].asJsonObject["value"].asDouble == 90.0 })
        assertTrue(screenText(), idleUntil { "Cancelar" !in screenText() })
    }

    @Test
    fun setsTheMaximumTemperature() = restoring("m-wh") {
        openWaterHeater()
        assertTrue(clickIcon("chevron"))
        assertTrue(screenText(), idleUntil { "Temperatura máxima" in screenText() && "55 ºC" in screenText() })
        // Sets the slider to 58 through its progress action, as accessibility would, before
        // saving.
        assertTrue(act(SemanticsActions.SetProgress) { it(58f) })
        assertTrue(screenText(), idleUntil { "58 ºC" in screenText() })
        tap("Guardar")
        assertTrue("max temperature not stored: $mixergy", idleUntil { mixergy.getAsJsonObject("settings")["max_temp"].asInt == 58 })
    }

    @Test
    fun turnsHolidayModeOn() = restoring("m-wh") {
        openWaterHeater()
        assertTrue(toggleNear("Modo férias"))
        assertTrue(screenText(), idleUntil { "Escolha as datas em que vai estar fora." in screenText() })
        val day = java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy")
        val today = java.time.LocalDate.now()
        // Dates 3 and 10 days ahead, so the holiday starts in the future and lasts more than a
        // day.
        val values = listOf(today.plusDays(3).format(day), "0900", today.plusDays(10).format(day), "1800")
        values.forEachIndexed { i, v ->
            val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i]
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(v))
            // The condition never holds, so this call only lets the app idle between entries.
            idleUntil(500) { false }
        }
        tap("Guardar")
        assertTrue("holiday not stored: $mixergy", idleUntil {
            // The holiday counts as stored once departDate exists and is not JSON null; the ?.
            // chain makes a missing object count as not yet stored.
            vars.getAsJsonObject("operationDetails")?.getAsJsonObject("holiday")?.get("departDate")?.isJsonNull == false
        })
        assertTrue(screenText(), idleUntil { "Modo férias ativo" in screenText() || "O aquecimento de água está em pausa." in screenText() })
    }

    /**
     * Read again on each access, like mixergy.
     */
    private val vars: JsonObject get() = mixergy.getAsJsonObject("realtime").getAsJsonObject("stateVars")
}
