/*
 * Backs a heat pump screen by combining device realtime data, device settings and smart-management
 * status into Compose states that the UI observes. setParams must run first: it stores the house,
 * device and module ids in model, which every request reads, and then starts a 30-second realtime
 * poll plus one-off reads of settings and smart-management status. User input arrives through the
 * two onEvent overloads and the smart-management methods, each of which sends a write request.
 * Setpoint, max-temperature and holiday writes then re-read the realtime data so the screen shows
 * what the device reports. Successful changes are reported as Actions, and failures surface as
 * HeatpumpEvent.ShowError on the event flow.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump

import android.icu.text.SimpleDateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.floor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pt.com.calrozo.solar.remote.model.dto.HolidayDto
import pt.com.calrozo.solar.remote.model.dto.HolidayModeDto
import pt.com.calrozo.solar.remote.model.dto.MaxTempDto
import pt.com.calrozo.solar.remote.model.dto.SetpointDto
import pt.com.calrozo.solar.remote.model.dto.ext.hasSmartCharging
import pt.com.calrozo.solar.remote.model.dto.ext.isSmartCharging
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.heatpump.HeatPumpSettings
import pt.edp.solar.domain.model.heatpump.Heatpump
import pt.edp.solar.domain.model.heatpump.HeatpumpConstants
import pt.edp.solar.domain.model.heatpump.SetSmartChargingRequestParams
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpHolidaysMode
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpSetpoint
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpWaterMaxTemp
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.mixergy.Model
import pt.edp.solar.presentation.feature.mixergy.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeCardState
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeState
import pt.edp.solar.presentation.feature.mixergy.state.MixergyState
import pt.edp.solar.presentation.feature.mixergy.waterheater.formatTimestamp
import pt.edp.solar.presentation.utils.LabelUtils
import timber.log.Timber

/**
 * Hilt injects one use case per remote operation; houseManager goes to BaseViewModel, and
 * createAction reads the current house from it.
 */
