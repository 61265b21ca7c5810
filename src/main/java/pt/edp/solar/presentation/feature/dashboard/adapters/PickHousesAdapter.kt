/*
 * Binds a list of houses to cards and outlines the card whose house id matches the house manager's
 * default with a 2-pixel stroke. Each card's icon comes from the house's account type, and its
 * role label from its permission role. Taps pass the position and house to a listener, which must
 * be set through setOnItemClickListener before any card is tapped.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.extensions.accountType

class PickHousesAdapter(
    private val context: Context,
    private val houseList: List<HouseDTO>,
    private val houseManager: HouseManager,
) : RecyclerView.Adapter<PickHousesAdapter.Viewholder>() {

    // Instance of listener interface
    private var listener: OnPickHousesRecyclerViewItemClickListener? = null

    /**
     * Must be called before the first tap, because the click handler dereferences the listener
     * with a non-null assertion.
     */
    fun setOnItemClickListener(listener: OnPickHousesRecyclerViewItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.house_pick_card_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = houseList[position]

        // The default house is looked up again on every bind, so changing the manager's default
        // only shows after rebinding; a null default throws here.
        if (checkIfHouseIsDefault(item)) {
            holder.parentView.strokeWidth = 2
        } else {
            holder.parentView.strokeWidth = 0
        }

        holder.houseName.text = item.name
        holder.houseAddress.text = item.address
        holder.houseRole.text = item.permissionRole

        // SelfConsumerBattery gets the storage icon; SelfConsumer and every other account type get
        // the self-consumption icon.
        if (item.accountType() == AccountManagerProtocol.AccountType.SelfConsumer){
            holder.houseType.setImageDrawable(context.getDrawable(R.drawable.ic_solar_selfconsumption_red))
        }else if (item.accountType() == AccountManagerProtocol.AccountType.SelfConsumerBattery){
            holder.houseType.setImageDrawable(context.getDrawable(R.drawable.ic_solar_storage_red))
        }else{
            holder.houseType.setImageDrawable(context.getDrawable(R.drawable.ic_solar_selfconsumption_red))
        }

        // This is an exact, case-sensitive match: only "Admin" shows the admin label, and any
        // other value shows the username prompt string.
        if(item.permissionRole == "Admin"){
            holder.houseRole.text = context.getString(R.string.solar_admin)
        }else{
            holder.houseRole.text = context.getString(R.string.prompt_username)
        }

        // The lambda captures the position and item from bind time, not the holder's current
        // adapter position.
        holder.parentView.setOnClickListener {
            listener!!.onRecyclerViewItemClicked(position, item)
        }
    }

    /**
     * Returns true when the house's id equals the current default house's id; it throws if the
     * manager returns no default house.
     */
    fun checkIfHouseIsDefault(house: HouseDTO): Boolean {
        val defaultHouse = houseManager.getDefaultHouse()
        return house.houseId == defaultHouse!!.houseId
    }

    override fun getItemCount(): Int {
        return houseList.size
    }

    /**
     * Looks up the card's child views once per inflated layout, so that binding does not repeat
     * findViewById.
     */
    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: MaterialCardView = itemView.findViewById(R.id.parentView)
        internal val houseType: ImageView = itemView.findViewById(R.id.house_type_image)
        internal val houseName: TextView = itemView.findViewById(R.id.house_name_textView)
        internal val houseAddress: TextView = itemView.findViewById(R.id.house_address_textView)
        internal val houseRole: TextView = itemView.findViewById(R.id.house_role_textView)
    }
}
