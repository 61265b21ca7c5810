/*
 * Navigation callbacks for the reconnection flow: walkthrough, progress toggle and exit.
 */
package pt.edp.solar.presentation.feature.meter

import pt.edp.solar.presentation.base.BaseNavigator

interface MeterReconnectionNavigator : BaseNavigator {

    fun openWalkthroughScreen()

    fun showProgress(show: Boolean)

    fun exit()
}