@HiltViewModel
class HeatPumpViewModel @Inject constructor(
    private val useCaseGetHeatPumpRealtime: GetHeatpumpRealtime,
    private val useCaseGetHeatpumpSettings: GetHeatpumpSettings,
    private val useCaseSetHeatpumpMaxTemp: SetHeatPumpWaterMaxTemp,
    private val useCaseSetHeatpumpSetPoint: SetHeatPumpSetpoint,
    private val useCaseSetHolidaysMode: SetHeatPumpHolidaysMode,
    private val useCaseGetHeatPumpSmartCharging: UseCaseGetHeatPumpSmartCharging,
    private val useCaseSetHeatPumpSmartCharging: UseCaseSetHeatPumpSmartCharging,
    private val useCaseSendActions: UseCaseSendActions,
    houseManager: HouseManager,
) : BaseViewModel<HeatpumpView>(houseManager) {

    /**
     * Holds the realtime polling coroutine; cancelling it stops the loop started in
     * startHeatPumpRealtime.
     */
    private var heatPumpRequestJob: Job? = null
    /**
     * Epoch millis of the last holiday window accepted by validateDates; cleared when holiday mode
     * is toggled off and read by saveHolidayMode.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    /**
     * Set only by setParams; reading it earlier throws UninitializedPropertyAccessException, so no
     * request method may run before setParams.
     */
    private lateinit var model: Model

    private val _state = mutableStateOf(MixergyState())
    val state: State<MixergyState> = _state

    /**
     * No replay and no buffer, so an event emitted while nothing collects the flow is dropped
     * rather than queued.
     */
    private val _event = MutableSharedFlow<HeatpumpEvent>()

    val event: SharedFlow<HeatpumpEvent> = _event.asSharedFlow()

    private val _holidayModeCardState = mutableStateOf(HolidayModeCardState())
    val holidayModeCardState: State<HolidayModeCardState> = _holidayModeCardState

    private val _holidayModeState = mutableStateOf(HolidayModeState())
    val holidayModeState = _holidayModeState
    private val _isLoadingState = mutableStateOf(true)
    val isLoadingState: State<Boolean> = _isLoadingState

    init {
        _isLoadingState.value = true
    }

    /**
     * Entry point from the screen; calling it again starts another polling loop alongside the
     * first.
     */
    fun setParams(houseId: String, deviceId: String, moduleId: String, moduleName: String) {
        model = Model(houseId, deviceId, moduleId)
        _state.value = _state.value.copy(
            moduleName = moduleName,
        )
        start()
    }

    fun setSmartChargingEnabled(smartManagementEnabled: Boolean) {
        setSmartChargingState(smartManagementEnabled)
    }

    /**
     * The UI state is switched before the request is sent; the onError handler passed to launch
     * turns it off again and emits ShowError. The matching activate or deactivate Action is sent
     * only after the request returns.
     */
    fun onClickActivateSmartManagement(enabled: Boolean) {
        setSmartChargingState(enabled)
        launch(
            onError = {
                handleHeatpumpSmartManagementSetError()
            },
        ) {
            val execute = buildSetSmartChargingRequestParams(enabled)
            useCaseSetHeatPumpSmartCharging.execute(
                execute.houseId,
                execute.deviceId,
                execute.moduleId,
                enabled,
            )
            if (enabled) {
                sendAction(ActionType.HEATPUMP_SMARTMANAGEMENT_ACTIVATE)
            } else {
                sendAction(ActionType.HEATPUMP_SMARTMANAGEMENT_DEACTIVATE)
            }
        }
    }

    private fun start() {
        startHeatPumpRealtime()
        getHeatPumpSettings()
        fetchSmartManagementStatus()
    }

    /**
     * hasSmartManagement defaults to true, so a user toggle also marks the module as supporting
     * smart management; only the fetched status can set it false.
     */
    private fun setSmartChargingState(enabled: Boolean, hasSmartManagement: Boolean = true) {
        _state.value =
            state.value.copy(
                isSmartManagementOn = enabled,
                hasSmartManagement = hasSmartManagement,
            )
    }

    private fun handleHeatpumpSettingsError() {
    }

    private fun fetchSmartManagementStatus() {
        launch {
            val smartCharging = useCaseGetHeatPumpSmartCharging.execute(
                model.houseId, model.deviceId, model.moduleId,
            )
            // The fetched DTO decides both the on/off state and whether the module offers smart
            // management at all.
            setSmartChargingState(smartCharging.isSmartCharging(), smartCharging.hasSmartCharging())
        }
    }

    /**
     * Always falls back to off rather than to the value held before the toggle, then reports the
     * failure both to the UI and as an Action.
     */
    private fun handleHeatpumpSmartManagementSetError() {
        setSmartChargingState(false)
        viewModelScope.launch {
            _event.emit(
                HeatpumpEvent.ShowError,
            )
            sendAction(ActionType.HEATPUMP_SMARTMANAGEMENT_ERROR)
        }
    }

    private fun buildSetSmartChargingRequestParams(smartManagementEnabled: Boolean) =
        SetSmartChargingRequestParams(
            houseId = model.houseId,
            deviceId = model.deviceId,
            moduleId = model.moduleId,
            smartManagement = smartManagementEnabled,
        )

    private fun getHeatPumpSettings() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            handleHeatpumpSettingsError()
        }
        // A failure goes to the exception handler, so the coroutine does not crash the scope, and
        // heatingTemp keeps its previous value.
        viewModelScope.launch(exceptionHandler) {
            useCaseGetHeatpumpSettings.execute(
                model.houseId,
                model.deviceId,
                model.moduleId,
            ).let { handleSettingsData(it) }
        }
    }

    private fun handleSettingsData(heatPumpSettings: HeatPumpSettings?) {
        // A null settings object or a null maxTemp leaves the previous heatingTemp untouched.
        heatPumpSettings?.let { settings ->
            settings.maxTemp?.let { maxTemp ->
                _state.value = state.value.copy(
                    heatingTemp = maxTemp,
                )
            }
        }
    }

    private fun startHeatPumpRealtime() {
        // Polls the realtime data every 30 seconds
        heatPumpRequestJob = viewModelScope.launch {
            // Each getHeatPumpData call launches its own coroutine and returns at once, so the
            // loop does not wait for a response; a slow request can overlap the next one 30
            // seconds later.
            withContext(Dispatchers.IO) {
                while (true) {
                    getHeatPumpData()
                    delay(30 * 1000)
                }
            }
        }
    }

    private fun getHeatPumpData() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            handleHeatPumpDataError(model)
        }
        // Failures route to handleHeatPumpDataError, which clears loading and emits ShowError.
        viewModelScope.launch(exceptionHandler) {
            useCaseGetHeatPumpRealtime.execute(
                model.houseId,
                model.deviceId,
                model.moduleId,
            ).let { handleHeatPumpData(it) }
        }
    }

    /**
     * Missing values from a null response default to 0, empty text or false, so the screen still
     * gets a full state. The holiday card, the holiday form and the bath counts are all updated
     * from the same response.
     */
    private fun handleHeatPumpData(heatpump: Heatpump?) {
        val currentPower = heatpump?.power?.value?.toFloat() ?: 0F
        val heatingPower = heatpump?.tankCapacity?.value?.toFloat() ?: 0F
        val setPoint = heatpump?.setPoint
        val heatingQuantity = heatpump?.heatWaterQty?.value?.toFloat() ?: 0F
        // Without a device setpoint the slider shows the current hot-water quantity, e.g. setPoint
        // null with heatWaterQty 80 gives setPoint 80.
        val setpointFloat = setPoint?.toFloat() ?: heatingQuantity
        // isHeating is true only when the device reports a setpoint that differs from the
        // quantity, e.g. setPoint 100 with heatWaterQty 80; a null setpoint or an equal one yields
        // false.
        val showSetpointSaveAction = setPoint != null && setpointFloat != heatingQuantity
        val maxHeatTemperature = heatpump?.hotTemp?.value?.toInt() ?: 0
        val minHeatTemperature = heatpump?.coldTemp?.value?.toInt() ?: 0
        val isOnline = heatpump?.isOnline ?: false
        // The card's checked flag follows the mere presence of a holiday object, while
        // isHolidayModeOn below also requires both dates and the current time inside them.
        val isHolidayMode = heatpump?.holiday != null

        val fromHoliday = heatpump?.holiday?.departDate
        val toHoliday = heatpump?.holiday?.returnDate
        val fromDate = fromHoliday?.formatTimestamp("d MMM (HH:mm)") ?: ""
        val toDate = toHoliday?.formatTimestamp("d MMM (HH:mm)") ?: ""
        val holidayModeOn = validateHolidayModeOn(fromHoliday, toHoliday)
        _state.value =
            state.value.copy(
                power = if (isOnline) {
                    // Power text is blank while the device is offline, whatever value it reports.
                    LabelUtils.getFormattedPowerString(currentPower)
                } else {
                    ""
                },
                tankCapacity = heatingPower,
                heatingQuantity = heatingQuantity,
                setPoint = setpointFloat,
                maxTempRange = HeatpumpConstants.MAX_TEMP_SLIDER_RANGE,
                coldWater = minHeatTemperature,
                hotWater = maxHeatTemperature,
                isOnline = isOnline,
                isHeating = showSetpointSaveAction,
                isHolidayModeOn = holidayModeOn,
            )

        _holidayModeCardState.value =
            _holidayModeCardState.value.copy(
                isHolidayModeChecked = isHolidayMode,
                holidayStartDate = fromDate,
                holidayEndDate = toDate,
            )
        // Each poll that returns both holiday dates overwrites the form fields with ddMMyyyy and
        // HHmm strings, replacing any edits in progress.
        if (fromHoliday != null && toHoliday != null) {
            _holidayModeState.value = _holidayModeState.value.copy(
                startDate = fromHoliday.formatTimestamp("ddMMyyyy"),
                startTime = fromHoliday.formatTimestamp("HHmm"),
                endDate = toHoliday.formatTimestamp("ddMMyyyy"),
                endTime = toHoliday.formatTimestamp("HHmm"),
            )
        }
        // Bath counts follow the displayed setpoint, not the current quantity.
        updateNumberOfBaths(setpointFloat)

        // Loading clears here, after a realtime response has been handled. A failing request
        // clears it in handleHeatPumpDataError.
        _isLoadingState.value = false
    }

    /**
     * Returns true only while the current time is strictly after departDate and strictly before
     * returnDate; a missing date returns false.
     */
    private fun validateHolidayModeOn(fromHoliday: Long?, toHoliday: Long?): Boolean {
        if (fromHoliday != null && toHoliday != null) {
            val nowDate = Date()
            val startDate = Date(toHoliday)
            val endDate = Date(fromHoliday)
            return nowDate.before(startDate) && nowDate.after(endDate)
        } else {
            return false
        }
    }

    // 40 L per big bath, small baths of 20 L from the remainder
    private fun updateNumberOfBaths(heatingQuantity: Float) {
        // Example: 150 gives floor(3.75) = 3 big baths; the remaining 30 gives floor(1.5) = 1
        // small bath. For 130 the remainder is 10, so 0 small baths.
        val numberOfBigBath = floor(heatingQuantity / 40).toInt()
        val numberOfSmallBath = floor((heatingQuantity - numberOfBigBath * 40) / 20).toInt()
        _state.value = _state.value.copy(
            adultBaths = numberOfBigBath,
            childBaths = numberOfSmallBath,
        )
    }

    fun onEvent(event: MixergyEvent) {
        when (event) {
            is MixergyEvent.HeatCancel -> cancelSetPoint()
            is MixergyEvent.UpdateMaxTemp -> updateMaxTemp(event.maxTemp)
            is MixergyEvent.UpdateSetpoint -> updateSetpoint(event.setpoint)
            is MixergyEvent.ToggleHolidayMode -> updateHolidayToggle()
            is MixergyEvent.SaveSetpoint -> saveSetpoint()
            is MixergyEvent.Exit -> navigator.exit()
        }
    }

    /**
     * Moves the slider back to the current quantity and sends setpoint 0 to the device, the same
     * value saveSetpoint sends when nothing changed.
     */
    private fun cancelSetPoint() {
        val heatingQuantity = _state.value.heatingQuantity
        _state.value = _state.value.copy(
            isHeating = false,
        )
        updateSetpoint(heatingQuantity)
        saveSetpoint(0)
    }

    private fun updateSetpoint(setpoint: Float) {
        _state.value = state.value.copy(
            setPoint = setpoint,
        )
        updateNumberOfBaths(setpoint)
    }

    /**
     * After the write, waits 2 seconds and then re-reads the realtime data so the state shows the
     * setpoint the device now reports.
     */
    private fun saveSetpoint(setpoint: Int) {
        val setpointDto = SetpointDto(model.houseId, model.deviceId, model.moduleId, setpoint)
        launch {
            useCaseSetHeatpumpSetPoint.execute(
                setpointDto.houseId,
                setpointDto.deviceId,
                setpointDto.moduleId,
                setpointDto.createBody(),
            )
            delay(2.seconds)
            getHeatPumpData()
        }
    }

    /**
     * An unchanged setpoint sends 0, which also clears isHeating; a changed one is truncated by
     * toInt, e.g. 85.7 is sent as 85.
     */
    private fun saveSetpoint() {
        val setPoint = _state.value.setPoint
        val isEqualToHeatingQuantity = setPoint == state.value.heatingQuantity
        _state.value = _state.value.copy(
            isHeating = !isEqualToHeatingQuantity,
        )
        if (!isEqualToHeatingQuantity) {
            saveSetpoint(setPoint.toInt())
        } else {
            saveSetpoint(0)
        }
    }

    /**
     * Both success and failure end with a realtime refresh; only success updates heatingTemp and
     * sends the save Action.
     */
    private fun updateMaxTemp(maxTemp: Int) {
        val maxTempDto = MaxTempDto(model.houseId, model.deviceId, model.moduleId, maxTemp)
        launch {
            val success = useCaseSetHeatpumpMaxTemp.execute(
                maxTempDto.houseId,
                maxTempDto.deviceId,
                maxTempDto.moduleId,
                maxTempDto.createBody(),
            )
            if (success) {
                _state.value = state.value.copy(
                    heatingTemp = maxTemp,
                )
                sendAction(ActionType.HEATPUMP_MAXTEMP_SAVE)
            } else {
                // On failure the settings are re-read, so heatingTemp shows the device value rather
                // than the rejected one.
                getHeatPumpSettings()
            }
            getHeatPumpData()
        }
    }

    /**
     * Flips the card's checked state. Switching off first clears the stored window so the request
     * carries null dates, while switching on reuses whatever window validateDates last accepted.
     */
    private fun updateHolidayToggle() {
        val isHolidayModeChecked = _holidayModeCardState.value.isHolidayModeChecked
        val holidayModeOn = !isHolidayModeChecked
        if (isHolidayModeChecked) {
            startDate = null
            endDate = null
        }
        saveHolidayMode(holidayModeOn)
    }

    /**
     * The dates are copied before launching, so the request body is fixed when the call is made.
     * The card is rebuilt only when the write succeeds, and the realtime data is re-read either
     * way.
     */
    private fun saveHolidayMode(holidayModeOn: Boolean) {
        val startDateTemp = startDate
        val endDateTemp = endDate
        val dateInterval = HolidayDto(
            departDate = startDateTemp,
            returnDate = endDateTemp,
        )
        val holidayModeDto = HolidayModeDto(
            houseId = model.houseId,
            deviceId = model.deviceId,
            moduleId = model.moduleId,
            holiday = dateInterval,
        )
        launch {
            val success = useCaseSetHolidaysMode.execute(
                holidayModeDto.houseId,
                holidayModeDto.deviceId,
                holidayModeDto.moduleId,
                holidayModeDto.createBody(),
            )
            if (success) {
                // Turning holiday mode off resets the form so that reopening it starts empty.
                if (!holidayModeOn) {
                    _holidayModeState.value =
                        HolidayModeState()
                }
                val startDateText = startDate?.formatTimestamp("d MMM (HH:mm)") ?: ""
                val endDateText = endDate?.formatTimestamp("d MMM (HH:mm)") ?: ""
                _holidayModeCardState.value = HolidayModeCardState(
                    isHolidayModeChecked = holidayModeOn,
                    holidayStartDate = startDateText,
                    holidayEndDate = endDateText,
                )
                if (holidayModeOn) {
                    sendAction(ActionType.HEATPUMP_VACATIONMODE_ACTIVATE)
                } else {
                    sendAction(ActionType.HEATPUMP_VACATIONMODE_DEACTIVATE)
                }
            }
            getHeatPumpData()
        }
    }

    /**
     * Every field edit re-runs validation, which updates the error and save-button flags and, when
     * valid, stores the window that SaveHolidayMode will send.
     */
    fun onEvent(event: HolidayModeEvent) {
        when (event) {
            is HolidayModeEvent.UpdateEndDate -> {
                _holidayModeState.value = _holidayModeState.value.copy(
                    endDate = event.endDate,
                )
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateEndTime -> {
                _holidayModeState.value = _holidayModeState.value.copy(
                    endTime = event.endTime,
                )
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateStartDate -> {
                _holidayModeState.value = _holidayModeState.value.copy(
                    startDate = event.startDate,
                )
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateStartTime -> {
                _holidayModeState.value = _holidayModeState.value.copy(
                    startTime = event.startTime,
                )
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.SaveHolidayMode -> {
                saveHolidayMode(true)
            }

            is HolidayModeEvent.OnClose -> {
                // Closing without an active holiday discards partial input; with one active, the
                // fields stay as loaded from the device.
                if (!_holidayModeCardState.value.isHolidayModeChecked) {
                    _holidayModeState.value = HolidayModeState()
                }
            }
        }
    }

    /**
     * Public so the screen can report its own Actions; the Action is built from the currently
     * selected house, not from model.
     */
    fun sendAction(actionType: ActionType) {
        val action = createAction(actionType)
        sendAction(action)
    }

    /**
     * A failed send is only logged; nothing is retried and the UI is not told.
     */
    private fun sendAction(action: Action) {
        launch {
            val success = useCaseSendActions.execute(
                houseId = action.houseId,
                action.createBody(),
            )
            if (!success) {
                Timber.e("An error occurred sending the Action: ${action.action.value}")
            }
        }
    }

    private fun createAction(actionType: ActionType): Action {
        val selectedHouse = houseManager.getCurrentHouse()
        // A missing house or provider is replaced by an empty string rather than skipping the
        // send.
        val houseId = selectedHouse?.houseId ?: ""
        val houseProvider = selectedHouse?.serviceProvider ?: ""
        return Action(houseId, actionType, houseProvider)
    }

    /**
     * Valid dates enable saving and hide the error. Invalid dates disable saving and show the
     * error only once all four fields are filled, so a half-typed form shows no error.
     */
    private fun holidayModeDateTimeChanged() {
        val datesValidated = validateDates()
        val buttonEnabled: Boolean
        val buttonVisible: Boolean
        if (datesValidated) {
            buttonEnabled = true
            buttonVisible = false
        } else {
            buttonVisible = allHolidayModeFieldsCompleted()
            buttonEnabled = false
        }
        _holidayModeState.value = _holidayModeState.value.copy(
            showHolidayModeError = buttonVisible,
            holidayModeSaveEnabled = buttonEnabled,

        )
    }

    private fun allHolidayModeFieldsCompleted(): Boolean {
        val fromDate = _holidayModeState.value.startDate + _holidayModeState.value.startTime
        val toDate = _holidayModeState.value.endDate + _holidayModeState.value.endTime
        // Each side must be exactly 8 date digits (ddMMyyyy) plus 4 time digits (HHmm), 12
        // characters in total.
        return fromDate.length == 12 && toDate.length == 12
    }

    private fun validateDates(): Boolean {
        val fromDate = _holidayModeState.value.startDate + _holidayModeState.value.startTime
        val toDate = _holidayModeState.value.endDate + _holidayModeState.value.endTime
        return if (fromDate.length != 12 || toDate.length != 12) {
            false
        } else {
            try {
                val formatter = SimpleDateFormat("ddMMyyyyHHmm", Locale.FRANCE)
                // Non-lenient parsing rejects out-of-range parts such as month 13 or hour 25
                // instead of rolling them over.
                formatter.isLenient = false
                val startDate = formatter.parse(fromDate) ?: return false
                val endDate = formatter.parse(toDate) ?: return false
                val now = Date()
                // Integer division truncates to whole hours, so a span of 24 hours 30 minutes
                // counts as 24 and fails the check below; at least 25 full hours are needed.
                val hoursHolidayMode = (endDate.time - startDate.time) / (1000 * 60 * 60)
                // The start must lie in the future and before the end. Only when all checks pass
                // are the parsed millis stored in the fields that saveHolidayMode sends; a failed
                // check leaves the earlier stored window in place.
                if (startDate.after(now) && startDate.before(endDate) && hoursHolidayMode > TWENTY_FOUR_HOURS) {
                    this@HeatPumpViewModel.startDate = startDate.time
                    this@HeatPumpViewModel.endDate = endDate.time
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                val stackTrace = e.stackTrace
                System.out.print(stackTrace)
                false
            }
        }
    }

    /**
     * Clears loading so a failed first load does not leave the screen spinning, then tells the UI
     * to show an error.
     */
    private fun handleHeatPumpDataError(model: Model) {
        _isLoadingState.value = false
        viewModelScope.launch {
            _event.emit(HeatpumpEvent.ShowError)
        }
    }

    /**
     * ShowError is emitted by both the realtime error handler and the smart-management error
     * handler.
     */
    sealed interface HeatpumpEvent {
        data object ShowError : HeatpumpEvent
    }

    companion object {
        /**
         * Lower bound in hours, exclusive, for the holiday window checked in validateDates.
         */
        const val TWENTY_FOUR_HOURS = 24
        const val TWENTY_FOUR_HOURS_MILLISECONDS = 3600000
    }
}
