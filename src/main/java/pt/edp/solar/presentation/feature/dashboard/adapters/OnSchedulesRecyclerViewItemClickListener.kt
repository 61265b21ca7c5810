/*
 * Callbacks for a tap on a schedule row and for a change in a schedule switch's state.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

interface OnSchedulesRecyclerViewItemClickListener {
    fun onScheduleRecyclerViewItemClicked(position: Int, schedule: Schedule)
    fun onScheduleChangeState(isChecked: Boolean)

}
