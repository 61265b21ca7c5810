/*
 * A callback through which a list adapter reports a tapped row's position and its id, which may be
 * null.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface OnRecyclerViewItemClickListener {
    fun onRecyclerViewItemClicked(position: Int, id: String?)
}
