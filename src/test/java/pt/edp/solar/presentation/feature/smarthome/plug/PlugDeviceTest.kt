/*
 * Exercises a smart plug through the running app. It switches the plug's relay from its card on
 * the equipment list and from its device screen, and renames, recategorises and locks it in the
 * edit sheet. Results are read back from the seeded module data through module. Each test runs in
 * restoring for the modules it changes, so later tests start from the same data. Small view-tree
 * walkers find text and switches on screen, and a switch is clicked only once the IoT link reports
 * connected.
 */
package pt.edp.solar.presentation.feature.smarthome.plug

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.changeModule
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.module
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.restoring

/** A smart plug: switched from the equipment list, its own device screen, and editing it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PlugDeviceTest {

    /**
     * Reads stateVars.relayState.value and fails with an exception if any level is missing.
     */
    private fun relayOn(moduleId: String) = module(moduleId).getAsJsonObject("stateVars").getAsJsonObject("relayState")["value"].asBoolean

    /**
     * Collects text depth first from visible views only. A hidden view contributes nothing, even
     * if its children are visible. EditText is a TextView, so typed text counts too.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a view and all its descendants, parent before children, whatever their visibility.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The on/off switch on the equipment list's card that shows [name]. */
    private fun switchOf(name: String): SwitchCompat? = top?.window?.decorView?.let(::views).orEmpty()
        .filter { it.id == R.id.parentView && it.isShown && name in texts(it) }
        .firstNotNullOfOrNull { it.findViewById<SwitchCompat>(R.id.switch_module) }

    /** The app's IoT link is up (a switch tapped before that sends nothing). */
    private fun iotConnected() = EdpSolarApplication.solarRealTimeManager.isConnected()

    private fun openSmartHome(name: String) {
        signIn()
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        // This wait gets a longer limit than the others, because the card named here appears only
        // once the equipment list has loaded.
        assertTrue(screenText(), idleUntil(60_000) { name in screenText() })
    }

    @Test
    fun switchesAPlugFromTheEquipmentList() = restoring("m-plug") { restoring("m-fridge") {
        // The fridge is made offline before the list opens, so the list is built with it already
        // offline. The nested restoring puts both modules back.
        changeModule("m-fridge") { it.addProperty("connectivityState", "offline") }
        openSmartHome("Máquina de lavar")
        // An offline device's card says so under its name.
        assertTrue(screenText(), idleUntil { "Frigorífico\nOffline" in screenText() })
        // The wait requires both that the card's switch shows on and that the IoT link is up,
        // because a click before that would send nothing.
        assertTrue(screenText(), idleUntil { switchOf("Máquina de lavar")?.isChecked == true && iotConnected() })
        switchOf("Máquina de lavar")!!.performClick()
        // The relay in the module data is checked first; the switch is then expected to follow it.
        assertTrue("relay not switched: ${module("m-plug")}", idleUntil { !relayOn("m-plug") })
        assertTrue(screenText(), idleUntil { switchOf("Máquina de lavar")?.isChecked == false })
    } }

    @Test
    fun aSecondTapOnTheListSwitchTurnsThePlugBackOn() = restoring("m-plug") {
        openSmartHome("Máquina de lavar")
        assertTrue(screenText(), idleUntil { switchOf("Máquina de lavar")?.isChecked == true && iotConnected() })
        // The two clicks come back to back with no wait between them.
        switchOf("Máquina de lavar")!!.performClick()
        switchOf("Máquina de lavar")!!.performClick()
        // Both commands reach the plug within moments; the second one turns it back on.
        idleUntil(3_000) { false }
        assertTrue("relay left off: ${module("m-plug")}", relayOn("m-plug"))
        assertTrue(screenText(), switchOf("Máquina de lavar")?.isChecked == true)
    }

    private fun openDeviceScreen(name: String) {
        openSmartHome(name)
        tap(name)
        // The wait is for the switch to be shown, not just the activity, because that switch is
        // what the tests click.
        assertTrue(screenText(), idleUntil { top is ModuleDetailActivity && top!!.findViewById<View>(R.id.switch_module).isShown })
    }

    @Test
    fun switchesAPlugFromItsDeviceScreen() = restoring("m-plug") {
        openDeviceScreen("Máquina de lavar")
        // A lambda, so every use finds the switch again on whatever screen is on top.
        val switch = { top!!.findViewById<SwitchCompat>(R.id.switch_module) }
        assertTrue(screenText(), idleUntil { switch().isChecked && iotConnected() })
        switch().performClick()
        assertTrue("relay not switched: ${module("m-plug")}", idleUntil { !relayOn("m-plug") })
        assertTrue(screenText(), idleUntil { !switch().isChecked })
    }

    /** The rows of the sheet's list [listId] and the one showing [text]. */
    private fun rowIn(sheet: View, listId: Int, text: String): View? =
        sheet.findViewById<RecyclerView>(listId).let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { text in texts(it) } }

    @Test
    fun editsAPlugsNameCategoryAndLock() = restoring("m-plug") {
        openDeviceScreen("Máquina de lavar")
        tap("Editar")
        // The edit sheet is the fragment tagged NavigationGraphFragment. Once the sheet closes
        // this gives null, which the last wait relies on.
        val sheet = { (top as FragmentActivity).supportFragmentManager.findFragmentByTag("NavigationGraphFragment")?.view }
        // More than one category means the list has loaded. Elvis binds tighter than the
        // comparison, so a missing sheet, list or adapter counts as 0, meaning not loaded.
        assertTrue(screenText(), idleUntil { sheet()?.findViewById<RecyclerView>(R.id.categories_recycler_view)?.adapter?.itemCount ?: 0 > 1 })
        sheet()!!.findViewById<EditText>(R.id.module_name).setText("Arca da garagem")
        // The category list is opened before a row is picked, and the click goes to the row's
        // parentView.
        sheet()!!.findViewById<View>(R.id.category_layout).performClick()
        assertTrue(texts(sheet()!!).toString(), idleUntil { rowIn(sheet()!!, R.id.categories_recycler_view, "Frio") != null })
        rowIn(sheet()!!, R.id.categories_recycler_view, "Frio")!!.findViewById<View>(R.id.parentView).performClick()
        sheet()!!.findViewById<View>(R.id.subcategories_layout).performClick()
        assertTrue(texts(sheet()!!).toString(), idleUntil { rowIn(sheet()!!, R.id.subcategories_recycler_view, "Arca congeladora") != null })
        rowIn(sheet()!!, R.id.subcategories_recycler_view, "Arca congeladora")!!.findViewById<View>(R.id.parentView).performClick()
        // In the sheet, switch_module is the control the check below expects to set locked.
        sheet()!!.findViewById<View>(R.id.switch_module).performClick()
        sheet()!!.findViewById<View>(R.id.save_module).performClick()
        // The saved module must carry the new name, the codes REFRIGERATION and CHEST for the
        // Portuguese labels picked, and locked stored as the string "true".
        assertTrue("not stored: ${module("m-plug")}", idleUntil {
            val m = module("m-plug")
            val a = m.getAsJsonObject("userAttributes")
            m["name"].asString == "Arca da garagem" && a["category"].asString == "REFRIGERATION" && a["subcategory"].asString == "CHEST" && a["locked"].asString == "true"
        })
        // The sheet must be gone and the device screen must show the new name.
        assertTrue(screenText(), idleUntil { sheet() == null && "Arca da garagem" in screenText() })
    }
}
