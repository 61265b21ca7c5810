/*
 * Shows ModuleDTO cards in a RecyclerView and reports card taps to a single
 * OnModuleRecyclerViewItemClickListener. Selected modules get a stroke, an order number and a
 * reorder icon. The adapter changes the caller's MutableList in place. A tap flips isSelected on
 * the item before the listener runs. animateTo inserts and reorders entries, pairing each list
 * change with the matching notify call so RecyclerView can animate it. Items are matched between
 * lists by ModuleDTO equality through contains and indexOf.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt

class ModulesDragAdapter(private val context: Context,
                     private val modules: MutableList<ModuleDTO>) :
        RecyclerView.Adapter<ModulesDragAdapter.Viewholder>() {

    /**
     * Set through setOnItemClickListener, and it must be set before any card is tapped, because
     * the click handler dereferences it with !!.
     */
    private var listener: OnModuleRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnModuleRecyclerViewItemClickListener){
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: MaterialCardView = itemView.findViewById(R.id.parentView)
        internal val moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val selectionLayout: RelativeLayout = itemView.findViewById(R.id.selection_layout)
        internal val selectionNumber: TextView = itemView.findViewById(R.id.selection_number)
        internal val switchOrderImage: ImageView = itemView.findViewById(R.id.switch_order)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.equipment_card_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = modules[position]
        holder.moduleName.text = model.name

        // The card's look follows the model's isSelected flag, so recycled holders are restyled on
        // every bind.
        if (model.isSelected){
            enableCard(holder)
        }else{
            disableCard(holder)
        }

        // The tap toggles isSelected on the shared model itself, so the listener receives the
        // already-flipped value; nothing is notified here, so the card keeps its old style until
        // it is rebound.
        holder.parentView.setOnClickListener {
            model.isSelected = !model.isSelected
            listener!!.onModuleItemClicked(position, model)
        }
        // The badge is 1-based, e.g. position 0 shows "1".
        holder.selectionNumber.text = "${position + 1}"

    }

    /**
     * Selected cards get a 2-pixel stroke and show the order badge and reorder icon.
     */
    private fun enableCard(holder: Viewholder) {
        holder.parentView.strokeWidth = 2
        holder.parentView.setContentPadding(0,0,0,0)
        holder.selectionLayout.showIt()
        holder.switchOrderImage.showIt()
    }

    /**
     * Unselected cards drop the stroke and hide the badge and icon with goneIt, so they take no
     * space.
     */
    private fun disableCard(holder: Viewholder) {
        holder.parentView.strokeWidth = 0
        holder.parentView.setContentPadding(0,0,0,0)
        holder.selectionLayout.goneIt()
        holder.switchOrderImage.goneIt()
    }

    override fun getItemCount(): Int {
        return modules.size
    }


    //--------------------------------------------------for drag recycler view-----------------------------------------------
    private fun applyAndAnimateRemovals(newModels: List<ModuleDTO>) {
        // Walking backwards keeps the indices not yet visited valid after each removeAt shifts
        // later entries down.
        for (i in modules.indices.reversed()) {
            val model = modules[i]
            if (!newModels.contains(model)) {
                removeItem(i)
            }
        }
    }

    /**
     * Inserts each new model at its target index, e.g. modules [A,B] and newModels [A,X,B] give
     * addItem(1, X) and then [A,X,B].
     */
    private fun applyAndAnimateAdditions(newModels: List<ModuleDTO>) {
        var i = 0
        val count = newModels.size
        while (i < count) {
            val model = newModels[i]
            if (!modules.contains(model)) {
                addItem(i, model)
            }
            ++i
        }
    }

    /**
     * Walking target positions from the end, e.g. [A,B,C] to [C,A,B]: position 2 takes B from 1 to
     * get [A,C,B], position 1 takes A from 0 to get [C,A,B], and position 0 already holds C.
     */
    private fun applyAndAnimateMovedItems(newModels: List<ModuleDTO>) {
        for (toPosition in newModels.indices.reversed()) {
            val model = newModels[toPosition]
            val fromPosition = modules.indexOf(model)
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition)
            }
        }
    }

    private fun removeItem(position: Int) {
        modules.removeAt(position)
        notifyItemRemoved(position)
    }

    private fun addItem(position: Int, model: ModuleDTO) {
        modules.add(position, model)
        notifyItemInserted(position)
    }

    /**
     * Removing first and then inserting at toPosition matches how notifyItemMoved shifts the items
     * between the two positions.
     */
    private fun moveItem(fromPosition: Int, toPosition: Int) {
        val model = modules.removeAt(fromPosition)
        modules.add(toPosition, model)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Additions run first so that every model in the target list has an index when the moves are
     * worked out.
     */
    fun animateTo(models: List<ModuleDTO>) {
        applyAndAnimateAdditions(models)
        applyAndAnimateMovedItems(models)
    }
    //----------------------------------------------------------------------------------------------------------------------

}
