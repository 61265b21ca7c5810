/*
 * Declares the callback used to report a tapped subcategory's position and category.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

interface OnSubCategoriesRecyclerViewItemClickListener {
    fun onSubCategoryItemClicked(position: Int, category: String)
}
