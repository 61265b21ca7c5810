/*
 * Navigation callbacks for the programming screens: progress toggling, module setup and rule
 * presence.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import pt.edp.solar.presentation.base.BaseNavigator

interface BaseProgrammingNavigator : BaseNavigator {

    fun showProgress(flag: Boolean)

    fun initModules()

    fun noRules()

    fun setRules()
}
