/*
 * Declares the flow's two navigation events, saveSuccess and exit, on top of BaseNavigator.
 */
package pt.edp.solar.presentation.feature.house.characterization

import pt.edp.solar.presentation.base.BaseNavigator

interface HouseCharacterizationNavigator : BaseNavigator {
    fun saveSuccess()
    fun exit()
}
