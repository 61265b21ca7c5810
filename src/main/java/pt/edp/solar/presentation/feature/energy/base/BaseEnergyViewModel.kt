/*
 * Shared base for energy view models: it gives subclasses the power and SOC chart use cases and
 * binds BaseViewModel to BaseEnergyNavigator.
 */
package pt.edp.solar.presentation.feature.energy.base

import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart
import pt.edp.solar.presentation.base.BaseViewModel

abstract class BaseEnergyViewModel(
    protected val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    protected val useCaseGetEnergySocChart: UseCaseGetEnergySocChart,
    houseManager: HouseManager
) :
    BaseViewModel<BaseEnergyNavigator>(houseManager) {

    /**
     * Each subclass decides which tips belong to its own screen.
     */
    protected abstract fun isTheCorrectTip(tip: RedyTip): Boolean

}
