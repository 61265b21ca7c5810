/*
 * Holds the battery screen state, which setParams fills from the caller's readings. It lets the
 * user switch dynamic EMS on or off through UseCaseSetDynamicEms and shows the outcome in
 * snackbars. All UI data lives in one BatteryState, and every change replaces it with a copy. The
 * starting toggle value saved by setParams is what onClickBack compares against, so setParams must
 * run before the back press to report a change. Because showSuccessSnackbar and showInfoSnackbar
 * are public, the screen can trigger them directly.
 */
package pt.edp.solar.presentation.feature.smarthome.battery

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.smarthome.battery.state.BatteryState
import pt.edp.solar.presentation.utils.LabelUtils
import pt.edp.solar.presentation.utils.SnackbarAction
import timber.log.Timber

class BatteryViewModel @Inject constructor(
    private val useCaseSetDynamicEms: UseCaseSetDynamicEms,
    private val useCaseSendActions: NewUseCaseSendActions,
    houseManager: HouseManager,
): BaseViewModel<BatteryNavigator>(houseManager) {
    /**
     * Writes always use copy(), so fields not named in an update keep their previous values.
     */
    private val _batteryState = mutableStateOf(BatteryState())
    val batteryState: State<BatteryState> = _batteryState
    /**
     * Stays null until setParams runs; while null, onClickBack always takes the plain exit path.
     */
    private var dynamicOriginalValue: Boolean? = null
    /**
     * Snackbars from all three show methods queue on this single host.
     */
    val snackbarHostState = SnackbarHostState()

    /**
     * Card texts default to the standard strings and switch to the _es variants only when the
     * default house's service provider is exactly "ES". With no default house, the provider is
     * stored as "PT".
     */
    fun setParams(batteryPower: Float, batteryStateOfCharge: Int, isCharging: Boolean, isOnline: Boolean, isDynamicEmsActive: Boolean, supportsDynamicEms: Boolean) {
        val currentHouse = houseManager.getDefaultHouse()
        var title: UiText = UiText.StringResource(R.string.dems_smart_home_card_title)
        var body: UiText = UiText.StringResource(R.string.dems_smart_home_card_body)
        var urlInfo: UiText = UiText.StringResource(R.string.dems_smart_home_card_know_more_info)
        if (currentHouse?.serviceProvider == "ES") {
            title = UiText.StringResource(R.string.dems_smart_home_card_title_es)
            body = UiText.StringResource(R.string.dems_smart_home_card_body_es)
            urlInfo = UiText.StringResource(R.string.dems_smart_home_card_know_more_info_es)
        }
        // The starting value is kept outside the state, so later toggles cannot overwrite it.
        dynamicOriginalValue = isDynamicEmsActive
        _batteryState.value =
            _batteryState.value.copy(
                power = LabelUtils.getFormattedPowerString(batteryPower),
                percentage = batteryStateOfCharge,
                isCharging = isCharging,
                isOnline = isOnline,
                batteryPercentageImg = getBatteryImage(batteryStateOfCharge, batteryPower),
                batteryStateText = getBatteryState(isCharging, batteryPower),
                dynamicEmsActive = isDynamicEmsActive,
                supportsDynamicEms = supportsDynamicEms,
                cardTitle = title,
                cardDescription = body,
                cardLinkDescription = urlInfo,
                serviceProvider = currentHouse?.serviceProvider ?: "PT"
            )
    }

    /**
     * Zero power is checked first, so a battery flagged as charging with 0.0 power still reads as
     * static.
     */
    private fun getBatteryState(isCharging: Boolean, batteryPower: Float): UiText = when {
        batteryPower == 0.0f -> UiText.StringResource(R.string.dems_smart_home_static)
        isCharging -> UiText.StringResource(R.string.dems_smart_home_charging)
        else -> UiText.StringResource(R.string.dems_smart_home_discharging)
    }

    /**
     * Requests the opposite of the value currently shown, not of the original value.
     */
    fun onDynamicEmsToggle() {
        updateDynamicEms(!_batteryState.value.dynamicEmsActive)
    }

    /**
     * The house id comes from the current house, becoming an empty string when there is none. On
     * failure the toggle is set to !value, the state before the request. The success snackbar
     * appears only for walkthrough calls, while the error snackbar appears on every failure.
     */
    fun updateDynamicEms(value: Boolean, fromWalkthrough: Boolean = false) {
        _batteryState.value = _batteryState.value.copy(isLoading = true)
        val houseId = houseManager.getCurrentHouse()?.houseId.orEmpty()
        launch {
            val response = useCaseSetDynamicEms.execute(houseId, value)
            if (response) {
                _batteryState.value = _batteryState.value.copy(dynamicEmsActive = value, isLoading = false)
                if (fromWalkthrough) showSuccessSnackbar()
            } else {
                _batteryState.value = _batteryState.value.copy(dynamicEmsActive = !value, isLoading = false)
                showErrorSnackbar()
                Timber.e("An error occurred updating Dynamic EMS: house: $houseId , value: $value")
            }
        }
    }

    fun onClickBack() {
        // Example: opened with dynamic EMS on and left off, this calls deactivated(). If it is
        // toggled back to on, the values match and exit() is called.
        if (dynamicOriginalValue != null && dynamicOriginalValue != _batteryState.value.dynamicEmsActive) {
            // the value changed since the screen was opened: report whether it ended activated or deactivated
            if (_batteryState.value.dynamicEmsActive) navigator.activated()
            else navigator.deactivated()
        }
        else
            // no change: just leave
            navigator.exit()
    }

    /**
     * Navigation does not wait for the action to be sent, and a failed send is only logged.
     */
    fun onClickKnowMore() {
        launch {
            useCaseSendActions.execute(ActionType.DYNAMIC_EMS_KNOW_MORE).also { result ->
                if (!result) Timber.e("An error occurred sending the Action: ${ActionType.DYNAMIC_EMS_KNOW_MORE}")
            }
        }
        navigator.goToWalkthrough()
    }

     /**
      * The message is empty, so the snackbar type is carried only by actionLabel.
      */
     fun showSuccessSnackbar() {
        viewModelScope.launch {
            snackbarHostState.showSnackbar(
                message = "",
                actionLabel = SnackbarAction.SUCCESS.value,
                duration = SnackbarDuration.Short
            )
        }
    }

    fun showInfoSnackbar() {
        viewModelScope.launch {
            snackbarHostState.showSnackbar(
                message = "",
                actionLabel = SnackbarAction.INFO.value,
                duration = SnackbarDuration.Short
            )
        }
    }

    private fun showErrorSnackbar() {
        viewModelScope.launch {
            snackbarHostState.showSnackbar(
                message = "",
                actionLabel = SnackbarAction.ERROR.value,
                duration = SnackbarDuration.Short
            )
        }
    }

    /**
     * Bands: 0 gives battery_0 whatever the power; up to 20 gives 25; up to 79 gives 50; up to 99
     * gives 75; anything higher gives 100. Zero power picks the offline variant, so 85% at 0.0
     * power gives battery_75_offline. A negative charge falls into the up-to-20 band.
     */
    private fun getBatteryImage(stateOfCharge: Int, batteryPower: Float): Int = when {
        stateOfCharge == 0 -> R.drawable.battery_0
        stateOfCharge <= 20 -> if (batteryPower == 0.0f) R.drawable.battery_25_offline else R.drawable.battery_25
        stateOfCharge <= 79 -> if (batteryPower == 0.0f) R.drawable.battery_50_offline else R.drawable.battery_50
        stateOfCharge <= 99 -> if (batteryPower == 0.0f) R.drawable.battery_75_offline else R.drawable.battery_75
        else -> if (batteryPower == 0.0f) R.drawable.battery_100_offline else R.drawable.battery_100
    }
}
