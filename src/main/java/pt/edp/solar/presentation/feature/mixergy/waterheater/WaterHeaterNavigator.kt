/*
 * Navigation callbacks the water heater view model uses for progress and exit.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater

import pt.edp.solar.presentation.base.BaseNavigator

interface WaterHeaterNavigator : BaseNavigator {
    fun showProgress(show: Boolean)
    fun exit()
}
