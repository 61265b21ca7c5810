/*
 * Callbacks the view model drives to toggle progress, signal success and show errors.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import pt.edp.solar.presentation.base.BaseNavigator

interface EditStandByNavigator : BaseNavigator {
    fun showProgress(show: Boolean?)

    fun onScheduleSuccessfully()

    fun displayErrorDialog(error: Throwable)
}
