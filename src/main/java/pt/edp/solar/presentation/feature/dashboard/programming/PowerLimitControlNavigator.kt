/*
 * Callbacks a power-limit control screen offers: list setup and refresh, empty, retry and disabled
 * states, two progress indicators, and success and configuration checks.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import pt.edp.solar.presentation.base.BaseNavigator

interface PowerLimitControlNavigator : BaseNavigator {
    fun initRecycleView()
    fun emptyRule()
    fun updateRules()
    fun tryAgain()
    fun disable()
    fun showProgress(flag: Boolean)
    fun showControlPowerSwitchChangeProgress(flag: Boolean)
    fun onScheduleSuccessfully()
    fun validatePowerControlConfigured()
}
