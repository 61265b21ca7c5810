/*
 * Drives the state of an energy chart screen: one ChartState lives in a Compose state holder, and
 * every change replaces it with a modified copy. Screen events (filter, tab, unit, tooltip, period
 * picker) are fed into that state. A filter change first resolves the selected date from the tab
 * offset and sends an analytics action. It then builds a request through the request builder and
 * calls the subclass's loadChart, whose callback stores the first returned date as the dataset
 * origin. Subclasses turn responses into series through setDataset and the getChartSeries helpers,
 * and own resetting, totals and data rebuilding. Billing periods load in their own coroutine for
 * invoice filtering, and earlier chart and billing jobs are cancelled before new ones start.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import pt.com.calrozo.solar.remote.model.dto.ResolutionsDto
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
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
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.controller.ChartTabsController
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.TotalsState
import timber.log.Timber

/**
 * Base for chart screens. The init block calls the overridable getChartType and
 * setTotalsEmptyState before any subclass property initializer has run, so those overrides must
 * not rely on subclass fields. When startingTab is given, it replaces the tab labels in initState
 * and in the error state.
 */
abstract class ChartViewModel(
    private val useCaseSendActions: NewUseCaseSendActions,
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    private val getResolutionsUseCase: UseCaseGetResolutions,
    private val energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    houseManager: HouseManager,
    private val localeManager: LocaleManager,
    @ApplicationContext private val context: Context,
    private val startingTab: String? = null,
) : BaseViewModel<EvolutionProductionView>(houseManager) {

    /**
     * Must be assigned before isMicrogeneration, a unit change or a tooltip build reads it.
     * Reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mode: EvolutionViewModel.Mode
    /**
     * Compose state, so composables reading state recompose on each setState. Every update copies
     * the current value, so consecutive setState calls in one method each see the previous call's
     * result.
     */
    private val stateHolder =
        mutableStateOf(
            ChartState(
                defaultHouse = houseManager.getDefaultHouse(),
            ),
        )
    /**
     * Has no replay and no buffer, so an emitted event reaches only collectors active at that
     * moment and is dropped when none is subscribed.
     */
    private val _uiEvent = MutableSharedFlow<ChartUiEvent>()
    val uiEvent: SharedFlow<ChartUiEvent> = _uiEvent
    private val chartTabsController =
        ChartTabsController(
            houseManager = houseManager,
            localeManager = localeManager,
            context = context,
        )
    /**
     * Both jobs are kept so that a new chart request or billing-period load can cancel the
     * previous one before starting.
     */
    private var loadChartJob: Job? = null
    private var changeTabJob: Job? = null
    /**
     * Kept in step with state.unitOption by onUnitOptionClick. Before any click it holds KWh,
     * while initState sets state.unitOption to Euros.
     */
    protected var unitOption: UnitOption = UnitOption.KWh

    private fun setState(state: ChartState) {
        stateHolder.value = state
    }

    val state: ChartState
        get() = stateHolder.value

    abstract fun getChartType(): ChartType

    /**
     * Order matters here. Loading is shown first, and tabs are built from the default filter
     * option and offset. Then the chart type, empty totals and battery flag are set, and the
     * filter options arrive later from the resolutions use case.
     */
    init {
        showLoading()
        initTabs()
        setState(state.copy(chartType = getChartType()))
        setTotalsEmptyState()
        setHasBattery()
        setupFilterOptions()
    }

    /**
     * Called before every new load (filter change, tab change, custom period) so the subclass can
     * drop data from the previous selection.
     */
    protected abstract fun resetState()

    protected abstract fun setChartData()

    protected abstract fun setChartDataForMicrogeneration()

    /**
     * Called from init, after each filter or tab change, on load errors and on a unit change while
     * in error, so totals stay blank until fresh data is set.
     */
    protected abstract fun setTotalsEmptyState()

    protected fun getUseCaseGetEnergyPowerChart() = useCaseGetEnergyPowerChart

    protected fun getUseCaseGetBillingPeriods() = useCaseGetBillingPeriods

    /**
     * These accessors let subclass loaders run their own requests and store the resulting job, so
     * that loadChartData can cancel it later.
     */
    protected fun getLoadChartJob(): Job? = loadChartJob

    protected fun setLoadChartJob(job: Job?) {
        loadChartJob = job
    }

    protected fun getUseCaseSendActions() = useCaseSendActions

    /**
     * Resets to day 1 of the current month (keeping the current time of day), Euros, the first tab
     * and the given filter. When startingTab is set, it then replaces the computed tab list with
     * that single label.
     */
    protected fun initState(filterOption: FilterOption = FilterOption.PerHour) {
        setState(
            state.copy(
                startingDatasetDate = ZonedDateTime.now().withDayOfMonth(1),
                filterOption = filterOption,
                unitOption = UnitOption.Euros,
                selectedTabIndex = 0,
            ),
        )

        startingTab?.let { setState(state.copy(tabs = listOf(it))) }
    }

    /**
     * Implementations start the request for model and return its job, which loadChartData stores
     * in loadChartJob. The callback receives the response so the base class can record the first
     * entry's date.
     */
    protected abstract fun loadChart(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit,
    ): Job?

    open fun sendAction(actionType: ActionType) {
        // Runs in viewModelScope and only logs whether the use case reported success; nothing is
        // returned to the caller.
        viewModelScope.launch {
            val result = useCaseSendActions.execute(actionType)
            if (result) {
                Timber.e("Action sent with type: $actionType")
            } else {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    fun onTooltipEvent(event: TooltipEvent) {
        when (event) {
            is TooltipEvent.Tooltip -> showTooltip(x = event.x, canvasX = event.canvasX)
            TooltipEvent.HideTooltip -> hideTooltip()
        }
    }

    /**
     * The tab offset counts tabs relative to the current one. The date for that offset is resolved
     * first and the filter-specific loader runs next. Only then are tabs, offset and filter option
     * stored and the error flag cleared.
     */
    fun onFilterOptionEvent(
        filterOption: FilterOption,
        tabOffset: Int,
    ) {
        changeTabJob?.cancel()
        // setCurrentDate reads state.filterOption, which here still holds the option from before
        // this call. The new option is written only by the copy further down.
        setCurrentDate(tabOffset)
        when (filterOption) {
            // Define-period only opens the date picker and closes the sheets. Loading and data
            // come later from onPeriodDefined, once the user picks a range.
            FilterOption.DefinePeriod -> {
                onFilterOptionDefinePeriod()
                onDismissBottomSheet()
            }

            else -> {
                // Every other option shows loading and lets the subclass clear its data before the
                // loader issues a new request.
                showLoading()
                resetState()
                when (filterOption) {
                    FilterOption.PerMonth -> onFilterOptionPerMonth()

                    FilterOption.PerDay -> onFilterOptionPerDay()

                    FilterOption.PerHour -> onFilterOptionPerHour()

                    FilterOption.Per15Minutes -> onFilterOptionPer15Minutes()

                    FilterOption.PerInvoice -> onFilterOptionPerInvoice(tabOffset)

                    else -> {}
                }
            }
        }

        val tabs = getTabs(filterOption, tabOffset)
        setState(
            state.copy(
                filterOption = filterOption,
                showPeriodFilters = false,
                tabs = tabs,
                tabOffset = tabOffset,
                isError = false,
            ),
        )
        // For invoices the selected tab is set inside the billing-period coroutine, once the
        // periods and their tabs are known.
        if (filterOption != FilterOption.PerInvoice) {
            setSelectedTab(tabOffset, tabs, filterOption)
        }
        // Totals are blanked until the new data arrives.
        setTotalsEmptyState()
    }

    /**
     * The selected index is computed from the tab count shown before this click. The tabs are then
     * rebuilt for the clicked offset, and the whole filter flow reruns for it.
     */
    fun onTabClick(tabOffset: Int) {
        val selectedTabIndex = getSelectedTabIndex(tabOffset, state.tabs.size, state.filterOption)

        val isFirstTab =
            chartTabsController.isFirstTab(
                tabOffset = tabOffset,
                filterOption = state.filterOption,
                billingPeriods = state.billingPeriods,
            )

        // If the first tab is selected, advance the tabOffset by one.
        val newTabOffset =
            if (isFirstTab) {
                tabOffset + 1
            } else {
                tabOffset
            }

        setState(
            state.copy(
                tabs = getTabs(state.filterOption, tabOffset),
                selectedTabIndex = selectedTabIndex,
                tabOffset = newTabOffset,
                isError = false,
            ),
        )

        setCurrentDate(tabOffset)
        onFilterOptionEvent(state.filterOption, tabOffset)
        setTotalsEmptyState()
    }

    fun hideTooltip() {
        setState(state.copy(tooltipModel = null))
    }

    fun onDismissBottomSheet() {
        setState(state.copy(showPeriodFilters = false, showUnits = false))
    }

    fun onPeriodFilterClick() {
        setState(state.copy(showPeriodFilters = true))
    }

    fun onUnitClick() {
        setState(state.copy(showUnits = true))
    }

    /**
     * Rebuilds chart data in the chosen unit through the subclass, using the microgeneration
     * variant in that mode. An open tooltip is refreshed so its values and unit follow. On the
     * error placeholder the totals are blanked again.
     */
    fun onUnitOptionClick(unitOption: UnitOption) {
        this.unitOption = unitOption
        setState(state.copy(unitOption = unitOption, showUnits = false))

        when (unitOption) {
            UnitOption.KWh -> {
                onUnitOptionKWh()
            }

            UnitOption.Euros -> {
                onUnitOptionEuros()
            }
        }
        if (state.isError) {
            setTotalsEmptyState()
        }
    }

    /**
     * The defaults request hourly data for the single currently selected date. The range is stored
     * as the define-period bounds before the request, so getChartSeriesValues and the tabs can
     * read it.
     */
    fun loadChartData(
        resolution: String = "H",
        startDate: ZonedDateTime = state.currentSelectedDate,
        endDate: ZonedDateTime = startDate,
    ) {
        val model =
            energyPowerChartRequestBuilder.build(
                startDate = startDate,
                endDate = endDate,
                resolution = resolution,
                isSmartMeterProduction = isMicrogeneration(),
            )

        setState(
            state.copy(
                definePeriodStartPeriod = startDate,
                definePeriodEndPeriod = endDate,
            ),
        )

        // The previous request's job is cancelled first, so an earlier, slower request is
        // abandoned rather than racing this one.
        loadChartJob?.cancel()
        loadChartJob =
            loadChart(model) { response ->
                if (response.energyChart.isNotEmpty()) {
                    // The first entry's date becomes startingDatasetDate, the origin from which
                    // filter15Minutes computes each point's time.
                    response.energyChart.first().date?.let {
                        setChartStartingDate(getZonedDateTime(it))
                    }
                }
            }
    }

    /**
     * Each series loses its trailing zeros and is rounded to two decimals. In Euros it is then
     * multiplied by a provider factor. Example: [1.0, 2.0, 0.0, 0.0] becomes [1.0, 2.0], while an
     * all-zero series is kept whole.
     */
    protected fun setDataset(dataset: List<List<Double>>) {
        val newDataset =
            dataset.map { series ->
                val lastNonZero = series.indexOfLast { it != 0.0 }
                val processed = series.toMutableList()
                if (lastNonZero != -1) {
                    val trailingList = processed.subList(lastNonZero + 1, processed.size)
                    if (trailingList.all { it == 0.0 }) {
                        processed.subList(0, lastNonZero + 1)
                    } else {
                        processed
                    }
                } else {
                    processed
                }
            }

        // Rounding happens before the multiplier, so Euro values can carry more than two decimals:
        // 1.25 × 1.23 = 1.5375.
        var roundedDataset = roundDataset(newDataset)
        if (state.unitOption == UnitOption.Euros) {
            // Service provider "ES" uses 1.2612; any other provider, or no default house, uses
            // 1.23.
            val multiplier =
                houseManager
                    .getDefaultHouse()
                    ?.let {
                        if (it.serviceProvider == "ES") {
                            1.2612
                        } else {
                            1.23
                        }
                    } ?: 1.23

            roundedDataset = roundedDataset.map { it.map { value -> value * multiplier } }
        }

        setState(state.copy(dataset = roundedDataset))
    }

    /**
     * Only rebuilds the tab labels for a custom range at offset zero; the dataset itself is not
     * changed here.
     */
    protected fun setPeriodDataset(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
    ) {
        val tabs = getTabs(FilterOption.DefinePeriod, tabOffset = 0, startDate, endDate)
        setState(state.copy(tabs = tabs))
    }

    /**
     * Sums the four tariff components of each entry, reading value for KWh and cost otherwise,
     * with missing components as zero. Example: d 1.0, n null, e 0.5, sE null gives 1.5. Any
     * leading zeros from getLeadingZeros are placed before these sums.
     */
    protected fun EnergyPowerChartDTO.getChartSeriesValues(
        unitOption: UnitOption,
    ): List<Double> {
        Timber.Forest.tag("ChartData").d("Starting getChartSeriesValues")
        // Create a new list to hold the results
        val newList = mutableListOf<Double>()

        // Map EnergyChart values for the selected unit
        val mappedChart =
            energyChart?.let { chartData ->
                Timber.Forest.tag("ChartData").d("energyChart is not null, size: %s", chartData.size)
                if (unitOption == UnitOption.KWh) {
                    chartData.map {
                        // Add values based on the unit option
                        Timber.Forest
                            .tag("ChartData")
                            .d("Mapping KWh: %s", it.value)
                        (it.value?.d ?: 0.0) + (it.value?.n ?: 0.0) + (it.value?.e ?: 0.0) + (it.value?.sE ?: 0.0)
                    }
                } else {
                    chartData.map {
                        Timber.Forest
                            .tag("ChartData")
                            .d("Mapping Cost: %s", it.cost)
                        (it.cost?.d ?: 0.0) + (it.cost?.n ?: 0.0) + (it.cost?.e ?: 0.0) + (it.cost?.sE ?: 0.0)
                    }
                }
            }

        // Insert leading zeros into newList
        val leadingZeros = getLeadingZeros(state.definePeriodStartPeriod, energyChart)
        Timber.Forest
            .tag("ChartData")
            .d("leadingZeros size: %s", leadingZeros.size)
        newList.addAll(leadingZeros)

        // Add mapped energy chart values to newList
        mappedChart?.let {
            Timber.Forest.tag("ChartData").d("mappedChart is not null, size: ${it.size}")
            newList.addAll(it)
        }

        Timber.Forest
            .tag("ChartData")
            .d("newList size: %s", newList.size)
        Timber.Forest.tag("ChartData").d("Ending getChartSeriesValues")
        return newList
    }

    /**
     * Returns the n component of each entry (value for KWh, cost for Euros), with missing ones as
     * zero. The result is null only when energyChart is null.
     */
    protected fun EnergyPowerChartDTO.getChartSeriesNormalValues(
        unitOption: UnitOption,
    ): List<Double>? {
        if (unitOption == UnitOption.KWh) {
            return energyChart?.map { it.value?.n ?: 0.0 }?.map { it.toDouble() }
        }
        return energyChart?.map { it.cost?.n ?: 0.0 }?.map { it.toDouble() }
    }

    /**
     * Same mapping as the n variant, applied to the e component.
     */
    protected fun EnergyPowerChartDTO.getChartSeriesEconomicValues(
        unitOption: UnitOption,
    ): List<Double>? {
        if (unitOption == UnitOption.KWh) {
            return energyChart?.map { it.value?.e ?: 0.0 }?.map { it.toDouble() }
        }
        return energyChart?.map { it.cost?.e ?: 0.0 }?.map { it.toDouble() }
    }

    /**
     * Same mapping as the n variant, applied to the sE component.
     */
    protected fun EnergyPowerChartDTO.getChartSeriesSuperEconomicValues(
        unitOption: UnitOption,
    ): List<Double>? {
        if (unitOption == UnitOption.KWh) {
            return energyChart?.map { it.value?.sE ?: 0.0 }?.map { it.toDouble() }
        }
        return energyChart?.map { it.cost?.sE ?: 0.0 }?.map { it.toDouble() }
    }

    /**
     * Drops points whose timestamp lies after now, counting from startingDatasetDate by the
     * filter's step. For Per15Minutes starting at 00:00, index 4 maps to 01:00 and is kept only if
     * that time has passed. When startingDatasetDate is null, every point is dropped.
     */
    protected fun filter15Minutes(data: List<Double>): List<Double> {
        if (state.filterOption == FilterOption.Per15Minutes) {
            return data
                .asSequence()
                .mapIndexedNotNull { index, value ->
                    state.startingDatasetDate
                        ?.plusMinutes(15L * index)
                        ?.takeIf { date -> date <= ZonedDateTime.now() } ?: return@mapIndexedNotNull null

                    value.toDouble()
                }.toList()
        }
        // Hourly, daily and monthly steps use plusHours, plusDays and plusMonths. Other options,
        // such as invoice or custom period, compare the start date itself for every index, so all
        // points are kept or all are dropped together.
        return data.mapIndexedNotNull { index, value ->
            val valueDateTime =
                state.startingDatasetDate
                    ?.let { startDate ->
                        val currentDate =
                            when (state.filterOption) {
                                FilterOption.PerMonth -> startDate.plusMonths(index.toLong())
                                FilterOption.PerDay -> startDate.plusDays(index.toLong())
                                FilterOption.PerHour -> startDate.plusHours(index.toLong())
                                FilterOption.Per15Minutes -> startDate.plusMinutes(15L * index)
                                else -> startDate
                            }
                        if (currentDate <= ZonedDateTime.now()) currentDate else null
                    }

            valueDateTime?.let { value.toDouble() }
        }
    }

    /**
     * Replaces the chart with the placeholder error dataset and blanks the totals. It is the
     * exception handler's target in the billing-period coroutine and is public for other callers.
     */
    fun onLoadChartError(throwable: Throwable) {
        setErrorState(throwable)
        setTotalsEmptyState()
    }

    protected fun setTariff(tariff: Tariff) {
        setState(state.copy(tariff = tariff))
    }

    protected fun setFilterOptions(filterOptions: List<FilterOption>) {
        setState(state.copy(filterOptions = filterOptions))
    }

    /**
     * Maps backend resolution codes to filter options in their given order and drops unknown
     * codes: ["H", "X", "M"] gives [PerHour, PerMonth].
     */
    private fun mapResolutions(resolutionsDto: ResolutionsDto): List<FilterOption> =
        resolutionsDto.resolutions.mapNotNull { resolution ->
            when (resolution) {
                "Q" -> FilterOption.Per15Minutes
                "H" -> FilterOption.PerHour
                "D" -> FilterOption.PerDay
                "M" -> FilterOption.PerMonth
                "BP" -> FilterOption.PerInvoice
                "CP" -> FilterOption.DefinePeriod
                else -> null
            }
        }

    /**
     * Options are fetched asynchronously for the default house, so filterOptions keeps its
     * ChartState default until the result is stored.
     */
    private fun setupFilterOptions() {
        launch {
            val result = getResolutionsUseCase.execute(houseManager.getDefaultHouseId())
            setFilterOptions(mapResolutions(result))
        }
    }

    /**
     * Passes itself as the callback to hasBattery, so whenever the manager invokes it the flag is
     * read again and stored in the totals state.
     */
    private fun setHasBattery() {
        setState(
            state.copy(
                totalsState =
                    state.totalsState.copy(
                        hasBattery =
                            houseManager.hasBattery {
                                setHasBattery()
                            },
                    ),
            ),
        )
    }

    /**
     * Also forces the SIMPLES tariff and clears loading. buildTooltip returns null while isError
     * is set, so no tooltip shows over the placeholder.
     */
    private fun setErrorState(throwable: Throwable) {
        setState(
            state.copy(
                dataset = buildErrorDataset(),
                tariff = Tariff.SIMPLES,
                isLoading = false,
                isError = true,
            ),
        )
        startingTab?.let {
            setState(state.copy(tabs = listOf(it), selectedTabIndex = 0))
        }
    }

    /**
     * Fixed placeholder drawn behind the error state: four series of six values each.
     */
    private fun buildErrorDataset(): List<List<Double>> {
        val d1 =
            listOf(
                0.3,
                0.3,
                0.5,
                0.5,
                0.3,
                0.6,
            )

        val leadingZeros =
            listOf(
                0.2,
                0.1,
                0.2,
                0.2,
                0.2,
                0.2,
            )

        val d2 =
            listOf(
                0.3,
                0.1,
                0.1,
                0.1,
                0.1,
                0.1,
            )

        val d4 =
            listOf(
                0.2,
                0.2,
                0.1,
                0.1,
                0.1,
                0.1,
            )

        val result =
            listOf(
                d1,
                leadingZeros,
                d2,
                d4,
            )

        return result
    }

    private fun setSelectedTab(
        tabOffset: Int,
        tabs: List<String>,
        filterOption: FilterOption,
    ) {
        setState(
            state.copy(
                selectedTabIndex = getSelectedTabIndex(tabOffset, tabs.size, filterOption),
            ),
        )
    }

    /**
     * Resolves the date for the offset through the controller, using the filter option currently
     * in state.
     */
    private fun setCurrentDate(tabOffset: Int) {
        setState(
            state.copy(
                currentSelectedDate =
                    chartTabsController.getCurrentSelectedDate(
                        state.filterOption,
                        tabOffset,
                    ),
            ),
        )
    }

    /**
     * Chooses between index 0 and 1 of the tab list. Invoice with 3 periods: offset 0 gives 1,
     * offset -2 (the oldest, since -(-2) equals 3 - 1) gives 0, and other offsets give 1. Other
     * filters: offset 0 gives 1 with more than one tab and 0 with one tab. An offset the
     * controller reports as the first tab gives 0; anything else gives 1.
     */
    private fun getSelectedTabIndex(
        tabOffset: Int,
        tabsSize: Int,
        filterOption: FilterOption,
    ): Int =
        when (filterOption) {
            FilterOption.PerInvoice -> {
                val billingPeriodCount = state.billingPeriods.size
                when {
                    tabOffset == 0 -> if (billingPeriodCount > 1) 1 else 0
                    -tabOffset == billingPeriodCount - 1 -> 0
                    else -> 1
                }
            }
            else -> {
                when {
                    tabOffset == 0 -> if (tabsSize > 1) 1 else 0
                    chartTabsController.isFirstTab(tabOffset, filterOption, state.billingPeriods) -> 0
                    else -> 1
                }
            }
        }

    private fun initTabs() {
        val tabs = getTabs(state.filterOption, state.tabOffset)
        setState(
            state.copy(
                tabs = tabs,
                selectedTabIndex = getSelectedTabIndex(0, tabs.size, state.filterOption),
            ),
        )
    }

    /**
     * Sets the JVM default locale and pushes a new Configuration with that locale into the given
     * context's resources, so later getString calls on that context resolve in that language.
     */
    fun updateLocale(
        context: Context,
        languageCode: String,
    ) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config =
            Configuration().apply {
                setLocale(locale)
            }

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Applies the signed-in user's language before reading any string, so labels follow the
     * account's language code when one is set. With isMicrogeneration set, only the non-empty
     * weekday and weekend labels are returned. Otherwise the controller builds the labels from the
     * option, offset, optional range and stored billing periods.
     */
    private fun getTabs(
        option: FilterOption,
        tabOffset: Int,
        startDate: ZonedDateTime? = null,
        endDate: ZonedDateTime? = null,
        isMicrogeneration: Boolean = false,
    ): List<String> {
        val userLocale =
            EdpSolarApplication.accountManager
                .user
                ?.languageCode
        userLocale?.let {
            updateLocale(context, it)
        }
        val tabs = mutableListOf<String>()
        val weekdayTab = context.getString(R.string.solar_panels_production_weekday_tab)
        val weekendTab = context.getString(R.string.solar_panels_production_weekend_tab)

        if (isMicrogeneration) {
            if (weekdayTab.isNotEmpty()) tabs.add(weekdayTab)
            if (weekendTab.isNotEmpty()) tabs.add(weekendTab)
            return tabs
        }
        val tab =
            chartTabsController.getTabs(
                option,
                tabOffset,
                startDate,
                endDate,
                state.billingPeriods,
            )
        tabs.addAll(tab)
        return tabs
    }

    /**
     * Rounds every value of every series to two decimals through roundTo.
     */
    private fun roundDataset(dataset: List<List<Double>>): List<List<Double>> =
        dataset.map { series ->
            series.map { it.roundTo(2) }
        }

    private fun getLeadingZeros(
        startPeriod: ZonedDateTime?,
        chart: List<EnergyChartDTO>,
    ): List<Double> {
        if (chart.isNotEmpty()) {
            val startingDate = chart.first().date
            startingDate?.let { start ->
                val startingDatasetDate = getZonedDateTime(start)

                return when (state.filterOption) {
                    FilterOption.PerHour -> {
                        emptyList()
                    }

                    FilterOption.PerInvoice -> {
                        emptyList()
                    }

                    FilterOption.PerDay -> {
                        emptyList()
                    }

                    FilterOption.PerMonth -> {
                        emptyList()
                    }

                    FilterOption.Per15Minutes -> {
                        emptyList()
                    }

                    FilterOption.DefinePeriod -> {
                        emptyList()
                    }
                }
            }
        }

        return emptyList()
    }

    /**
     * Converts a response date to the device zone, choosing the format by length. 19 characters
     * parse as date-time, and 10 as a date at start of day. Anything else gets "-01" appended and
     * is parsed as a date, so a 7-character year-month becomes the first day of that month. Any
     * other shape throws DateTimeParseException.
     */
    private fun getZonedDateTime(startingDatasetDate: String): ZonedDateTime {
        val systemZone = ZoneId.systemDefault() // Get device's time zone

        return when {
            // Case: full date-time format "yyyy-MM-dd HH:mm:ss"
            startingDatasetDate.length == 19 -> {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val localDateTime = LocalDateTime.parse(startingDatasetDate, formatter)
                localDateTime.atZone(systemZone)
            }

            //  Case: date-only format "yyyy-MM-dd"
            startingDatasetDate.length == 10 -> {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val localDate = LocalDate.parse(startingDatasetDate, formatter)
                localDate.atStartOfDay(systemZone)
            }

            //  Case: "yyyy-MM" format (default to first day of the month)
            else -> {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val localDate = LocalDate.parse("$startingDatasetDate-01", formatter) // Add "-01"
                localDate.atStartOfDay(systemZone)
            }
        }
    }

    private fun setChartStartingDate(date: ZonedDateTime) {
        setState(state.copy(startingDatasetDate = date))
    }

    fun isMicrogeneration(): Boolean = mode is EvolutionViewModel.Mode.Microgeneration

    fun showLoading() {
        setState(state.copy(isLoading = true))
    }

    fun hideLoading() {
        setState(state.copy(isLoading = false))
    }

    /**
     * Entry point after the date picker. Stores the range and tabs for the current filter option
     * and sends the period analytics action for the chart type. It then loads daily or monthly
     * data depending on the range's length.
     */
    fun onPeriodDefined(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
    ) {
        showLoading()
        resetState()

        setState(
            state.copy(
                definePeriodStartPeriod = startDate,
                definePeriodEndPeriod = endDate,
                tabs =
                    getTabs(
                        option = state.filterOption,
                        tabOffset = 0,
                        startDate = startDate,
                        endDate = endDate,
                    ),
            ),
        )
        when (state.chartType) {
            ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_PERIOD)
            ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_PERIOD)
            ChartType.POWER_CONSUMPTION -> sendAction(ActionType.FILTER_POWER_PERIOD)
            else -> sendAction(ActionType.FILTER_OVERVIEW_PERIOD)
        }

        loadChartDataWith90DaysRule(startDate = startDate, endDate = endDate)
    }

    /**
     * Hourly responses are trimmed to past entries and padded. Daily responses go through
     * fillGapsForDay, which returns them as given, and other resolutions pass through.
     */
    protected fun fillGapsFor(
        resolution: String,
        value: EnergyPowerChartDTO,
        start: String,
    ): EnergyPowerChartDTO =
        when (resolution) {
            "H" -> fillGapsForDate(value)
            "D" -> fillGapsForDay(value, start)
            else -> value
        }

    protected fun setTotalsState(totalsState: TotalsState) {
        setState(state.copy(totalsState = totalsState))
    }

    private fun resetPeriod() {
        setState(state.copy(definePeriodStartPeriod = null, definePeriodEndPeriod = null))
    }

    /**
     * Mutates and returns the same DTO. Entries without a date, or dated now or later, are
     * dropped, then the list is padded to six entries. Every date must be in "yyyy-MM-dd HH:mm:ss"
     * form, because isValidDate throws on any other shape.
     */
    private fun fillGapsForDate(energyPowerChartDTO: EnergyPowerChartDTO): EnergyPowerChartDTO {
        // Keep only entries whose date is already in the past
        val filtered =
            energyPowerChartDTO.energyChart
                .filter { chart ->
                    val date = chart.date
                    date != null && isValidDate(date)
                }.toMutableList()

        // Pad the list to at least 6 elements
        filtered.fillGaps()

        energyPowerChartDTO.energyChart = filtered

        return energyPowerChartDTO
    }

    /**
     * Pads by appending the same zero-value instance repeatedly, so four entries get two
     * references to one shared object. Lists of six or more are left as they are.
     */
    private fun MutableList<EnergyChartDTO>.fillGaps() {
        // 📌 Create a default empty energy chart entry with zero values
        val emptyEnergyChart =
            EnergyChartDTO().apply {
                value = EnergyChartValueDTO()
            }

        // 📌 If the list has fewer than 6 entries, add missing zero-value entries
        if (size < 6) {
            repeat(6 - size) { add(emptyEnergyChart) }
        }
    }

    /**
     * Counts strictly before the current local time, so an entry stamped exactly now counts as
     * future.
     */
    private fun isValidDate(dateString: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val localDateTime = LocalDateTime.parse(dateString, formatter)
        return localDateTime.isBefore(LocalDateTime.now())
    }

    /**
     * Rebuilds an open tooltip at its stored position so it reflects the current dataset and unit.
     * Does nothing when no tooltip is shown.
     */
    private fun updateTooltip() {
        state.tooltipModel?.let {
            setState(state.copy(tooltipModel = buildTooltip(it.x, it.canvasX)))
        }
    }

    /**
     * Both unit handlers rebuild the same way: the new unit is already stored in state and in
     * unitOption before they run.
     */
    private fun onUnitOptionEuros() {
        if (isMicrogeneration()) {
            setChartDataForMicrogeneration()
        } else {
            setChartData()
        }
        updateTooltip()
    }

    private fun onUnitOptionKWh() {
        if (isMicrogeneration()) {
            setChartDataForMicrogeneration()
        } else {
            setChartData()
        }
        updateTooltip()
    }

    /**
     * Requests monthly data for the whole year of the selected date. The start is day 1 of that
     * year and the end is one year later minus a day, both keeping the selected time of day.
     */
    private fun onFilterOptionPerMonth() {
        val startMonth = state.currentSelectedDate.withDayOfYear(1)
        val endMonth = startMonth.plusYears(1).minusDays(1)
        when (state.chartType) {
            ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_MONTH)
            ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_MONTH)
            ChartType.POWER_CONSUMPTION -> sendAction(ActionType.FILTER_POWER_MONTH)
            else -> sendAction(ActionType.FILTER_OVERVIEW_MONTH)
        }
        loadChartData("M", startMonth, endMonth)
    }

    private fun onFilterOptionPerHour() {
        when (state.chartType) {
            ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_HOUR)
            ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_HOUR)
            ChartType.POWER_CONSUMPTION -> sendAction(ActionType.FILTER_POWER_HOUR)
            else -> sendAction(ActionType.FILTER_OVERVIEW_HOUR)
        }

        loadChartData()
    }

    /**
     * Clears the custom range, then requests daily data from day 1 of the selected month to the
     * last nanosecond of that month. plusMonths(1) moves to day 1 of the next month, and midnight
     * minus 1 ns is 23:59:59.999999999 of the last day.
     */
    private fun onFilterOptionPerDay() {
        resetPeriod()

        val monthStart = state.currentSelectedDate.withDayOfMonth(1)
        // Last instant of the month
        val monthEnd =
            monthStart
                .plusMonths(1)
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .minusNanos(1)
        when (state.chartType) {
            ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_DAY)
            ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_DAY)
            ChartType.POWER_CONSUMPTION -> sendAction(ActionType.FILTER_POWER_DAY)
            else -> sendAction(ActionType.FILTER_OVERVIEW_DAY)
        }
        loadChartData("D", monthStart, monthEnd)
    }

    /**
     * Measures only the first period in the list. The invoice loader passes the list sorted by
     * start date, so this is the oldest period. More than 31 days yields true: 60 days gives true,
     * 31 gives false.
     */
    private fun getBiMonth(billingPeriods: List<BillingPeriodDTO>): Boolean {
        val start = billingPeriods.first().startBillingDate
        val end = billingPeriods.first().endBillingDate

        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val startDate = LocalDate.parse(start, dateFormatter).atStartOfDay(ZoneId.systemDefault())
        val endDate = LocalDate.parse(end, dateFormatter).atStartOfDay(ZoneId.systemDefault())
        val days = ChronoUnit.DAYS.between(startDate, endDate)

        return days > 31
    }

    /**
     * indexOffset counts back from the newest period. The list is sorted by start date ascending,
     * so offset 0 is the last element and -1 the one before it. Any failure in the coroutine,
     * including an offset outside the list or an empty list, goes through the exception handler to
     * onLoadChartError.
     */
    private fun onFilterOptionPerInvoice(indexOffset: Int = 0) {
        val selectedHouseId = houseManager.getDefaultHouseId()
        changeTabJob?.cancel()
        changeTabJob =
            viewModelScope.launch(
                CoroutineExceptionHandler { _, throwable ->
                    onLoadChartError(throwable)
                },
            ) {
                val result = useCaseGetBillingPeriods.execute(selectedHouseId)
                val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val billingPeriods =
                    result.billingPeriods
                        .sortedBy { LocalDate.parse(it.startBillingDate, dateFormatter) }
                // Built from the unsorted response, so billingPeriods in state keeps the backend's
                // order, unlike the sorted list used for indexing.
                val mappedBillingPeriods = getBillingPeriods(result.billingPeriods)

                val index = billingPeriods.size - 1 + indexOffset

                val startBillingDate = billingPeriods[index].startBillingDate
                val endBillingDate = billingPeriods[index].endBillingDate

                // The newest period's start date, stored as lastBillingPeriod.
                val firstBillingDate = billingPeriods.last().startBillingDate

                val hasBillingRule = getBiMonth(billingPeriods)

                val startDate =
                    LocalDate.parse(startBillingDate, dateFormatter).atStartOfDay(ZoneId.systemDefault())
                val endDate =
                    LocalDate.parse(endBillingDate, dateFormatter).atStartOfDay(ZoneId.systemDefault())
                val billingStartDate =
                    LocalDate.parse(firstBillingDate, dateFormatter).atStartOfDay(ZoneId.systemDefault())

                setState(
                    state.copy(
                        definePeriodStartPeriod = startDate,
                        definePeriodEndPeriod = endDate,
                        lastBillingPeriod = billingStartDate,
                        biMonth = hasBillingRule,
                        billingPeriods = mappedBillingPeriods,
                    ),
                )

                // Tabs are built only after billingPeriods is stored, because getTabs passes
                // state.billingPeriods to the controller.
                setState(
                    state.copy(
                        tabs = getTabs(FilterOption.PerInvoice, indexOffset, startDate, endDate),
                    ),
                )
                setSelectedTab(indexOffset, state.tabs, state.filterOption)
                when (state.chartType) {
                    ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_BILLING)
                    ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_BILLING)
                    ChartType.POWER_CONSUMPTION -> sendAction(ActionType.FILTER_POWER_INVOICE)
                    else -> sendAction(ActionType.FILTER_OVERVIEW_BILLING)
                }

                // Invoice data uses the same 90-day resolution rule as a custom period.
                loadChartDataWith90DaysRule(startDate, endDate)
            }
    }

    /**
     * Turns each billingMonth into the first day of that month by appending "-01". billingMonth
     * must therefore be in year-month form, or parsing throws.
     */
    private fun getBillingPeriods(billingPeriods: List<BillingPeriodDTO>): List<LocalDate> {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        return billingPeriods.map {
            LocalDate.parse("${it.billingMonth}-01", dateFormatter)
        }
    }

    /**
     * Ranges longer than 90 whole days use monthly resolution, otherwise daily: 91 days requests
     * "M", while exactly 90 requests "D".
     */
    private fun loadChartDataWith90DaysRule(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
    ) {
        val days = startDate.until(endDate, ChronoUnit.DAYS).toInt()
        if (days > 90) {
            loadChartData("M", startDate, endDate)
        } else {
            loadChartData("D", startDate, endDate)
        }
    }

    private fun onFilterOptionPer15Minutes() {
        when (state.chartType) {
            ChartType.PRODUCTION -> sendAction(ActionType.FILTER_PRODUCTION_15MIN)
            ChartType.CONSUMPTION -> sendAction(ActionType.FILTER_CONSUMPTION_15MIN)
            else -> sendAction(ActionType.FILTER_OVERVIEW_15MIN)
        }
        loadChartData("Q")
    }

    /**
     * Emits the picker request with the default house's creation date as the boundary value. If no
     * collector is subscribed at that moment, the event is lost.
     */
    private fun onFilterOptionDefinePeriod() {
        viewModelScope.launch {
            _uiEvent.emit(ChartUiEvent.ShowDatePicker(getStartBoundary()))
        }
    }

    private fun getStartBoundary() = houseManager.getDefaultHouse()?.creationDate ?: ""

    private fun showTooltip(
        x: Float,
        canvasX: Float,
    ) {
        setState(state.copy(tooltipModel = buildTooltip(x, canvasX)))
    }

    /**
     * Returns null while the error placeholder is shown. Microgeneration tooltips carry one detail
     * and no total. Others list one detail per dataset series plus the summed total with its unit.
     */
    private fun buildTooltip(
        x: Float,
        canvasX: Float,
    ): TooltipModel? {
        if (state.isError) return null
        val unit = if (state.unitOption == UnitOption.KWh) "kWh" else "€"
        return if (mode is EvolutionViewModel.Mode.Microgeneration) {
            TooltipModel(
                x = x,
                title = getBottomAxisLabel(x, state),
                details = buildTooltipDetails(x, true, unit),
                canvasX = canvasX,
            )
        } else {
            TooltipModel(
                x = x,
                title = getBottomAxisLabel(x, state),
                canvasX = canvasX,
                details =
                    buildTooltipDetails(
                        x,
                        isMicrogeneration = false,
                        unit = unit,
                        invertOrder = getInvertTooltipOrder(state.chartType),
                    ),
                total = getTotal(x) + " " + unit,
            )
        }
    }

    /**
     * Exhaustive over ChartType, so a new chart type fails to compile until it is placed here;
     * true reverses the detail order.
     */
    private fun getInvertTooltipOrder(chartType: ChartType): Boolean =
        when (chartType) {
            ChartType.CONSUMPTION,
            ChartType.PRODUCTION_CONSUMPTION,
            -> true

            ChartType.PRODUCTION,
            ChartType.SOLAR_PRODUCTION,
            ChartType.POWER_CONSUMPTION,
            ChartType.PREDICTION_CONSUMPTION,
            ChartType.SMART_HOME_CONSUMPTION,
            -> false
        }

    private fun buildTooltipDetails(
        x: Float,
        isMicrogeneration: Boolean,
        unit: String,
        invertOrder: Boolean = false,
    ): List<TooltipDetailModel> {
        // The microgeneration tooltip shows only the first series, always in semantic3.
        if (isMicrogeneration) {
            // 📌 Microgeneration only returns the first value
            return listOf(
                TooltipDetailModel(
                    value = "${getTooltipFormattedValue(state.dataset[0], x)} $unit",
                    color = semantic3,
                ),
            )
        }

        // Each legend entry finds its series by locating its legend color in the reversed chart
        // colors. With chart colors [A, B, C] and legend color C, the reversed list [C, B, A]
        // gives index 0, so dataset[0] is shown with color C.
        val data =
            state.dataset.indices.map { i ->
                val colors = getChartColors(getChartType(), state.isError)
                val colorIndex = colors.reversed().indexOf(getLegendColors(getChartType(), state.tariff)[i])
                val value = state.dataset[colorIndex]
                TooltipDetailModel(
                    value = "${getTooltipFormattedValue(value, x)} $unit",
                    color = getLegendColors(getChartType(), state.tariff)[i],
                )
            }

        return if (invertOrder) data.reversed() else data
    }

    /**
     * x is truncated to an index, so 2.7 reads value[2], and an index outside the series yields
     * "0.00". Locale.US keeps the decimal point whatever the device language.
     */
    private fun getTooltipFormattedValue(
        value: List<Double>,
        x: Float,
    ): String {
        val index = x.toInt()
        return if (index >= 0 && index < value.size) {
            String.format(Locale.US, "%.2f", value[index])
        } else {
            "0.00"
        }
    }

    /**
     * Sums every series at the truncated index, reading 0.0 where a series is shorter: [1.0, 2.0]
     * and [0.5] at x = 1 give "2.00". Only the first series decides hasNonZero.
     */
    private fun getTotal(x: Float): String {
        val dataset = state.dataset
        val index = x.toInt()

        // Check for at least one non-zero value
        val hasNonZero = dataset.firstOrNull()?.any { it != 0.0 } ?: false

        // Return early if index is negative, or out of bounds while all values are zero
        if (index < 0 || (index >= dataset.first().size && !hasNonZero)) {
            return "0.00"
        }

        // Calculate the total sum across all lists safely
        val total =
            dataset.sumOf { innerList ->
                innerList.getOrElse(index) { 0.0 }
            }

        return String.format(Locale.US, "%.2f", total)
    }

    private fun Double.roundTo(decimals: Int): Double = String.format(Locale.ROOT, "%.${decimals}f", this).toDouble()

    private fun fillGapsForDay(
        value: EnergyPowerChartDTO,
        start: String,
    ): EnergyPowerChartDTO = value
}
