/*
 * Renders each element of a ReportListDTO as an inflated card. Each card shows the report's
 * campaign text. Taps are forwarded to the registered listener together with the row position and
 * the report id.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import pt.edp.solar.R

class ReportsAdapter(private val context: Context, private val reportsArrayList: ReportListDTO) :
  RecyclerView.Adapter<ReportsAdapter.Viewholder>() {

  /**
   * Stays null until setOnItemClickListener is called, and the adapter works with a single
   * listener at a time.
   */
  private var listener: OnRecyclerViewItemClickListener? = null

  fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
    this.listener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsAdapter.Viewholder {
    val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.reports_card_layout, parent, false)
    return Viewholder(view)
  }

  override fun onBindViewHolder(holder: ReportsAdapter.Viewholder, position: Int) {
    // ReportListDTO is indexed and sized like a list here, and position runs from 0 up to
    // getItemCount() minus one.
    val dto = reportsArrayList[position]
    // The view held as reportDate is filled with the campaign field.
    holder.reportDate.text = dto.campaign

    // A listener must be registered before any card is tapped, because it is dereferenced with !!
    // here. The position and id passed are the ones captured at bind time.
    holder.parentView.setOnClickListener {
      listener!!.onRecyclerViewItemClicked(position, dto.id)
    }
  }

  override fun getItemCount(): Int {
    return reportsArrayList.size
  }

  /**
   * Finds both child views once per holder, so each bind only sets the text and the click handler.
   */
  inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal val reportDate: TextView = itemView.findViewById(R.id.report_textView)
    internal val parentView: CardView = itemView.findViewById(R.id.parentView)

  }
}
