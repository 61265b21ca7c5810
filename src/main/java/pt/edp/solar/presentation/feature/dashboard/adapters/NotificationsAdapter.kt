package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationDTO
import pt.edp.solar.R
import pt.edp.solar.extensions.calculateTimeDifference
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt

/**
 * Read-only list, shown in the order given.
 */
class NotificationsAdapter(private val context: Context,
                           private var notificationList: List<NotificationDTO>) :
        RecyclerView.Adapter<NotificationsAdapter.Viewholder>() {

    private var listener: OnNotificationRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnNotificationRecyclerViewItemClickListener){
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView: CardView = itemView.findViewById(R.id.parentView)
        val alertTitle: TextView = itemView.findViewById(R.id.alert_title)
        val alertType: ImageView = itemView.findViewById(R.id.alert_type)
        val alertBody: TextView = itemView.findViewById(R.id.alert_description)
        val alertTime: TextView = itemView.findViewById(R.id.alert_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notifications_card_layout, parent, false)
        return Viewholder(view)
    }

    /**
     * Unread styling is applied first as the default, and read items then override the colours and
     * hide the icon. The background and title colour are reset on every bind because holders are
     * reused.
     */
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = notificationList[position]
        // getDrawable may return null, and the tint is then skipped.
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_solar_alert)
        icon?.setTint(ContextCompat.getColor(context, R.color.new_green_darker))
        holder.parentView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.new_lighter_blue))
        holder.alertTitle.setTextColor(ContextCompat.getColor(context, R.color.new_green_darker))
        holder.alertType.setImageDrawable(icon)

        // isRead is nullable, and null is treated as unread.
        if (model.isRead == true){
            holder.alertTitle.setTextColor(ContextCompat.getColor(context, R.color.new_blue))
            holder.alertBody.setTextColor(ContextCompat.getColor(context, R.color.new_grey))
            holder.parentView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.neutral_9))
            holder.alertTime.setTextColor(ContextCompat.getColor(context, R.color.disable_blue_color))
            holder.alertType.hideIt()
        }else{
            holder.parentView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.new_lighter_blue))
            holder.alertType.showIt()
        }

        holder.alertTitle.text = model.title
        holder.alertBody.text = model.message
        // A missing messageDate sets empty text, so a recycled row does not keep an old time.
        holder.alertTime.text = model.messageDate?.let { it.calculateTimeDifference(context) } ?: ""

    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

}
