package pt.edp.solar.presentation.feature.autentication

import android.app.Activity
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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

    /** Presses and lifts a finger on the middle of [link], a part of a text shown by Compose. */
    fun tapLink(link: String) {
        val (root, node) = roots().flatMap { composeViews(it) }
            .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
            .firstOrNull { (_, n) ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { link in it.text } &&
                    n.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null
            } ?: error("no text '$link' on:\n${AppTestSupport.screenText()}")
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val layout = layouts.single()
        val at = layout.layoutInput.text.text.indexOf(link) + link.length / 2
        val p = node.positionInRoot + layout.getBoundingBox(at).center
        val t = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0))
        idleUntil(100) { false }
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, p.x, p.y, 0))
        idleUntil(500) { false }
    }
}
