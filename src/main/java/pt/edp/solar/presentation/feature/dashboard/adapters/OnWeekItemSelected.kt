/*
 * Declares a no-argument callback fired when a week-day item is tapped.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

interface OnWeekItemSelected {
    fun onItemClicked()
}
