/*
 * Shows the users of a house as cards with their full names and forwards a tapped card's position
 * and HouseUserDTO to the listener registered through setOnItemClickListener. The listener must be
 * set before any tap, because the click handler dereferences it with !!.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.edp.solar.R

class UsersHousesAdapter(
    private val context: Context,
    private val userList: List<HouseUserDTO>
) :
    RecyclerView.Adapter<UsersHousesAdapter.Viewholder>() {

    private var listener: OnUsersRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnUsersRecyclerViewItemClickListener) {
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val userName: TextView = itemView.findViewById(R.id.user_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_card_layout, parent, false)
        return Viewholder(itemView)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item: HouseUserDTO = userList[position]
        // The first and last names are joined by one space, so "First" and "Last" display as
        // "First Last".
        holder.userName.text = "${item.firstName} ${item.lastName}"
        holder.parentView.setOnClickListener {
            // The position is the one captured at bind time.
            listener!!.onRecyclerViewItemClicked(position, item)
        }
    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
