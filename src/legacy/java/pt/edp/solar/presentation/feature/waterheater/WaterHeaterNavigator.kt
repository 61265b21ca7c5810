/*
 * Navigation callbacks for the water heater screen, to leave it and to show or hide progress.
 */
package pt.edp.solar.presentation.feature.waterheater

import pt.edp.solar.presentation.base.BaseNavigator

interface WaterHeaterNavigator : BaseNavigator {

    fun exit()

    fun showProgress(show: Boolean)
}
