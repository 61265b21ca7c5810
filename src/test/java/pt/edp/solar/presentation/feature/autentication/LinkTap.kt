package pt.edp.solar.presentation.feature.autentication

import android.app.Activity
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import pt.edp.solar.AppTestSupport
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.top

/**
 * Taps a link inside a Compose text as a finger does: the links here are ClickableText, which listens for raw pointer
 * taps and looks up the character under the finger, so the tap goes to the Compose view at that character's place.
 */
internal object LinkTap {

    private fun roots(): List<View> {
        val activity = top ?: return emptyList()
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }
            .filter { it.isShown && (it === activity.window.decorView || activityOf(it) === activity) }
    }

    private fun activityOf(view: View): Activity? {
        var c = view.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun composeViews(v: View): List<ViewRootForTest> = buildList {
        if (v is ViewRootForTest) add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) addAll(composeViews(v.getChildAt(i)))
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun find(link: String): Pair<ViewRootForTest, SemanticsNode>? = roots().flatMap { composeViews(it) }
        .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
        .firstOrNull { (_, n) ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { link in it.text } &&
                n.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null
        }

    /** Presses and lifts a finger on the middle of [link], a part of a text shown by Compose, once it is all on screen. */
    fun tapLink(link: String) {
        lateinit var found: Pair<ViewRootForTest, SemanticsNode>
        // A screen sliding in (navigation) shows its texts before they reach their place.
        check(idleUntil(10_000) {
            find(link)?.takeIf { (r, n) ->
                val b = n.boundsInRoot
                b.left >= 0 && b.top >= 0 && b.right <= r.view.width && b.bottom <= r.view.height && b.width > 0
            }?.also { found = it } != null
        }) { "no text '$link' all on screen:\n${AppTestSupport.screenText()}" }
        val (root, node) = found
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val layout = layouts.single()
        val text = layout.layoutInput.text.text
        val at = text.indexOf(link) + link.length / 2
        // Without native graphics the host measures text without fonts (one pixel a character, no places for the
        // characters): a text that is all link is then touched in its middle.
        val box = layout.getBoundingBox(at)
        val p = node.positionInRoot + if (box.width > 0) box.center else Offset(layout.size.width / 2f, layout.size.height / 2f)
        // Compose places a touch by its position on screen, so the event carries both, as the system's do.
        val screen = IntArray(2).also { root.view.getLocationOnScreen(it) }
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, time: Long) {
            val e = MotionEvent.obtain(t, time, action, p.x + screen[0], p.y + screen[1], 0)
            e.offsetLocation(-screen[0].toFloat(), -screen[1].toFloat())
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            root.view.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, t)
        idleUntil(100) { false }
        send(MotionEvent.ACTION_UP, t + 80)
        idleUntil(500) { false }
    }
}
