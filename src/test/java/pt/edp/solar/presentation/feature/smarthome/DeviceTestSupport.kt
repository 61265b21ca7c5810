package pt.edp.solar.presentation.feature.smarthome

import android.os.SystemClock
import android.view.MotionEvent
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

/** What the device jobs' tests read from the stand-ins and do on Compose screens beyond a tap. */
internal object DeviceTestSupport {

    private fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    private val store: Any get() = field(AppTestSupport.standIns.backend, "store")

    /** Runs [block] on the stand-ins' stored state of the seeded house, under the state's lock. */
    fun <T> house(block: (JsonObject) -> T): T {
        val store = store
        return synchronized(store) { block(field((field(store, "houses") as Map<*, *>)["h-0001"]!!, "data") as JsonObject) }
    }

    /** A copy of the stored module [moduleId] of the seeded house. */
    fun module(moduleId: String): JsonObject = house { h ->
        h.getAsJsonArray("modules").map { it.asJsonObject }.first { it["moduleId"].asString == moduleId }.deepCopy()
    }

    /** Changes the stored module [moduleId] (as the device or the backend would). */
    fun changeModule(moduleId: String, change: (JsonObject) -> Unit) = house { h ->
        change(h.getAsJsonArray("modules").map { it.asJsonObject }.first { it["moduleId"].asString == moduleId })
    }
    /** Runs [test], then puts the stored module [moduleId] back as it was (the stand-ins live as long as the test JVM). */
    fun restoring(moduleId: String, test: () -> Unit) {
        val seeded = module(moduleId)
        try {
            test()
        } finally {
            changeModule(moduleId) { m -> seeded.entrySet().forEach { (k, v) -> m.add(k, v) } }
        }
    }


    fun composeRoots(): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        top?.window?.decorView?.let(::walk)
        return out
    }

    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val out = mutableListOf<Pair<ViewRootForTest, SemanticsNode>>()
        fun walk(root: ViewRootForTest, n: SemanticsNode) {
            out += root to n
            n.children.forEach { walk(root, it) }
        }
        composeRoots().forEach { walk(it, it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the switch (a clickable without text or icon) on the card that shows the text [label]. */
    fun toggleNear(label: String): Boolean {
        fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
        for ((_, n) in nodes()) {
            if (n.texts().none { it == label }) continue
            var p = n.parent
            while (p != null) {
                val toggle = p.all().firstOrNull { c ->
                    c.config.getOrNull(SemanticsActions.OnClick) != null &&
                        (listOf(c) + c.all()).none { it.texts().isNotEmpty() || it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
                }
                if (toggle != null) return toggle.config[SemanticsActions.OnClick].action!!.invoke()
                p = p.parent
            }
        }
        return false
    }

    /** Presses and releases a finger on the on-screen text [label] (for texts that take taps without a click action). */
    fun press(label: String): Boolean = drag(label, 0f, steps = 0)

    /**
     * Drags with a finger from the on-screen text [label] by [dy] pixels (negative is up), in small steps, as a user
     * drags a thumb; runs the looper between the steps.
     */
    fun drag(label: String, dy: Float, steps: Int = 20): Boolean {
        val (root, node) = nodes().firstOrNull { (_, n) -> n.texts().any { it == label } } ?: return false
        val view = root as View
        val center = node.boundsInRoot.center
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, y: Float) {
            val e = MotionEvent.obtain(start, start + t, action, center.x, y, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
            idleUntil(200) { false }
        }
        send(MotionEvent.ACTION_DOWN, 0, center.y)
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, i * 16L, center.y + dy * i / steps)
        send(MotionEvent.ACTION_UP, (steps + 1) * 16L, center.y + dy)
        return true
    }
}
