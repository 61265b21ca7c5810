/*
 * Lets programming screens show an error message as a long-duration toast near the bottom of the
 * screen, using a custom layout styled as an error.
 */
package pt.edp.solar.presentation.activity.base

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import pt.edp.solar.R

abstract class BaseProgrammingActivity : BaseActivity() {

    fun showErrorBanner(error: String) {
        val toast = Toast(applicationContext)
        // Anchored to the bottom edge and lifted by a 40 pixel y offset.
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val layout = layoutInflater.inflate(R.layout.custom_toast_message, findViewById<ViewGroup>(R.id.custom_toast_container))
        val container: LinearLayout = layout.findViewById(R.id.custom_toast_container)
        // Only this inflated copy gets the error background; the layout resource itself is
        // unchanged.
        container.background = ContextCompat.getDrawable(this, R.drawable.rounded_layout_error)

        val text: TextView = layout.findViewById(R.id.text)
        text.text = error
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }
}
