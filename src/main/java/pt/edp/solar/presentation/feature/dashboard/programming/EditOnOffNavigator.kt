/*
 * Callbacks the on/off editing screen implements for error dialogs, progress and successful
 * scheduling.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import pt.edp.solar.presentation.base.BaseNavigator

interface EditOnOffNavigator : BaseNavigator {

    fun displayErrorDialog(error: Throwable?)

    fun showProgress(show: Boolean?)

    fun onScheduleSuccessfully()

}
