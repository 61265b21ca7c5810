/*
 * Drives a power chart screen, holding one immutable ChartState in Compose state and replacing it
 * through copy on every change. User actions (filter option, tab click, custom period, tooltip)
 * turn into a date range and a resolution code. loadChartData builds a request with
 * PowerPeekRequestBuilder and hands it to the subclass's loadChart, and subclasses push results
 * back through setDataset, getMaxPower and getContractedPowerLegend. The per-invoice filter first
 * fetches billing periods in its own coroutine, then derives the range from them. One-shot
 * requests to the UI, such as opening a date picker, go out through a SharedFlow. mode must be
 * assigned before any load or tooltip runs.
 */
package pt.edp.solar.presentation.feature.charts.power

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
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
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.extensions.getUnitOfMeasure
import pt.edp.solar.extensions.getUnitOfMeasureWithError
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.navigator.EvolutionProductionView
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.DefinePeriod
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.Per15Minutes
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.PerDay
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.PerHour
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.PerInvoice
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption.PerMonth
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.getLegendColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.TooltipEvent
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel.Mode
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipDetailModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.controller.ChartTabsController
import timber.log.Timber

/**
 * Abstract base that subclasses complete by supplying the request (loadChart), the chartType and
 * the resetState and setChartData hooks. A non-null startingTab replaces the whole tab list with
 * that single label in initState and again whenever the error state is entered.
 */
