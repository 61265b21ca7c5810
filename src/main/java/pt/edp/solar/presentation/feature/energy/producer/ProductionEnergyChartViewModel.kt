/*
 * Fetches injected-energy chart data for the production smart meter and passes it to a
 * ProductionEnergyChartNavigator. Each public load method first works out a start and end date. A
 * builder then fills a request with the house, device, module, historic variable and a resolution
 * letter, and loadModel runs the use case inside launch. The gap-filled result is kept in
 * production, which reloadChart reuses without a new request while it has totals. An empty result
 * clears production and calls noChart.
 */
package pt.edp.solar.presentation.feature.energy.producer

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.extensions.EnergyChartUtils
import pt.edp.solar.presentation.base.BaseViewModel
import java.util.Calendar

@HiltViewModel
class ProductionEnergyChartViewModel @Inject constructor(
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val moduleManager: ModuleManager,
    private val smartMeterManager: SmartMeterManager,
    houseManager: HouseManager
) : BaseViewModel<ProductionEnergyChartNavigator>(houseManager) {

    /**
     * Holds the last chart shown. reloadChart treats non-null energyChartTotals as a cache hit, so
     * loadModel resets this to an empty DTO when a request returns no data.
     */
    private var production: EnergyPowerChartDTO = EnergyPowerChartDTO()
    private val historicVar = "ActiveEnergyInjected"
    private val energyChartUtils = EnergyChartUtils()
    /**
     * Read once at construction. The deviceId getter below resolves the module from this id every
     * time a request is built.
     */
    val moduleId = smartMeterManager.getProductionSmartMeterId()

    /**
     * Cached data takes priority over the tab, so any tab redisplays it. When nothing is cached,
     * only tab 3 fetches; every other tab makes no call.
     */
    fun reloadChart(chartQueryData: ChartQueryData, selTab: Int) {
        if (production.energyChartTotals != null) {
            // production data is cached - display directly
            navigator.loadChart(production)
        } else if (selTab == 3) {
            // landscape tab: load the quarter-hour chart for the start day
            loadLandScapeDate(chartQueryData)
        }
    }

    /**
     * Start and end are both built from the start date, so the request covers that single day.
     */
    fun loadLandScapeDate(chartQueryData: ChartQueryData) {
        loadModel(
            buildRequestModelForDayLandScape(
                energyChartUtils.convertDateForRequest(chartQueryData.startDate),
                energyChartUtils.convertDateForRequest(chartQueryData.startDate)
            )
        )
    }

    fun loadMonthChartData(chartQueryData: ChartQueryData) {
        val start =
            energyChartUtils.convertDateForRequest(chartQueryData.startDate)
        val calendar = Calendar.getInstance()
        calendar.time = chartQueryData.startDate
        // Moves to the last day of the start date's month and keeps the time of day. For example,
        // a start of 10 February 2024 gives an end of 29 February 2024.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endDate: Date = calendar.time
        val end = energyChartUtils.convertDateForRequest(endDate)
        loadModel(buildRequestModelForMonth(start, end))
    }

    private fun loadModel(requestModelForMonth: EnergyPowerChartRequestDTO) {
        launch {
            val dto = useCaseGetEnergyPowerChart.execute(requestModelForMonth)
            // Only a non-null totals object counts as data. fillGapsFor receives the request's
            // resolution and start together with the DTO.
            if (dto.energyChartTotalsDTO != null) {
                production =
                    energyChartUtils.fillGapsFor(requestModelForMonth.resolution, dto, requestModelForMonth.start)
                navigator.loadChart(production)
            } else {
                production = EnergyPowerChartDTO()
                navigator.noChart()
            }
        }
    }

    private fun buildRequestModelForDay(start: String, end: String): EnergyPowerChartRequestDTO {
        val model = EnergyPowerChartRequestDTO()
        model.housedId = houseManager.getDefaultHouseId()
        model.deviceId = deviceId
        model.moduleId = moduleId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "H"
        return model
    }

    private fun buildRequestModelForDayLandScape(start: String, end: String): EnergyPowerChartRequestDTO {
        val model = EnergyPowerChartRequestDTO()
        model.housedId = houseManager.getDefaultHouseId()
        model.deviceId = deviceId
        model.moduleId = moduleId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "Q"
        return model
    }

    private fun buildRequestModelForMonth(start: String, end: String): EnergyPowerChartRequestDTO {
        val model = EnergyPowerChartRequestDTO()
        model.housedId = houseManager.getDefaultHouseId()
        model.deviceId = deviceId
        model.moduleId = moduleId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "D"
        return model
    }

    private fun buildRequestModelForYear(start: String, end: String): EnergyPowerChartRequestDTO {
        val model = EnergyPowerChartRequestDTO()
        model.housedId = houseManager.getDefaultHouseId()
        model.deviceId = deviceId
        model.moduleId = moduleId
        model.start = start
        model.end = end
        model.historicvar = historicVar
        model.resolution = "M"
        return model
    }

    /**
     * Computed on each access. It looks up the module by moduleId and falls back to an empty
     * string when no module or device id is found.
     */
    private val deviceId: String
        get() {
            val module = moduleManager.getModule(moduleId)
            return module?.deviceId ?: ""
        }
}
