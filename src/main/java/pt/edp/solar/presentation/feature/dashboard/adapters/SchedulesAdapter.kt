/*
 * Shows Schedule items as cards and forwards taps and switch changes to a listener. Each bind sets
 * the name and description and the switch state, then styles the card according to whether it is
 * offline. Offline cards are greyed out, show the offline image and cannot be tapped. Online cards
 * show an arrow and report taps. Only an online POWERLIMIT schedule then swaps the arrow for a
 * visible switch.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt

class SchedulesAdapter(
    private val context: Context,
    private val schedules: List<Schedule>
) : RecyclerView.Adapter<SchedulesAdapter.Viewholder>() {

    /**
     * Read only when a tap or toggle fires. It needs to be set through setOnItemClickListener
     * before events arrive.
     */
    private var listener: OnSchedulesRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnSchedulesRecyclerViewItemClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.schedules_card_layout,
            parent,
            false
        )
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

        // The position comes from getItemCount, which returns schedules.size.
        val scheduleEntity: Schedule = schedules[position]

        holder.scheduleName.text = scheduleEntity.name
        holder.scheduleText.text = scheduleEntity.description

        // Clear any existing listener before updating the state
        holder.switch.setOnCheckedChangeListener(null)

        // Set the switch state
        holder.switch.isChecked = scheduleEntity.isEnabled

        // The offline branch clears the click listener on the card.
        if (scheduleEntity.isOffline) {
            holder.scheduleName.setTextColor(ContextCompat.getColor(context, R.color.arrow_color))
            holder.scheduleText.setTextColor(ContextCompat.getColor(context, R.color.arrow_color))
            holder.parentView.setOnClickListener(null)
            // The switch is hidden in both branches. It is shown again only by the POWERLIMIT
            // check below.
            goneIt(holder.switch)
            showIt(holder.offlineImage)
            goneIt(holder.arrowImage)
        } else {
            holder.scheduleName.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.scheduleText.setTextColor(ContextCompat.getColor(context, R.color.black))
            goneIt(holder.switch)
            goneIt(holder.offlineImage)
            showIt(holder.arrowImage)
            // The bound position and schedule are captured here, so a tap reports the item as it
            // was at bind time.
            holder.parentView.setOnClickListener {
                listener!!.onScheduleRecyclerViewItemClicked(
                    position,
                    scheduleEntity
                )
            }
        }

        // This check runs after the offline branch and overrides its visibility. For an online
        // POWERLIMIT schedule, the switch is shown and the arrow is hidden again. Offline cards
        // keep their hidden switch.
        if (scheduleEntity.type == ScheduleType.POWERLIMIT && !scheduleEntity.isOffline) {
            showIt(holder.switch)
            goneIt(holder.arrowImage)
        }

        // The listener is attached after isChecked is set, so binding does not report a change.
        // Only the new state is sent, without the position or the schedule.
        holder.switch.setOnCheckedChangeListener { _, isActive ->
            listener!!.onScheduleChangeState(isActive)
        }
    }

    override fun getItemCount(): Int {
        return schedules.size

    }

    /**
     * Looks up the card's views once per inflated schedules_card_layout.
     */
    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val scheduleName: TextView = itemView.findViewById(R.id.schedule_name)
        internal val scheduleText: TextView = itemView.findViewById(R.id.schedule_text)
        internal val offlineImage: ImageView = itemView.findViewById(R.id.fail_image)
        internal val arrowImage: ImageView = itemView.findViewById(R.id.image_arrow)
        internal val switch: SwitchCompat = itemView.findViewById(R.id.switch_programming)

    }
}
