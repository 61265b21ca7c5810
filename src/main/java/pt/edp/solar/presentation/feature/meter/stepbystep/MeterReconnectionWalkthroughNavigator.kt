/*
 * Navigation callbacks for the walkthrough; the view model calls only exit.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep

import pt.edp.solar.presentation.base.BaseNavigator

interface MeterReconnectionWalkthroughNavigator : BaseNavigator {
    fun activateMeterReconnectionStepByStep()

    fun doNotActivateMeterReconnectionStepByStep()

    fun exit()
}
