/*
 * Shows category names as cards in a RecyclerView and outlines the card whose text equals the
 * stored selection. Each bind sets the card's stroke width and name text and installs a click
 * handler that passes the row position and the category text to the listener. The listener must be
 * set with setOnItemClickListener before any card is clicked, because the handler force-unwraps it
 * and would throw otherwise.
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

class CategoriesAdapter(
    context: Context,
    private val categoryList: List<String>,
    private var categorySelected: String
) : RecyclerView.Adapter<CategoriesAdapter.Viewholder>() {
    private var listener: OnCategoriesRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnCategoriesRecyclerViewItemClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.categories_card_layout, parent, false)
        return Viewholder(view)
    }


    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val category = categoryList[position]

        // Outline the card of the selected category
        if (categorySelected == category) {
            // Selection is matched by string equality, so if a category name appears twice, both
            // cards are outlined.
            holder.parentView.strokeWidth = 2
        } else {

            holder.parentView.strokeWidth = 0
        }

        // Set the click listener for each item
        holder.categoryName.text = category
        holder.parentView.setOnClickListener { listener!!.onCategoryItemClicked(position, category) }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Only replaces the stored selection and calls no notify method, so visible cards keep their
     * old outline until they are bound again.
     */
    fun updateSelectedCategory(category: String) {

        categorySelected = category


    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: MaterialCardView = itemView.findViewById(R.id.parentView)
        internal val categoryName: TextView = itemView.findViewById(R.id.category_name)

    }
}
