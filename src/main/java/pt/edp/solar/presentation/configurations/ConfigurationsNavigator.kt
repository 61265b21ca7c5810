/*
 * Declares the screen actions the configurations view model can ask its host to perform.
 */
package pt.edp.solar.presentation.configurations

import pt.edp.solar.presentation.base.BaseNavigator

interface ConfigurationsNavigator : BaseNavigator {

    fun finishActivity()

    fun restartActivity()
}
