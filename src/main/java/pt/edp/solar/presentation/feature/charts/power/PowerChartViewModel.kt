/*
 * Drives the power-consumption chart: on creation it shows the loader and fills the chart with a
 * flat placeholder series, then each loadChart call fetches power-peak data in a coroutine. The
 * result is kept in powerPeekChartDTO, and unless it is flagged as an error, setChartData turns it
 * into the plotted values, the maximum-power figure and the date span, while failures go to
 * onLoadChartError. The loader is hidden when a fetch finishes without throwing.
 */
package pt.edp.solar.presentation.feature.charts.power

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType

@HiltViewModel
class PowerChartViewModel @Inject constructor(
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    getResolutionsUseCase: UseCaseGetResolutions,
    useCaseSendActions: NewUseCaseSendActions,
    powerPeekRequestBuilder: PowerPeekRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    userManager: UserManager,
    @ApplicationContext context: Context,
    private val useCaseGetPowerPeek: UseCaseGetPowerPeek,
) : BasePowerChartViewModel(
    useCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods,
    getResolutionsUseCase,
    useCaseSendActions,
    powerPeekRequestBuilder,
    houseManager,
    userManager,
    localeManager,
    context,
) {

    /**
     * Assigned only in loadChartDataForPower and read by setChartData, so setChartData throws
     * UninitializedPropertyAccessException if it runs before a fetch has returned.
     */
    private lateinit var powerPeekChartDTO: PowerPeekChartDTO

    init {
        showLoading()
        resetState()
        initState()
        getContractedPowerLegend()
        getServiceProvider()
    }

    override val chartType: ChartType
        get() = ChartType.POWER_CONSUMPTION

    override fun loadChart(model: PowerPeekRequestDTO, callback: (PowerChartDTO) -> Unit) =
        loadChartDataForPower(model)

    override fun resetState() {
        // One zero value per quarter hour of the day
        val servingLages = mutableListOf<Double>()
        for (i in 0 until 96) {
            servingLages.add(0.0)
        }
        setDataset(listOf(servingLages.toList()))
    }

    override fun setChartData() {
        val values =
            (powerPeekChartDTO.powerChartDTO.mapNotNull { it.value?.d }).toList()

        val min = powerPeekChartDTO.powerChartDTO
            .firstNotNullOfOrNull {
                // Only the first ten characters are kept, and LocalDate.parse reads them as an ISO
                // yyyy-MM-dd day, so a date followed by a time yields just that day. Shorter
                // strings are skipped, and a malformed prefix throws into the coroutine's
                // exception handler.
                it.date.let { date -> if (date.length >= 10) date.substring(0, 10) else null }
            }
            ?.let(LocalDate::parse)

        val max = powerPeekChartDTO.powerChartDTO
            .mapNotNull {
                it.date.let { date -> if (date.length >= 10) date.substring(0, 10) else null }
            }
            .lastOrNull()?.let(LocalDate::parse)

        getMaxPower(powerPeekChartDTO.maximumValueOnPeriod)

        // If no entry has a usable date, the period dataset is left as it was, but the values are
        // still set below.
        if (min != null && max != null) {
            setPeriodDataset(
                min.atStartOfDay(ZoneId.systemDefault()),
                max.atStartOfDay(ZoneId.systemDefault())
            )
        }

        setDataset(listOf(values))
    }

    private fun loadChartDataForPower(model: PowerPeekRequestDTO): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onLoadChartError(exception) }) {
            powerPeekChartDTO = useCaseGetPowerPeek.execute(model)
            if (powerPeekChartDTO.isError) {
                onLoadChartError(Throwable("Error loading power chart"))
            } else {
                setChartData()
            }
            hideLoading()
        }
}
