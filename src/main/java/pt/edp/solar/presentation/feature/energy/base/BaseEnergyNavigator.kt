/*
 * Callbacks an energy view model uses to send power-peak chart data to the screen, report a tab
 * with no data, or ask for confirmation.
 */
package pt.edp.solar.presentation.feature.energy.base

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface BaseEnergyNavigator : BaseNavigator {


    fun loadPowerPeekChartData(data: PowerPeekChartDTO?, xAxisOutPut: String)

    fun noDataForTab()

    fun requestOptimizationConfirmation(onConfirmationObtained: Runnable)

}
