/*
 * Turns a consumption-breakdown catalog into Compose state for a tabbed screen with one tab per
 * period. setParams stores the catalog and builds a fresh state for the last period. onTabChanged
 * refreshes only the period fields for another index, so the catalog must be set first. The config
 * button also reports an action for the default house in a coroutine, logging failure without
 * blocking navigation.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import javax.inject.Inject

import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.charts.PieChartItem
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.domain.model.consumption.disaggregation.EnergyCategory
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel

import timber.log.Timber

@HiltViewModel
class ConsumptionDisaggregationViewModel @Inject constructor(
    private val useCaseSendActions: UseCaseSendActions,
    houseManager: HouseManager
) : BaseViewModel<ConsumptionDisaggregationNavigator>(houseManager) {

    private val _state: MutableState<ConsumptionDisaggregationState> = mutableStateOf(
        ConsumptionDisaggregationState()
    )

    val state: State<ConsumptionDisaggregationState> = _state

    /**
     * Set only by setParams and null until then, in which case every getter falls back to empty or
     * null values.
     */
    private var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null

    private fun handleState() {
        // A null or empty list leaves the previous state untouched, so the defaults stay;
        // otherwise the newest entry is selected, e.g. index 2 of three.
        consumptionDisaggregationCatalog?.consumptionDisaggregations?.takeIf { it.isNotEmpty() }?.let { items ->
            val lastIndex = items.lastIndex
            // Arguments are positional and must follow the state's constructor order; the final
            // false closes any open info dialog.
            _state.value = ConsumptionDisaggregationState(
                getPieChartData(lastIndex),
                getCategoryList(lastIndex),
                getTotalPower(lastIndex),
                getStartDate(lastIndex),
                getEndDate(lastIndex),
                getTabList(),
                lastIndex,
                false

            )
        }
    }

    private fun getEndDate(index: Int): String {
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.get(index)?.endDate ?: ""
    }

    private fun getStartDate(index: Int): String {
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.get(index)?.startDate ?: ""
    }

    private fun getTotalPower(index: Int): Int? {
        // Converted to Int for display; null when the entry or its total is missing.
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.get(index)?.totalEnergyConsumed?.
                toInt()
    }

    private fun getCategoryList(index: Int): List<EnergyCategory> {
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.get(index)?.energyCategories ?:
            emptyList()
    }

    private fun getPieChartData(index: Int): List<PieChartItem> {
        // One slice per category in list order, so slice and category positions line up; colors
        // come from each category.
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.get(index)?.energyCategories?.map {
            PieChartItem(
                value = it.energyValue,
                color = it.category.color,
                colorGradient = null
            )
        } ?: emptyList()
    }

    private fun getTabList(): List<String> {
        // Entries without a month still get a tab labelled with an empty string, so tab positions
        // match catalog indices.
        return consumptionDisaggregationCatalog?.consumptionDisaggregations?.map {
            it.month ?: ""
        } ?: emptyList()
    }

    fun onClickBack() {
        navigator.exit()
    }

    fun onClickConfig() {
        // The action is sent asynchronously, and navigation does not wait for its result.
        sendAction(ActionType.HOUSE_CHARACTERIZATION_UPDATE_HOUSE)
        navigator.openConfig()
    }

    private fun sendAction(actionType: ActionType) {
        val action = createAction(actionType)
        launch {
            val result = useCaseSendActions.execute(action.houseId, action.createBody())
            if (!result) {
                Timber.e("An error occurred sending the Action: %s", action.action.value)
            }
        }
    }

    private fun createAction(actionType: ActionType): Action {
        // Without a default house, both values become empty strings and the action is still sent.
        val employeeId: String = houseManager.getDefaultHouse()?.houseId ?: ""
        val serviceProvider: String = houseManager.getDefaultHouse()?.serviceProvider ?: ""
        return Action(employeeId, actionType, serviceProvider)
    }

    fun setParams(params: ConsumptionDisaggregationCatalog?) {
        this.consumptionDisaggregationCatalog = params
        handleState()
    }

    /**
     * tabList and showInfo carry over; index must be a valid catalog position.
     */
    fun onTabChanged(index: Int) {
        _state.value = _state.value.copy(
            pieChartData = getPieChartData(index),
            categoryList = getCategoryList(index),
            totalPower = getTotalPower(index),
            startDate = getStartDate(index),
            endDate = getEndDate(index),
            tabIndex = index
        )
    }

    fun onClickInfo() {
        _state.value = _state.value.copy(
            showInfo = true
        )
    }

    fun onCloseInfoDialog() {
        _state.value = _state.value.copy(
            showInfo = false
        )
    }

}
