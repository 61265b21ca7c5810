/*
 * Callback for a tap on a category row, with its position and category string.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

interface OnCategoriesRecyclerViewItemClickListener {
    fun onCategoryItemClicked(position: Int, category: String)
}
