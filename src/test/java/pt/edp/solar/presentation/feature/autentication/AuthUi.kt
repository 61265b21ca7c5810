package pt.edp.solar.presentation.feature.autentication

import android.app.Activity
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import pt.edp.solar.AppTestSupport
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.top

/**
 * What the auth/profile tests do beyond the harness: type into fields, touch switches as a finger does, and read the
 * stand-in backend's state. Each test class holds one test: Robolectric keeps the main thread's Choreographer from one
 * test to the next while emptying the looper, so from the second test of a class on Compose never gets a frame again
 * and nothing recomposes.
 */
internal object AuthUi {

    // ---- screen ----------------------------------------------------------------------------

    /** Waits for [done]; on timeout fails with the screens seen meanwhile. */
    fun await(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val seen = mutableListOf<String>()
        val ok = idleUntil(timeoutMs) {
            val now = "[${top?.javaClass?.simpleName}] ${AppTestSupport.screenText().replace('\n', '|')}"
            if (seen.lastOrNull() != now) seen += now
            done()
        }
        if (!ok) throw AssertionError("screens seen while waiting:\n" + seen.takeLast(10).joinToString("\n"))
    }

    private fun roots(): List<View> {
        val activity = top ?: return emptyList()
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }
            .filter { it.isShown && (it === activity.window.decorView || activityOf(it) === activity) }
            .sortedBy { if (it === activity.window.decorView) 1 else 0 }
    }

    private fun activityOf(view: View): Activity? {
        var c = view.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** The view with [id] in the top activity's windows (dialogs first). */
    fun <T : View> view(id: Int): T =
        roots().firstNotNullOfOrNull { it.findViewById<T>(id) } ?: error("no view ${top?.resources?.getResourceEntryName(id)} on ${top?.javaClass?.simpleName}")

    fun has(id: Int) = roots().any { it.findViewById<View>(id)?.isShown == true }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idleUntil(500) { false }
    }

    /** Presses and releases a finger on the middle of [v] (a tap, so the view is pressed while it clicks). */
    fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil(500) { false }
    }

    private fun composeViews(v: View): List<ViewRootForTest> = buildList {
        if (v is ViewRootForTest) add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) addAll(composeViews(v.getChildAt(i)))
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> =
        roots().flatMap { composeViews(it) }.flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }

    /** Types [text] into the [index]-th Compose text field on screen. */
    fun enter(index: Int, text: String) {
        val fields = nodes().map { it.second }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        check(fields.size > index) { "no text field #$index on:\n${AppTestSupport.screenText()}" }
        fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleUntil(500) { false }
    }

    /** Ticks the [index]-th Compose checkbox/switch on screen. */
    fun tick(index: Int = 0) {
        val boxes = nodes().map { it.second }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
        check(boxes.size > index) { "no toggle #$index on:\n${AppTestSupport.screenText()}" }
        boxes[index].config[SemanticsActions.OnClick].action!!()
        idleUntil(500) { false }
    }

    // ---- stand-in backend state ------------------------------------------------------------

    private fun field(o: Any, name: String): Any =
        o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    private val store: Any get() = field(AppTestSupport.standIns.backend, "store")

    /** Reads or changes the backend's state under its lock, as its own handlers do. */
    fun <T> backend(block: Backend.() -> T): T = synchronized(store) { Backend(store).block() }

    class Backend(private val store: Any) {
        val seed get() = field(store, "seed") as JsonObject

        @Suppress("UNCHECKED_CAST")
        val pushTokens get() = field(store, "pushTokens") as MutableMap<String, String>

        @Suppress("UNCHECKED_CAST")
        fun user(email: String = AppTestSupport.EMAIL) = (field(store, "usersByEmail") as Map<String, JsonObject>)[email]!!

        val house: JsonObject get() = seed.getAsJsonArray("houses")[0].asJsonObject

        fun member(email: String) = house.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["email"].asString == email }

        fun customer(taxNumber: String) = seed.getAsJsonArray("customers").map { it.asJsonObject }.first { it["taxNumber"].asString == taxNumber }
    }
}
