/*
 * Lists subcategory names as cards and outlines the selected one with a stroke. The selection
 * lives in subCategorySelected and is compared to each name by string equality at bind time.
 * updateSelectedCategory only stores the new name, so the outline moves only when rows are
 * rebound. Taps pass the position and name to the registered listener.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import pt.edp.solar.R

class SubcategoriesAdapter(
    private val context: Context,
    private val subCategoryList: List<String>,
    private var subCategorySelected: String
) :
    RecyclerView.Adapter<SubcategoriesAdapter.Viewholder>() {

    private var listener: OnSubCategoriesRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnSubCategoriesRecyclerViewItemClickListener) {
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: MaterialCardView = itemView.findViewById(R.id.parentView)
        internal val categoryName: TextView = itemView.findViewById(R.id.category_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.categories_card_layout, parent, false)
        return Viewholder(itemView)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val category: String = subCategoryList[position]
        when {
            // Equality is by value, so if two entries hold the same string, both are outlined.
            subCategorySelected == category -> {
                holder.parentView.strokeWidth = 2
            }
            else -> {
                // Resetting to 0 is needed because a recycled holder may still carry the 2 px
                // stroke of a selected row.
                holder.parentView.strokeWidth = 0
            }
        }
        holder.categoryName.text = category
        // setOnItemClickListener must have been called before a tap, since the listener is
        // dereferenced with !!.
        holder.parentView.setOnClickListener {
            listener!!.onSubCategoryItemClicked(position, category)
        }
    }

    /**
     * Callers must notify the adapter afterwards for the stroke change to show.
     */
    fun updateSelectedCategory(category: String) {
        subCategorySelected = category
    }

    override fun getItemCount(): Int {
        return subCategoryList.size
    }
}
