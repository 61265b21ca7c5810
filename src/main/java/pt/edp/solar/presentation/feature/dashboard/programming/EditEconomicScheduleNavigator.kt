/*
 * Callbacks an economic-schedule edit screen implements: error dialog, save success, and a
 * nullable progress flag.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import pt.edp.solar.presentation.base.BaseNavigator

interface EditEconomicScheduleNavigator : BaseNavigator {

    fun displayErrorDialog(error: Throwable)
    fun onScheduleSuccessfully()
    fun showProgress(flag: Boolean?)

}
