package pt.edp.solar.presentation.feature.energy

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import pt.edp.solar.AppTestSupport
import pt.edp.solar.EdpSolarApplication

/** What the energy-job tests share: the seeded house, the backend's answers, waiting and tapping on Compose screens. */
internal object EnergyJobs {
    const val HOUSE_ID = "h-0001"
    const val GRAPH = "meteringapi/house/$HOUSE_ID/device/d-cons/module/m-cons/energy/graph"

    /** GET on the backend stand-in as the signed-in app user; [path] is under the app API. */
    fun backend(path: String): JsonObject {
        val url = URL(AppTestSupport.standIns.settings.getValue("solar.backend.url") + "app-api.example/" + path)
        val c = url.openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", EdpSolarApplication.solarLoginManager.token)
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Sum of the N/E/SE/D parts of a totals value or cost object, as the app adds them. */
    fun JsonObject.parts(): Double = listOf("N", "E", "SE", "D").sumOf { get(it)?.asDouble ?: 0.0 }.toFloat().toDouble()

    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) =
        AppTestSupport.idleUntil(timeoutMs) { Snapshot.sendApplyNotifications(); AppTestSupport.layOutCompose(); done() }

    /** Taps the [n]th (0-based, in screen order) clickable Compose element labelled exactly [label]. */
    fun tapNth(label: String, n: Int): Boolean {
        val hits = mutableListOf<() -> Boolean>()
        fun walk(node: SemanticsNode) {
            node.children.forEach(::walk)
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { if (label in texts) hits += it }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        AppTestSupport.top?.window?.decorView?.let(::views)
        return hits.getOrNull(n)?.invoke() ?: false
    }
}
