package pt.edp.solar.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun View.showIt() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's space in the layout; hideIt keeps it.
 */
fun View.goneIt() {
    visibility = View.GONE
}

fun View.hideIt() {
    visibility = View.INVISIBLE
}

@JvmName("showView")
fun showIt(view: View) = view.showIt()

@JvmName("goneView")
fun goneIt(view: View) = view.goneIt()

@JvmName("hideView")
fun hideIt(view: View) = view.hideIt()

/**
 * Runs after every change with the whole new text.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}
