/*
 * Screen contract for the heat pump: leaving it and showing progress.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump

import pt.edp.solar.presentation.base.BaseNavigator

interface HeatpumpView : BaseNavigator {
    fun exit()

    fun showProgress(show:Boolean)
}
