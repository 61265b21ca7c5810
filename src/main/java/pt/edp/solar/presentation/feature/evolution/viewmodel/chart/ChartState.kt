/*
 * Holds the state of an evolution chart as one immutable value: chart type, dataset, selected
 * date, filter and unit options, billing periods, tooltip, weekday and weekend ratios and
 * improvement periods, totals, and loading and error flags. A changed state is a new instance, for
 * example from copy. A single derived property checks whether a user-defined period spans more
 * than 90 days.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.TotalsState

/**
 * filterOptions defaults to a list holding only the given filterOption. currentSelectedDate takes
 * the current time at each construction that omits it. The default selectedTabIndex of 1 points at
 * the second of the two default tabs.
 */
data class ChartState(
    val chartType: ChartType = ChartType.PRODUCTION,
    val tariff: Tariff? = null,
    val dataset: List<List<Double>> = listOf(),
    val startingDatasetDate: ZonedDateTime? = null,
    val currentSelectedDate: ZonedDateTime = ZonedDateTime.now(),
    val filterOption: FilterOption = FilterOption.PerHour,
    val filterOptions: List<FilterOption> = listOf(filterOption),
    val unitOption: UnitOption = UnitOption.KWh,
    val definePeriodStartPeriod: ZonedDateTime? = null,
    val definePeriodEndPeriod: ZonedDateTime? = null,
    val lastBillingPeriod: ZonedDateTime? = null,
    val biMonth: Boolean = false,
    val billingPeriods: List<LocalDate> = listOf(),
    val tooltipModel: TooltipModel? = null,
    val showPeriodFilters: Boolean = false,
    val showUnits: Boolean = false,
    val defaultHouse: HouseDTO? = null,
    val maximumValueOnPeriod: Double = 0.0,
    val maxPowerLegend: String = "",
    val maxContactedPowerLegend: String = "",
    val tabs: List<String> = listOf("18 Abr", "hoje"),
    val startFromSix: Int = 0,
    val weekdayConsumptionRatio:Int =0,
    val weekdayInjectionRatio:Int =0,
    val selectedTabIndex : Int =1,
    val tabOffset : Int =0,
    val isWeekend : Boolean = false,
    val anyHaveData : Boolean = false,
    val weekendImprovementPeriodDTOS: List<PeriodDTO> = emptyList(),
    val weekendConsumptionRatio: Int = 0,
    val weekendInjectionRatio: Int = 0,
    val weekdayImprovementPeriodDTOS: List<PeriodDTO> = emptyList(),
    val totalsState: TotalsState = TotalsState(),
    val contractedPower: Float = 0f,
    val serviceProvider: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) {
    // Recomputed on every read. It counts whole days from start to end. A missing start, or a
    // missing end (which falls back to the start), gives 0, so the result is false. An end before
    // the start gives a negative count, which is also false. For example, 1 January to 1 April in
    // a non-leap year is 90 days (false), while 2 April gives 91 (true).
    val isMoreThan90Days: Boolean
        get() = (definePeriodStartPeriod?.until(
            definePeriodEndPeriod ?: definePeriodStartPeriod,
            ChronoUnit.DAYS
        )?.toInt() ?: 0) > 90
}