abstract class BasePowerChartViewModel(
    protected val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    protected val useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    private val getResolutionsUseCase: UseCaseGetResolutions,
    private val useCaseSendActions: NewUseCaseSendActions,
    private val powerPeekRequestBuilder: PowerPeekRequestBuilder,
    houseManager: HouseManager,
    private var userManager: UserManager,
    localeManager: LocaleManager,
    @ApplicationContext private val context: Context,
    private val startingTab: String? = null,
) : BaseViewModel<EvolutionProductionView>(houseManager) {

    /**
     * Compose state, so composables reading getState() recompose after each setState. The five
     * default filter options hold only until setupFilterOptions replaces them with the list the
     * server returns.
     */
    private val stateHolder = mutableStateOf(
        ChartState(
            filterOptions = listOf(PerHour, PerDay, PerMonth, PerInvoice, DefinePeriod),
            defaultHouse = houseManager.getDefaultHouse()
        )
    )
    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _uiEvent = MutableSharedFlow<ChartUiEvent>()
    val uiEvent: SharedFlow<ChartUiEvent> = _uiEvent
    /**
     * Only the newest chart request is kept: loadChartData cancels this job before starting the
     * next one, so a slower earlier response is not left running to overwrite newer state.
     */
    protected var loadChartJob: Job? = null
    private val chartTabsController = ChartTabsController(houseManager, localeManager, context)
    /**
     * Coroutine that fetches billing periods for the per-invoice filter; any change of filter or
     * tab cancels it first, in onFilterOptionEvent.
     */
    private var changeTabJob: Job? = null
    protected var unitOption: UnitOption = UnitOption.KWh

    private fun setState(state: ChartState) {
        stateHolder.value = state
    }

    fun getState(): ChartState = stateHolder.value
    fun isMicrogeneration() = mode is Mode.Microgeneration
    /**
     * lateinit, so calling isMicrogeneration, loadChartData or building a tooltip before a
     * subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mode: Mode
    /**
     * The subclass starts the request and returns its Job so it can be cancelled;
     * onSuccessListener must receive the response so the base class can move startingDatasetDate
     * to the date the server reports.
     */
    protected abstract fun loadChart(model: PowerPeekRequestDTO, onSuccessListener: (PowerChartDTO) -> Unit) : Job
    abstract val chartType: ChartType

    /**
     * Loading is shown first so the screen starts in that state; the tabs are built from the
     * default filter option and offset before the filter options are fetched asynchronously.
     */
    init {
        showLoading()
        initTabs()
        setState(
            getState().copy(
                chartType = chartType
            )
        )
        setupFilterOptions()
    }

    /**
     * Builds the first tab labels for the default filter option with offset 0 and picks the
     * selected index for that offset.
     */
    private fun initTabs() {
        setState(
            getState().copy(
                tabs = getTabs(getState().filterOption, getState().tabOffset),
                selectedTabIndex = getSelectedTabIndex(0, getState().tabs.size, getState().filterOption),
            )
        )
    }

    /**
     * Returns 0 or 1. For PerInvoice, offsets count back from the latest billing period (0 or
     * negative): with 4 periods, offset 0 gives 1, offset -3 reaches the oldest period and gives
     * 0, and offset -1 gives 1; with a single period, offset 0 gives 0. Other options give 1 at
     * offset 0 when there is more than one tab, else ask the tabs controller whether the offset is
     * the first tab (0) or not (1).
     */
    private fun getSelectedTabIndex(tabOffset: Int, tabsSize: Int, filterOption: FilterOption): Int {
        if (filterOption == PerInvoice) {
            val billingPeriodsSize = getState().billingPeriods.size
            return if (tabOffset == 0) {
                if (billingPeriodsSize > 1) 1 else 0
            } else if (-tabOffset == billingPeriodsSize - 1) {
                0
            } else {
                1
            }
        }

        return if (tabOffset == 0) {
            if (tabsSize > 1) 1 else 0
        } else {
            if (chartTabsController.isFirstTab(
                    tabOffset,
                    filterOption,
                    getState().billingPeriods
                )
            ) {
                0
            } else {
                1
            }
        }
    }

    private fun getTabs(
        option: FilterOption,
        tabOffset: Int,
        startDate: ZonedDateTime? = null,
        endDate: ZonedDateTime? = null
    ): List<String> {
        // The billing periods currently in state are passed along, so invoice labels reflect the
        // most recent fetch; the optional dates label a fixed range instead of an offset.
        return chartTabsController.getTabs(
            option,
            tabOffset,
            startDate,
            endDate,
            getState().billingPeriods,
        )
    }

    /**
     * For subclasses: the dataset start is the first day of the current month at the current time
     * of day, and tab index 1 is selected.
     */
    protected fun initState(filterOption: FilterOption = PerHour) {
        setState(
            getState().copy(
                startingDatasetDate = ZonedDateTime.now().withDayOfMonth(1),
                filterOption = filterOption,
                unitOption = UnitOption.KWh,
                selectedTabIndex = 1,
            )
        )
        startingTab?.let {
            setState(
                getState().copy(
                    tabs = listOf(it)
                )
            )
        }
    }

    /**
     * Forwards tooltip gestures so the tooltip is rebuilt at the touched position or cleared.
     */
    fun onTooltipEvent(event: TooltipEvent) {
        when (event) {
            is TooltipEvent.Tooltip -> showTooltip(event.x, event.canvasX)
            TooltipEvent.HideTooltip -> hideTooltip()
        }
    }

    /**
     * Changes state only when there is a default house with a non-null service provider; otherwise
     * the previous value stays.
     */
    protected fun getServiceProvider() {
        houseManager.getDefaultHouse()?.serviceProvider?.let { serviceProvider ->
            setState(
                getState().copy(
                    serviceProvider = serviceProvider,
                )
            )
        }
    }

    /**
     * Cancels a pending billing-period fetch first so its result cannot land after the new
     * selection.
     */
    fun onFilterOptionEvent(filterOption: FilterOption, tabOffset: Int) {
        changeTabJob?.cancel()
        // The current date is derived from the filter option still in state, since the new
        // filterOption is only written further down.
        setCurrentDate(tabOffset)
        // Every option except DefinePeriod resets subclass data and starts a load right away;
        // DefinePeriod only asks the UI for a date picker, and loading waits for onPeriodDefined.
        if (filterOption != DefinePeriod) {
            showLoading()
            resetState()
            when (filterOption) {
                PerMonth -> onFilterOptionPerMonth(getState().filterOption)
                PerDay -> onFilterOptionPerDay()
                PerHour -> onFilterOptionPerHour()
                PerInvoice -> onFilterOptionPerInvoice(
                    tabOffset
                )
                else -> {}
            }
        } else {
            setState(
                getState().copy(
                    showPeriodFilters = false,
                )
            )
            onFilterOptionDefinePeriod()
        }
        // For PerInvoice these labels use whatever billing periods are already in state; the
        // invoice coroutine rebuilds them once fresh periods arrive.
        val tabs = getTabs(filterOption, tabOffset)
        setState(
            getState().copy(
                filterOption = filterOption,
                showPeriodFilters = false,
                tabs = tabs,
                tabOffset = tabOffset,
                isError = false,
            )
        )
        // PerInvoice is skipped because its coroutine selects the tab only after the billing
        // periods are known.
        if (filterOption != PerInvoice) {
            setSelectedTab(tabOffset, tabs, filterOption)
        }
    }

    private fun setSelectedTab(
        tabOffset: Int,
        tabs: List<String>,
        filterOption: FilterOption
    ) {

        val selectedTabIndex = getSelectedTabIndex(
            tabOffset,
            tabs.size,
            filterOption
        )
        setState(
            getState().copy(
                selectedTabIndex = selectedTabIndex
            )
        )
    }

    /**
     * The controller maps the filter option in state and the offset to the date the selected tab
     * stands for.
     */
    private fun setCurrentDate(tabOffset: Int) {
        setState(
            getState().copy(
                currentSelectedDate = chartTabsController.getCurrentSelectedDate(
                    getState().filterOption,
                    tabOffset,
                )
            )
        )
    }

    /**
     * The index and first-tab check come from the filter option and tab count in state before the
     * click. On the first tab the stored offset is moved one step forward (for example, -5 becomes
     * -4); onFilterOptionEvent then writes the unadjusted offset, tabs and, except for PerInvoice,
     * the selected index again and starts the load.
     */
    fun onTabClick(tabOffset: Int) {
        val selectedTabIndex = getSelectedTabIndex(tabOffset, getState().tabs.size, getState().filterOption)
        val isFirstTab = chartTabsController.isFirstTab(tabOffset, getState().filterOption, getState().billingPeriods)
        val lastTabOffset = if (isFirstTab) tabOffset + 1 else tabOffset
        setState(
            getState().copy(
                tabs = getTabs(getState().filterOption, tabOffset),
                selectedTabIndex = selectedTabIndex,
                tabOffset = lastTabOffset,
                isError = false,
            )
        )
        setCurrentDate(tabOffset)
        onFilterOptionEvent(getState().filterOption, tabOffset)
    }

    fun hideTooltip() {
        setState(
            getState().copy(
                tooltipModel = null,
            )
        )
    }

    fun onDismissBottomSheet() {
        setState(
            getState().copy(
                showPeriodFilters = false,
            )
        )
    }

    fun onPeriodFilterClick() {
        setState(
            getState().copy(
                showPeriodFilters = true,
            )
        )
    }

    /**
     * With only a resolution given, start and end both default to the current selected date. The
     * range is recorded as the defined period, and the dataset start is set before the request so
     * labels are right while loading.
     */
    fun loadChartData(
        resolution: String = "H",
        startDate: ZonedDateTime = getState().currentSelectedDate,
        endDate: ZonedDateTime = startDate,
    ) {
        val powerPeekRequestDto = powerPeekRequestBuilder.build(
            startDate,
            endDate,
            resolution,
            isMicrogeneration(),
        )
        setState(
            getState().copy(
                definePeriodStartPeriod = startDate,
                definePeriodEndPeriod = endDate,
            )
        )
        setChartStartingDate(startDate)
        loadChartJob?.cancel()
        // On success with a non-null value.d, the dataset start moves to the response's date;
        // getZonedDateTime throws IllegalArgumentException if that string cannot be parsed.
        loadChartJob = loadChart(powerPeekRequestDto) {
            if (it.value?.d != null) {
                val date = getZonedDateTime(it.date)
                setChartStartingDate(date)
            }
        }
    }

    protected abstract fun resetState()

    protected abstract fun setChartData()

    /**
     * dataset.first() below throws NoSuchElementException if there are no series at all.
     */
    protected fun setDataset(dataset: List<List<Double>>) {
        // Drop trailing zeros from each series
        val list = dataset.map { dataset1 ->
            val listFiltered = dataset1.toMutableList()
            // For example, a series with values 0.0, 2.5, 0.0, 0.0 becomes 0.0, 2.5; a series of
            // only zeros has no non-zero index (-1) and is kept whole.
            val lastNonZeroIndex = dataset1.indexOfLast { it != 0.0 }
            if (lastNonZeroIndex != -1) {
                listFiltered.subList(0, lastNonZeroIndex + 1)
            } else {
                listFiltered
            }
        }

        val roundedDataset = roundDataset(list)

        // Only the first series decides emptiness: if trimming and rounding leave it empty, the
        // error state is shown instead of the data.
        if (roundedDataset.first().isNotEmpty()) {
            setState(
                getState().copy(
                    dataset = roundedDataset,
                )
            )
        } else {
            setErrorState(Throwable("Empty dataset"))
        }
    }

    /**
     * Updates only the tab labels, using the given range with the current filter option and
     * offset; the dataset is left alone.
     */
    protected fun setPeriodDataset(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
    ) {
        val tabs = getTabs(
            getState().filterOption,
            getState().tabOffset,
            startDate,
            endDate,
        )
        setState(
            getState().copy(
                tabs = tabs,
            )
        )
    }

    protected fun getMaxPower(maximumValueOnPeriod: Double) {
        val house = houseManager.getDefaultHouse()
        // The Double is narrowed to Float first, so a maximum too small to be represented as a
        // Float also counts as zero and gets the error-style unit label.
        val legend = if (maximumValueOnPeriod.toFloat() == 0f) {
            getUnitOfMeasureWithError(house?.serviceProvider)
        } else {
            // Locale.ROOT keeps a dot as decimal separator whatever the device locale; 3.456
            // becomes "3.46" followed by the unit.
            String.format(
                Locale.ROOT,
                "%.2f %s",
                maximumValueOnPeriod,
                getUnitOfMeasure(house?.serviceProvider),
            )
        }
        setState(
            getState().copy(
                maximumValueOnPeriod = maximumValueOnPeriod,
                maxPowerLegend = legend,
            )
        )
    }

    protected fun getContractedPowerLegend() {
        // A null contracted power is shown and stored as 0, giving "0.00" followed by the unit.
        val legend = String.format(
            Locale.ROOT,
            "%.2f %s",
            userManager.getContractedPower() ?: 0f,
            getUnitOfMeasure(houseManager.getDefaultHouse()?.serviceProvider),
        )
        setState(
            getState().copy(
                maxContactedPowerLegend = legend,
                contractedPower = (userManager.getContractedPower() ?: 0f),
            )
        )
    }

    protected fun onLoadChartError(throwable: Throwable) {
        setErrorState(throwable)
    }

    protected fun setFilterOptions(filterOptions: List<FilterOption>) {
        setState(
            getState().copy(
                filterOptions = filterOptions,
            )
        )
    }

    /**
     * Server codes map one-to-one onto filter options; unknown codes are dropped, and the server's
     * order and any duplicates are kept.
     */
    private fun mapResolutions(resolutionsDto: ResolutionsDto): List<FilterOption> {
        return resolutionsDto.resolutions.mapNotNull {
            when (it) {
                "D" -> PerDay
                "H" -> PerHour
                "M" -> PerMonth
                "BP" -> PerInvoice
                "CP" -> DefinePeriod
                else -> null
            }
        }
    }

    /**
     * Runs once from init; the defaults set in stateHolder stay until this returns.
     */
    private fun setupFilterOptions(){
        launch {

            val resolutionsDTO = getResolutionsUseCase.execute(houseManager.getDefaultHouseId())
            val mappedOptions = mapResolutions(resolutionsDTO)
            setFilterOptions(mappedOptions)

        }
    }

    /**
     * Clears loading, sets the simple tariff and a fixed dataset so the chart still has series to
     * draw, then reapplies startingTab as the only tab with index 1 selected.
     */
    private fun setErrorState(throwable: Throwable) {
        println("Error: ${throwable.message}")
        setState(
            getState().copy(
                tariff = Tariff.SIMPLES,
                dataset = buildErrorDataset(),
                isLoading = false,
                isError = true,
            )
        )
        startingTab?.let {
            setState(
                getState().copy(
                    tabs = listOf(it),
                    selectedTabIndex = 1,
                )
            )
        }
    }

    private fun buildErrorDataset(): List<List<Double>> {
        return listOf(listOf(1.3, 5.3, 6.5, 4.5, 3.3, 1.6))
    }

    fun showLoading() {
        setState(
            getState().copy(
                isLoading = true,
            )
        )
    }

    fun hideLoading() {
        setState(
            getState().copy(
                isLoading = false,
            )
        )
    }

    /**
     * Applies roundTo to every value: 1.234 becomes 1.23 and 1.236 becomes 1.24.
     */
    private fun roundDataset(dataset: List<List<Double>>) =
        dataset.map { it.map { value -> value.roundTo(2) } }

    private fun getLeadingZeros(
        time: ZonedDateTime,
        list: List<EnergyChartDTO>
    ): List<Double> {
        if (list.isEmpty()) {
            return listOf()
        }
        val date = list.first().date ?: return listOf()
        getZonedDateTime(date)
        return when (getState().filterOption) {
            PerMonth -> {
                listOf()
            }

            PerDay -> {
                listOf()
            }

            PerHour -> {
                listOf()
            }

            Per15Minutes -> {
                listOf()
            }

            PerInvoice -> {
                listOf()
            }

            DefinePeriod -> {
                listOf()
            }
        }
    }

    /**
     * The format is picked by shape: a "T" means a full ISO zoned date-time with offset or zone,
     * exactly 10 characters means yyyy-MM-dd at start of day, and anything else is read as yyyy-MM
     * at the first day of that month. The last two use the device's default zone.
     */
    private fun getZonedDateTime(s: String): ZonedDateTime {
        try {

            return when {

                // Checked before length, so an ISO string is never mistaken for a plain date.
                s.contains("T") -> {

                    ZonedDateTime.parse(s, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                }

                s.length == 10 -> { // yyyy-MM-dd
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    LocalDate.parse(s, formatter).atStartOfDay(ZoneId.systemDefault())
                }

                else -> { // yyyy-MM
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM")
                    YearMonth.parse(s, formatter).atDay(1).atStartOfDay(ZoneId.systemDefault())
                }
            }

        } catch (e: DateTimeParseException) {
            // Parse failures are rethrown as IllegalArgumentException carrying the input, so
            // callers see which string failed.
            throw IllegalArgumentException("Invalid date format: $s", e)
        }
    }

    private fun setChartStartingDate(time: ZonedDateTime) {
        setState(
            getState().copy(
                startingDatasetDate = time,
            )
        )
    }

    /**
     * Clears the custom range; the per-day load that follows records a new one through
     * loadChartData.
     */
    private fun resetPeriod() {
        setState(
            getState().copy(
                definePeriodEndPeriod = null,
                definePeriodStartPeriod = null,
            )
        )
    }

    protected fun fillGapsFor(
        resolution: String,
        value: EnergyPowerChartDTO,
        start: String
    ): EnergyPowerChartDTO {
        // Only "H" is processed; "D" goes through fillGapsForDay, and other codes return the DTO
        // unchanged.
        return when {
            resolution == "H" -> {
                fillGapsForDate(value)
            }

            resolution == "D" -> {
                fillGapsForDay(value, start)
            }

            else -> {
                value
            }
        }
    }

    /**
     * Mutates and returns the same DTO. Entries with a null date or a timestamp not before now are
     * removed, then the list is padded. A date string not in "yyyy-MM-dd HH:mm:ss" form makes the
     * parse throw DateTimeParseException, which is not caught here.
     */
    private fun fillGapsForDate(energyPowerChartDTO: EnergyPowerChartDTO): EnergyPowerChartDTO {
        val list = energyPowerChartDTO.energyChart.filter {
            it.date.isValidDate()
        }.toMutableList()
        list.fillGaps()
        energyPowerChartDTO.energyChart = list
        return energyPowerChartDTO
    }

    private fun fillGapsForDay(
        energyPowerChartDTO: EnergyPowerChartDTO,
        start: String
    ): EnergyPowerChartDTO {
        return energyPowerChartDTO
    }

    // Pads the list with empty entries up to six items
    private fun MutableList<EnergyChartDTO>.fillGaps() {
        // A single filler instance is appended for every missing slot, so all padding entries are
        // the same object; with 4 entries two references are added, and a list already over six is
        // left as is.
        val filler = EnergyChartDTO().apply {
            value = EnergyChartValueDTO()
        }
        val i = 6 - this.size
        if (this.size < 6) {
            repeat(i) {
                this.add(
                    filler
                )
            }
        }
    }

    /**
     * Compares against the device's local clock without any zone, so a timestamp equal to or after
     * now counts as not valid.
     */
    private fun String?.isValidDate(): Boolean {
        if (this != null) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val parsedDate = LocalDateTime.parse(
                this, formatter
            )
            val now = LocalDateTime.now()
            return parsedDate.isBefore(now)
        } else {
            return false
        }
    }

    /**
     * Rebuilds the open tooltip at its same position so it reflects the current dataset; does
     * nothing when no tooltip is shown.
     */
    private fun updateTooltip() {
        val tooltipModel = getState().tooltipModel ?: return
        setState(
            getState().copy(
                tooltipModel = buildTooltip(tooltipModel.x, tooltipModel.canvasX),
            )
        )
    }

    /**
     * A whole year at monthly resolution: from 1 January to 31 December of the selected date's
     * year, both keeping the selected date's time of day.
     */
    private fun onFilterOptionPerMonth(filterOption: FilterOption) {
        val startDate = getState().currentSelectedDate.withMonth(1).withDayOfMonth(1)
        val endDate = startDate.plusYears(1).minusDays(1)
        loadChartData(
            resolution = "M",
            startDate = startDate,
            endDate = endDate,
        )
        sendAction(ActionType.FILTER_POWER_MONTH)
    }

    /**
     * Both ends default to the current selected date, so the request covers that one day at hourly
     * resolution.
     */
    private fun onFilterOptionPerHour() {
        loadChartData("H")
        sendAction(ActionType.FILTER_POWER_HOUR)
    }

    /**
     * From the first of the selected month to one nanosecond before midnight that starts the next
     * month, at daily resolution.
     */
    private fun onFilterOptionPerDay() {
        resetPeriod()
        val startDate = getState().currentSelectedDate.withDayOfMonth(1)
        val endDate = startDate.plusMonths(1).withHour(0).withMinute(0).withSecond(0).withNano(0).minusNanos(1)
        // ZonedDateTime.toString contains "T", so getZonedDateTime reads this back through the ISO
        // branch.
        val date = startDate.toString()
        setChartStartingDate(getZonedDateTime(date))
        loadChartData(
            resolution = "D",
            startDate = startDate,
            endDate = endDate,
        )
        sendAction(ActionType.FILTER_POWER_DAY)
    }

    /**
     * Looks only at the first period in the list, which the invoice flow has sorted by end date,
     * so the earliest one decides. A gap of more than 31 whole days counts as bimonthly: a 61-day
     * period gives true, a 30-day period false. An empty list makes first() throw.
     */
    private fun getBiMonth(billingPeriods: List<BillingPeriodDTO>) : Boolean {
        val startBillingDate = billingPeriods.first().startBillingDate
        val endBillingDate = billingPeriods.first().endBillingDate

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val startDateTime = LocalDate.parse(startBillingDate, formatter).atStartOfDay(ZoneId.systemDefault())
        val endDateTime = LocalDate.parse(endBillingDate, formatter).atStartOfDay(ZoneId.systemDefault())

        val isBiMonthly = startDateTime.until(endDateTime, ChronoUnit.DAYS) > 31
        return isBiMonthly
    }

    private fun onFilterOptionPerInvoice(indexOffset: Int = 0) {
        val houseId = houseManager.getDefaultHouseId()

        changeTabJob?.cancel()
        // Exceptions in this coroutine, such as a failed fetch, an offset outside the list or an
        // unparsable date, reach the handler and become the error state instead of crashing.
        changeTabJob = viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                onLoadChartError(throwable)
            },
        ) {
            val billingPeriodsDto = useCaseGetBillingPeriods.execute(houseId)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Sorted by end date ascending, so the last element is the latest billing period.
            val list = billingPeriodsDto.billingPeriods.sortedBy {
                LocalDate.parse(it.endBillingDate, formatter)
            }
            // Built from the server's list, not the sorted one, so billingPeriods in state keep
            // the server's order.
            val mappedList = getBillingPeriods(billingPeriodsDto.billingPeriods)

            // Offset 0 selects the latest period and each step back selects an older one: with 5
            // periods, offset -2 gives index 2.
            val index = indexOffset + (list.size - 1)

            val startDate = list[index].startBillingDate
            val endDate = list[index].endBillingDate
            val definedStartDate = list.last().startBillingDate
            val bimonth = getBiMonth(list)

            val startDateTime = LocalDate.parse(startDate, formatter).atStartOfDay(ZoneId.systemDefault())
            val endDateTime = LocalDate.parse(endDate, formatter).atStartOfDay(ZoneId.systemDefault())

            val definedStartDateTime = LocalDate.parse(definedStartDate, formatter).atStartOfDay(ZoneId.systemDefault())

            // lastBillingPeriod is the start of the latest period, whatever the selected offset.
            setState(
                getState().copy(
                    definePeriodStartPeriod = startDateTime,
                    definePeriodEndPeriod = endDateTime,
                    billingPeriods = mappedList,
                    lastBillingPeriod = definedStartDateTime,
                    biMonth = bimonth,
                )
            )
            setState(
                getState().copy(
                    tabs = getTabs(PerInvoice, indexOffset, startDateTime, endDateTime),
                )
            )
            // The selected tab is set only now, since getSelectedTabIndex needs the fresh billing
            // period count.
            setSelectedTab(indexOffset, getState().tabs, getState().filterOption)
            loadChartDataWith90DaysRule(startDateTime, endDateTime)
            sendAction(ActionType.FILTER_POWER_INVOICE)
        }
    }

    /**
     * Each billingMonth must be yyyy-MM; "-01" is appended and parsed as a date, so any other
     * shape throws DateTimeParseException.
     */
    private fun getBillingPeriods(billingPeriods: List<BillingPeriodDTO>): List<LocalDate> {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return billingPeriods.map {
            val strDate = it.billingMonth + "-01"
            LocalDate.parse(strDate, formatter)
        }
    }

    private fun loadChartDataWith90DaysRule(startDate: ZonedDateTime, endDate: ZonedDateTime) {
        // until counts whole days only: a span of 91 days loads monthly ("M"), and one of exactly
        // 90 days loads daily ("D").
        val days = startDate.until(endDate, ChronoUnit.DAYS)
        if (days.toInt() > 90) {
            loadChartData(
                resolution = "M",
                startDate = startDate,
                endDate = endDate
            )
        } else {
            loadChartData(
                resolution = "D",
                startDate = startDate,
                endDate = endDate
            )
        }
    }

    /**
     * Called with the range picked in the date picker; tabs are labelled with offset 0 and the
     * chosen range.
     */
    fun onPeriodDefined(startDate: ZonedDateTime, endDate: ZonedDateTime) {
        showLoading()
        resetState()
        setState(
            getState().copy(
                definePeriodStartPeriod = startDate,
                definePeriodEndPeriod = endDate,
                tabs = getTabs(getState().filterOption, 0, startDate, endDate),
            )
        )
        sendAction(ActionType.FILTER_POWER_PERIOD)
        loadChartDataWith90DaysRule(startDate, endDate)
    }

    private fun onFilterOptionDefinePeriod() {
        // Emitted from viewModelScope because emit suspends; the boundary passed is the earliest
        // date the picker should offer.
        viewModelScope.launch {
            _uiEvent.emit(ChartUiEvent.ShowDatePicker(getStartBoundary()))
        }
    }

    private fun getStartBoundary(): String {
        // Falls back to an empty string when there is no default house or no creation date.
        return houseManager.getDefaultHouse()?.creationDate ?: ""
    }

    private fun showTooltip(x: Float, canvasX: Float) {
        setState(
            getState().copy(
                tooltipModel = buildTooltip(x, canvasX),
            )
        )
    }

    /**
     * Returns null while in error, or when x is at or beyond the length of the first series; x is
     * a Float, so 5.7 with six points is accepted and later reads index 5.
     */
    private fun buildTooltip(x: Float, canvasX: Float): TooltipModel? {
        return if (x < getState().dataset.first().size && !getState().isError) {
            val unitOfMeasure = getState().serviceProvider.let { getUnitOfMeasure(it) }
            // Microgeneration shows one detail in a fixed color; other modes take the color from
            // the legend for the chart type and tariff.
            if (mode is Mode.Microgeneration) {
                TooltipModel(
                    x = x,
                    title = getBottomAxisLabel(x, getState()),
                    details = buildTooltipDetails(x, true, unitOfMeasure),
                    canvasX = canvasX
                )
            } else {
                TooltipModel(
                    x = x,
                    title = getBottomAxisLabel(x, getState()),
                    details = buildTooltipDetails(x, false, unitOfMeasure, getInvertTooltipOrder(getState().chartType)),
                    canvasX = canvasX
                )
            }
        } else {
            null
        }
    }

    /**
     * The when is exhaustive over ChartType, so adding a chart type fails compilation until it
     * gets a branch here.
     */
    private fun getInvertTooltipOrder(chartType: ChartType): Boolean {
        return when (chartType) {
            ChartType.PRODUCTION -> false
            ChartType.CONSUMPTION -> true
            ChartType.SOLAR_PRODUCTION -> false
            ChartType.POWER_CONSUMPTION -> false
            ChartType.PRODUCTION_CONSUMPTION -> true
            ChartType.SMART_HOME_CONSUMPTION -> false
            ChartType.PREDICTION_CONSUMPTION -> false
        }
    }

    /**
     * Every detail reads the first series at position x and appends the unit after a space.
     */
    private fun buildTooltipDetails(x: Float, isMicrogeneration: Boolean, unit: String, invertOrder: Boolean = false): List<TooltipDetailModel> {
        return if (isMicrogeneration) {
            listOf(
                TooltipDetailModel(
                    value = getTooltipFormattedValue(getState().dataset[0], x) + " $unit",
                    color = semantic3,
                )
            )
        } else {
            listOf(
                TooltipDetailModel(
                    value = getTooltipFormattedValue(getState().dataset.first(), x) + " $unit",
                    color = getLegendColors(chartType, getState().tariff).first(),
                )
            ).run {
                if (invertOrder) this.reversed() else this
            }
        }
    }

    private fun getTooltipFormattedValue(floats: List<Double>, x: Float): String {
        // toInt truncates toward zero, and any index outside the series gives "0.00"; Locale.US
        // keeps a dot as decimal separator.
        val index = x.toInt()
        return if (index >= 0 && index < floats.size) {
            String.format(Locale.US, "%.2f", floats[index])
        } else {
            "0.00"
        }
    }

    private fun Double.roundTo(n: Int): Double {
        // Rounds by formatting with a fixed number of decimals under Locale.ROOT and parsing the
        // text back, so the result always uses a dot and parses the same way on every device.
        val bd = String.format(Locale.ROOT, "%.${n}f", this).toDouble()
        return bd
    }

    private fun sendAction(actionType: ActionType) {
        // Runs without blocking the caller, with no result returned; the outcome is only written
        // to the log, on either branch.
        viewModelScope.launch {
            val success = useCaseSendActions.execute(actionType)
            if (success) Timber.e("Action sent with type: $actionType")
            else Timber.e("An error occurred sending the Action: $actionType")
        }
    }
}
