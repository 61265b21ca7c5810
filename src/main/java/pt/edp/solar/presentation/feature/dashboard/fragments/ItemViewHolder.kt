/*
 * Holds the report date text and the card of one list row, both looked up once when the row view
 * is inflated.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import pt.edp.solar.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val reportDate: TextView = view.findViewById(R.id.report_textView)
    val parentView: CardView = view.findViewById(R.id.parentView)
}
