package pt.edp.solar.presentation.feature.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import pt.edp.solar.AppTestSupport
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.top

/** What the home-screen tests do beyond the harness: wait for the loaded home screen, close a card, read the backend stand-in's state. */
internal object HomeUi {

    private fun composeRoots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val decor = top?.window?.decorView ?: return emptyList()
        return composeRoots(decor).filter { (it as View).isShown }
            .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
    }

    /** Taps the close button (the clickable without text) inside the clickable card that shows [title]. */
    fun closeCard(title: String): Boolean {
        val card = nodes().map { it.second }.lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { d -> d.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        } ?: return false
        val close = all(card).drop(1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        return close.config[SemanticsActions.OnClick].action!!()
    }

    /** Signs in and waits until the home screen has loaded: the live power of the house is on show. */
    fun signInToLoadedHome() {
        AppTestSupport.signIn()
        idleUntil(45_000) {
            listOf(pt.edp.solar.R.id.consumption_value, pt.edp.solar.R.id.consumption_on_img_value)
                .mapNotNull { top?.findViewById<android.widget.TextView>(it) }.any { it.isShown && it.text.endsWith("W") }
        }
        AppTestSupport.settle()
    }

    // ---- backend stand-in state --------------------------------------------------------------

    fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /** The stand-ins' shared state; its handlers change it under its own lock. */
    val store: Any get() = field(AppTestSupport.standIns.backend, "store")

    /** The seeded user's first house, as the backend holds it now. */
    fun house(): JsonObject = (field(store, "seed") as JsonObject).getAsJsonArray("houses")[0].asJsonObject

    fun <T> backend(block: () -> T): T = synchronized(store) { block() }
}
