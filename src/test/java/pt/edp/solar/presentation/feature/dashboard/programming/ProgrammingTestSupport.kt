package pt.edp.solar.presentation.feature.dashboard.programming

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import pt.edp.solar.AppTestSupport
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top

/** Paths through the automation screens and reads of the rules the backend stand-in stores. */
internal object Programming {
    const val PLUG = "Máquina de lavar"
    const val FRIDGE = "Frigorífico"

    /** Signs in and opens Casa inteligente ▸ Programação, as a user does. */
    fun openHub() {
        signIn()
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        assertTrue(screenText(), idleUntil { tap("Programação", quiet = true) })
        assertTrue(screenText(), idleUntil(90_000) { "Controlo de potência" in screenText() })
    }

    /** Opens one card of the hub and waits for its screen. */
    inline fun <reified A> openFromHub(card: String) {
        openHub()
        tap(card)
        assertTrue(screenText(), idleUntil { top is A })
    }

    private val store: Any
        get() = AppTestSupport.standIns.backend.let { b ->
            b.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(b)
        }

    /** The stored data of the seeded house (read under the stand-in's own lock). */
    fun <T> house(read: (JsonObject) -> T): T {
        val s = store
        synchronized(s) {
            @Suppress("UNCHECKED_CAST")
            val houses = s.javaClass.getDeclaredField("houses").apply { isAccessible = true }.get(s) as Map<String, Any>
            val h = houses.getValue("h-0001")
            return read(h.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(h) as JsonObject)
        }
    }

    /** Copies of the stored rules of one type ("schedule", "lowCostTariff", "standByKiller"). */
    fun rules(type: String): List<JsonObject> = house { d ->
        d.getAsJsonArray("rules").map { it.asJsonObject }.filter { it.get("type").asString == type }.map { it.deepCopy() }
    }

    fun rule(id: String): JsonObject? = house { d ->
        d.getAsJsonArray("rules").map { it.asJsonObject }.firstOrNull { it.get("correlationId").asString == id }?.deepCopy()
    }

    fun enabled(rule: JsonObject): Boolean = rule.getAsJsonObject("rules").getAsJsonObject("desired").get("enabled").asBoolean

    /** The first desired entry: {moduleId, activity, power}. */
    fun detail(rule: JsonObject): JsonObject =
        rule.getAsJsonObject("rules").getAsJsonObject("desired").getAsJsonArray("rules").get(0).asJsonObject

    fun days(rule: JsonObject): List<Int> =
        detail(rule).getAsJsonObject("activity").getAsJsonObject("startRepeat").getAsJsonArray("daysOfWeek").map { it.asInt }

    fun ints(a: JsonArray?): List<Int> = a?.map { it.asInt }.orEmpty()

    /** The row of a list on the top screen that shows [text]. */
    fun row(listId: Int, text: String): View? {
        val list = top?.findViewById<RecyclerView>(listId) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { text in it } }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a view ([viewId]) in the row showing [text], e.g. its switch; false when there is no such row. */
    fun tapInRow(listId: Int, text: String, viewId: Int): Boolean =
        row(listId, text)?.findViewById<View>(viewId)?.let { it.performClick(); true } ?: false

    /** Taps the weekday chips at these positions (0 = Monday … 6 = Sunday) of the day picker. */
    fun pickDays(vararg positions: Int) {
        val days = top!!.findViewById<RecyclerView>(pt.edp.solar.R.id.recyclerView)
        assertTrue("day picker not laid out", idleUntil { days.childCount == 7 })
        positions.forEach { days.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
    }
}
