/*
 * Callbacks the battery screen logic uses to report activation changes, leave, open the
 * walkthrough and toggle progress.
 */
package pt.edp.solar.presentation.feature.smarthome.battery

import pt.edp.solar.presentation.base.BaseNavigator

interface BatteryNavigator : BaseNavigator {
    fun activated()
    fun deactivated()
    fun exit()
    fun goToWalkthrough()
    fun showProgress(flag: Boolean)
}
