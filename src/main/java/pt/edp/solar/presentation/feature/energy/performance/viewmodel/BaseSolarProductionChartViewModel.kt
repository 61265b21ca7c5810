/*
 * Base view model for a weekday/weekend solar chart that keeps one ChartState in Compose state and
 * changes it only by copying it through setState. The constructor shows loading, builds the two
 * tabs from string resources (first switching locale to the signed-in user's language) and records
 * the subclass's chart type. Subclasses supply loadChart, setChartData and resetState, and push
 * results back through setDataset, setTabs, setRatios and the error handlers. Tooltip events read
 * the current dataset, unit, tariff and chart type to build a TooltipModel. The lateinit mode must
 * be assigned before any tooltip is built.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ChartDataDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.navigator.EvolutionProductionView
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.getChartColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.getLegendColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.TooltipEvent
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.SolarPanelsProductionRequestBuilder
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipDetailModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.controller.ChartTabsController
import pt.edp.solar.presentation.mapper.BarChartMapper
import pt.edp.solar.presentation.mocks.BarChartNoData

internal fun Double.roundTo(numDecimalPlaces: Int): Double {
    return String.format(Locale.ROOT, "%.${numDecimalPlaces}f", this).toDouble()
}

abstract class BaseSolarProductionChartViewModel(
    protected val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val solarPanelsProductionRequestBuilder: SolarPanelsProductionRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    @ApplicationContext private val context: Context,
    private val startingTab: String? = null,
) : BaseViewModel<EvolutionProductionView>(houseManager) {

    /**
     * Holds the running load so that a new loadChartData call can cancel the previous one.
     */
    private var loadChartJob: Job? = null
    /**
     * Read by isMicrogeneration; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mode: EvolutionViewModel.Mode

    /**
     * Backed by Compose MutableState, so composables that read state recompose whenever setState
     * stores a new copy.
     */
    private val stateHolder: MutableState<ChartState> = mutableStateOf(
        ChartState(
            defaultHouse = houseManager.getDefaultHouse(),
        )
    )
    private val _uiEvent = MutableSharedFlow<ChartUiEvent>()
    val uiEvent: SharedFlow<ChartUiEvent> = _uiEvent
    private val chartTabsController: ChartTabsController = ChartTabsController(
        houseManager,
        localeManager,
        context,
    )
    protected var unitOption: UnitOption = UnitOption.KWh
    val state get() = stateHolder.value

    private fun setState(state: ChartState) {
        stateHolder.value = state
    }

    abstract fun getChartType(): ChartType

    /**
     * getChartType is called from the base constructor, so an override runs before the subclass's
     * own properties are initialized.
     */
    init {
        showLoading()
        initTabs()
        setState(
            state.copy(
                chartType = getChartType(),
            )
        )
    }

    protected abstract fun loadChart(
        improveConsumptionRequest: ImproveConsumptionRecommendationDTO,
        success: (result: ImproveConsumptionRecommendationDTO) -> Unit
    ): Job

    protected abstract fun setChartData()
    protected abstract fun resetState()

    /**
     * Resets to the first day of the current month (keeping the current time of day), kWh units
     * and the first tab. When a startingTab was given, the tab list shrinks to that one label.
     */
    protected fun initState(filterOption: FilterOption = FilterOption.PerHour) {
        setState(
            state.copy(
                startingDatasetDate = ZonedDateTime.now().withDayOfMonth(1),
                filterOption = filterOption,
                unitOption = UnitOption.KWh,
                selectedTabIndex = 0
            )
        )

        startingTab?.let {
            setState(state.copy(tabs = listOf(it)))
        }
    }

    fun onTooltipEvent(event: TooltipEvent) {
        when (event) {
            is TooltipEvent.Tooltip -> {
                showTooltip(event.x, event.canvasX)
            }

            TooltipEvent.HideTooltip -> {
                hideTooltip()
            }
        }
    }

    /**
     * Index 1 counts as weekend because getTabs adds the weekday label first and the weekend label
     * second. The error flag is cleared before the subclass rebuilds the chart data for the chosen
     * tab.
     */
    fun onTabClick(tabOffset: Int) {
        setState(
            state.copy(
                selectedTabIndex = tabOffset,
                isWeekend = tabOffset == 1,
                isError = false
            )
        )
        setChartData()
    }

    fun hideTooltip() {
        setState(state.copy(tooltipModel = null))
    }

    /**
     * Builds the request, cancels any load still running, then starts a new one. For each day type
     * the callback maps the data to a bar chart, or uses the no-data placeholder when
     * isChartDataValid rejects it.
     */
    fun loadChartData() {
        val dto = solarPanelsProductionRequestBuilder.build()
        loadChartJob?.cancel()
        loadChartJob = loadChart(dto) { result: ImproveConsumptionRecommendationDTO ->
            val barChartNoData = BarChartNoData()
            val selfConsumptionWeekDay =
                if (isChartDataValid(result.weekday)) {
                    BarChartMapper.convertToBarChart(
                        result.weekday!!
                    )
                } else {
                    barChartNoData.improveConsumptionNoData
                }
            val selfConsumptionWeekEnd =
                if (isChartDataValid(result.weekend)) {
                    BarChartMapper.convertToBarChart(
                        result.weekend!!
                    )
                } else {
                    barChartNoData.improveConsumptionNoData
                }
        }
    }

    fun setOffset() {
        setState(
            state.copy(startFromSix = 6)
        )
    }

    /**
     * Null is invalid. Otherwise the data counts as valid when the injection or self-consumption
     * values for hours 6 to 23 add up to more than zero; other hours are ignored. For example,
     * all-zero injection with self-consumption h_12 = 0.4 is valid.
     */
    private fun isChartDataValid(chartDataDTO: ChartDataDTO?): Boolean {
        if (chartDataDTO == null) return false

        val injection = chartDataDTO.injection
        val selfConsumption = chartDataDTO.selfConsumption

        val injectionSum =
            (injection.h_6 + injection.h_7 + injection.h_8 + injection.h_9 +
                    injection.h_10 + injection.h_11 + injection.h_12 + injection.h_13 +
                    injection.h_14 + injection.h_15 + injection.h_16 + injection.h_17 +
                    injection.h_18 + injection.h_19 + injection.h_20 + injection.h_21 +
                    injection.h_22 + injection.h_23)

        val selfConsumptionSum =
            (selfConsumption.h_6 + selfConsumption.h_7 + selfConsumption.h_8 +
                    selfConsumption.h_9 + selfConsumption.h_10 + selfConsumption.h_11 +
                    selfConsumption.h_12 + selfConsumption.h_13 + selfConsumption.h_14 +
                    selfConsumption.h_15 + selfConsumption.h_16 + selfConsumption.h_17 +
                    selfConsumption.h_18 + selfConsumption.h_19 + selfConsumption.h_20 +
                    selfConsumption.h_21 + selfConsumption.h_22 + selfConsumption.h_23)

        return (injectionSum > 0f || selfConsumptionSum > 0f)
    }

    /**
     * Every value is rounded to two decimals before it is stored, so tooltips and totals work on
     * the rounded numbers (1.234 becomes 1.23).
     */
    protected fun setDataset(dataset: List<List<Double>>) {
        val roundedValues = roundDataset(dataset)
        setState(state.copy(dataset = roundedValues))
    }

    protected fun setTabs() {
        setState(state.copy(tabs = getTabs(), selectedTabIndex = state.selectedTabIndex, anyHaveData = true))
    }

    /**
     * Shows a single "---" tab and sets anyHaveData to false, keeping the selected index.
     */
    protected fun setErrorTabs() {
        setState(state.copy(tabs = listOf("---"), selectedTabIndex = state.selectedTabIndex, anyHaveData = false))
    }

    protected fun onLoadChartError(throwable: Throwable) {
        setErrorState(throwable)
    }

    /**
     * Replaces the dataset with a fixed two-series placeholder and marks the error. buildTooltip
     * returns null while isError is set, so these placeholder values are never shown in a tooltip.
     */
    private fun setErrorState(throwable: Throwable) {
        setState(
            state.copy(
                tariff = Tariff.SIMPLES,
                dataset = buildErrorDataset(),
                isLoading = false,
                isError = true
            )
        )
    }

    private fun buildErrorDataset(): List<List<Double>> {
        return listOf(
            arrayOf(0.3, 0.3, 0.5, 0.5, 0.3, 0.6).toList(),
            arrayOf(0.2, 0.1, 0.2, 0.2, 0.2, 0.2).toList()
        )
    }

    private fun initTabs() {
        setState(state.copy(tabs = getTabs()))
    }

    /**
     * Changes the JVM default locale and the given context's resource configuration, so later
     * getString calls resolve in that language.
     */
    fun updateLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Switches the locale first when the account user has a language code, so both labels come out
     * in that language. The order weekday, then weekend, is what onTabClick's index check depends
     * on.
     */
    private fun getTabs(): List<String> {
        val user: SubscriberDTO? = EdpSolarApplication.accountManager.user

        if (user != null) {
            val language = user.languageCode
            if (language != null) {
                updateLocale(context, language)
            }
        }
        val tabs = ArrayList<String>()
        val weekDayTab: String = context.getString(R.string.solar_panels_production_weekday_tab)
        val weekEndTab: String = context.getString(R.string.solar_panels_production_weekend_tab)

        tabs.add(weekDayTab)
        tabs.add(weekEndTab)

        return tabs
    }

    private fun roundDataset(dataset: List<List<Double>>): List<List<Double>> {
        return dataset.map { innerList ->
            innerList.map { value ->
                value.toDouble().roundTo(2).toDouble()
            }
        }
    }

    fun isMicrogeneration(): Boolean {
        return mode is EvolutionViewModel.Mode.Microgeneration
    }

    fun showLoading() {
        setState(state.copy(isLoading = true))
    }

    fun hideLoading() {
        setState(state.copy(isLoading = false))
    }

    fun setRatios(
        weekdayConsumptionRatio: Int,
        weekdayInjectionRatio: Int,
        weekendConsumptionRatio: Int,
        weekendInjectionRatio: Int
    ) {
        setState(
            state.copy(
                weekdayConsumptionRatio = weekdayConsumptionRatio,
                weekdayInjectionRatio = weekdayInjectionRatio,
                weekendConsumptionRatio = weekendConsumptionRatio,
                weekendInjectionRatio = weekendInjectionRatio
            )
        )
    }

    private fun showTooltip(x: Float, canvasX: Float) {
        setState(
            state.copy(
                tooltipModel = buildTooltip(x, canvasX)
            )
        )
    }

    /**
     * Needs at least one series, since first() throws on an empty dataset. Returns null when x is
     * past the end of the first series (with 18 points, x = 18 gives null) or when in error.
     * Microgeneration gets a single detail and no total; other modes get one detail per series
     * plus a total, with a "kWh" suffix for kWh and "€" otherwise.
     */
    private fun buildTooltip(x: Float, canvasX: Float): TooltipModel? {

        if (x >= state.dataset.first().size || state.isError) return null

        val valueSuffix = if (state.unitOption == UnitOption.KWh) "kWh" else "€"

        return if (isMicrogeneration()) {
            TooltipModel(
                x = x,
                title = getBottomAxisLabel(x, state),
                details = buildTooltipDetails(
                    x,
                    true,
                    valueSuffix
                ),
                total = null,
                canvasX = canvasX
            )
        } else {
            TooltipModel(
                x = x,
                title = getBottomAxisLabel(x, state),
                details = buildTooltipDetails(
                    x,
                    false,
                    valueSuffix,
                    getInvertTooltipOrder(state.chartType)
                ),
                total = getTotal(x) + " $valueSuffix",
                canvasX = canvasX
            )
        }
    }

    /**
     * The when is exhaustive, so adding a ChartType fails compilation until it is mapped here;
     * only CONSUMPTION and PRODUCTION_CONSUMPTION reverse the order.
     */
    private fun getInvertTooltipOrder(chartType: ChartType): Boolean {
        return when (chartType) {
            ChartType.PRODUCTION -> false
            ChartType.CONSUMPTION -> true
            ChartType.SOLAR_PRODUCTION -> false
            ChartType.POWER_CONSUMPTION -> false
            ChartType.SMART_HOME_CONSUMPTION -> false
            ChartType.PRODUCTION_CONSUMPTION -> true
            ChartType.PREDICTION_CONSUMPTION -> false
        }
    }

    private fun buildTooltipDetails(
        x: Float,
        isMicrogeneration: Boolean,
        valueSuffix: String,
        invertOrder: Boolean = false,
    ): List<TooltipDetailModel> {
        // Microgeneration shows only the first series, colored semantic3.
        if (isMicrogeneration) {
            return listOf(
                TooltipDetailModel(
                    value = getTooltipFormattedValue(state.dataset[0], x) + " $valueSuffix",
                    color = semantic3,
                )
            )
        }
        // checking color index so it doesn't show legend inverted
        return state.dataset.mapIndexed { datasetIndex, _ ->
            val colors =
                getChartColors(getChartType(), state.isError)
                    .reversed()
            val legendColors = getLegendColors(
                chartType = getChartType(),
                tariff = state.tariff
            )
            val colorIndex =
                colors.indexOf(
                    legendColors[datasetIndex]
                )
            TooltipDetailModel(
                value = getTooltipFormattedValue(state.dataset[colorIndex], x) + " $valueSuffix",
                color = legendColors[datasetIndex]
            )
        }.also {
            // Returns from the whole function inside also, reversing the list for chart types that
            // invert their order.
            return if (invertOrder) {
                it.reversed()
            } else it
        }
    }

    /**
     * x is truncated to an index (2.7 reads index 2); out-of-range indexes give "0.00", and
     * Locale.US keeps '.' as the decimal separator.
     */
    private fun getTooltipFormattedValue(floats: List<Double>, x: Float): String {
        if (x.toInt() < 0) return "0.00"
        if (x.toInt() >= floats.size) return "0.00"
        return String.format(Locale.US, "%.2f", floats[x.toInt()])
    }

    /**
     * Adds the value at index x.toInt() across every series, so each series must be at least as
     * long as the first one that buildTooltip checked. For example 0.3 + 0.2 gives "0.50".
     */
    private fun getTotal(x: Float): String {
        return String.format(Locale.US, "%.2f", state.dataset.sumOf { it[x.toInt()] })
    }

    fun setImprovementPeriods(
        weekdayImprovementPeriodDTOS: List<PeriodDTO>,
        weekendImprovementPeriodDTOS: List<PeriodDTO>
    ) {
        setState(
            state.copy(
                weekendImprovementPeriodDTOS = weekendImprovementPeriodDTOS,
                weekdayImprovementPeriodDTOS = weekdayImprovementPeriodDTOS
            )
        )
    }
}
