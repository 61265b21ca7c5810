/*
 * Drives the water heater screen: it loads realtime readings and settings through injected use
 * cases and maps them into three Compose state holders (main screen, holiday card, holiday editor)
 * plus a loading flag. It sends setpoint, maximum temperature and holiday mode changes back. All
 * use-case setters and setParams must be called before onCreate, because the lateinit fields are
 * read by the first background calls. UI actions arrive through the two onEvent overloads, and
 * each write goes through executeUseCaseInBackground and requests a fresh realtime load in its
 * result callback. startDate and endDate hold the last accepted holiday window in epoch millis and
 * are shared by validation, toggling and saving.
 */
package pt.edp.solar.presentation.feature.waterheater

import android.icu.text.SimpleDateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pt.com.calrozo.solar.remote.model.dto.HolidayDto
import pt.com.calrozo.solar.remote.model.dto.HolidayModeDto
import pt.com.calrozo.solar.remote.model.dto.MaxTempDto
import pt.com.calrozo.solar.remote.model.dto.SetpointDto
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterConstants
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.waterheater.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent
import pt.edp.solar.presentation.feature.waterheater.state.HolidayModeCardState
import pt.edp.solar.presentation.feature.waterheater.state.HolidayModeState
import pt.edp.solar.presentation.feature.waterheater.state.WaterHeaterState
import pt.edp.solar.presentation.utils.LabelUtils
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * Formats an epoch-millis value with the given pattern in the locale RedyLocate returns; any
 * exception from the pattern or the formatting yields an empty string.
 */
private fun Long.formatTimestamp(format: String): String =
    try {
        SimpleDateFormat(
            format,
            RedyLocate.getLocate()
        ).format(
            Calendar.getInstance().apply {
                // this@formatTimestamp is the receiver Long, since a plain this inside apply would
                // be the Calendar.
                timeInMillis = this@formatTimestamp
            }.time
        )
    } catch (e: Exception) {
        ""
    }

// Litres of hot water needed for one big bath and for one small bath
private const val CAPACITY_BIG_BATH = 40
private const val CAPACITY_SMALL_BATH = 20

class WaterHeaterViewModel : BaseViewModel<WaterHeaterNavigator>() {

    /**
     * Holds houseId, deviceId and moduleId in that order; every request reads first, second and
     * third from it, and being lateinit it must be set by setParams before any load or save.
     */
    private lateinit var model: Triple<String, String, String>
    private lateinit var useCaseGetRealtime: GetWaterHeaterRealtime
    private lateinit var useCaseGetSettings: GetWaterHeaterSettings
    private lateinit var useCaseSetSetPoint: SetWaterHeaterSetpoint
    private lateinit var useCaseSetWaterMaxTemp: SetWaterHeaterWaterMaxTemp
    private lateinit var useCaseSetHolidaysMode: SetWaterHeaterHolidaysMode
    private val _state = mutableStateOf(WaterHeaterState())
    val state: State<WaterHeaterState> = _state
    private val _holidayModeCardState = mutableStateOf(HolidayModeCardState())
    val holidayModeCardState: State<HolidayModeCardState> = _holidayModeCardState

    private val _holidayModeState = mutableStateOf(HolidayModeState())
    /**
     * Exposed as MutableState, unlike the other holders, so the UI can also write the editor state
     * directly.
     */
    val holidayModeState: MutableState<HolidayModeState> = _holidayModeState
    /**
     * Starts true so the screen shows loading until the first realtime result is handled.
     */
    private val _isLoadingState = mutableStateOf(true)
    val isLoadingState: State<Boolean> = _isLoadingState

    /**
     * Last holiday window accepted by validateDates, in epoch millis; saveHolidayMode sends these,
     * and switching holiday mode off clears them first.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    fun setUseCaseGetWaterHeaterRealtime(useCaseGetWaterHeaterRealtime: GetWaterHeaterRealtime) {
        this.useCaseGetRealtime = useCaseGetWaterHeaterRealtime
    }

    fun setUseCaseGetWaterHeaterSettings(useCaseGetWaterHeaterSettings: GetWaterHeaterSettings) {
        this.useCaseGetSettings = useCaseGetWaterHeaterSettings
    }

    fun setUseCaseSetWaterHeaterSetpoint(useCaseSetWaterHeaterSetpoint: SetWaterHeaterSetpoint) {
        this.useCaseSetSetPoint = useCaseSetWaterHeaterSetpoint
    }

    fun setUseCaseSetWaterHeaterMaxTemp(useCaseSetWaterHeaterWaterMaxTemp: SetWaterHeaterWaterMaxTemp) {
        this.useCaseSetWaterMaxTemp = useCaseSetWaterHeaterWaterMaxTemp
    }

    fun setUseCaseSetWaterHeaterHolidaysMode(
        useCaseSetWaterHeaterHolidaysMode: SetWaterHeaterHolidaysMode
    ) {
        this.useCaseSetHolidaysMode = useCaseSetWaterHeaterHolidaysMode
    }

    /**
     * Also copies moduleName into screen state at once, before any data has loaded.
     */
    fun setParams(houseId: String, deviceId: String, moduleId: String, moduleName: String) {
        model = Triple(houseId, deviceId, moduleId)
        _state.value = _state.value.copy(moduleName = moduleName)
    }

    /**
     * Both loads start without waiting for each other; only the realtime handler clears the
     * loading flag.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _isLoadingState.value = true
        getWaterHeaterData()
        getSettings()
    }

    private fun getSettings() {
        executeUseCaseInBackground(useCaseGetSettings, model) {
            handleSettingsData(it)
        }
    }

    /**
     * Only maxTemp is taken from settings; a null settings object or a null maxTemp leaves the
     * current value in place.
     */
    private fun handleSettingsData(waterHeaterSettings: WaterHeaterSettings?) {
        waterHeaterSettings?.let {
            it.maxTemp?.let { maxTemp -> _state.value = _state.value.copy(maxTemp = maxTemp.toInt()) }
        }
    }

    fun getWaterHeaterData() {
        executeUseCaseInBackground(useCaseGetRealtime, model) {
            handleWaterHeaterData(it)
        }
    }

    /**
     * Every field falls back when missing (offline, zero numbers, empty dates), so a null
     * waterHeater still fills the screen and clears loading.
     */
    private fun handleWaterHeaterData(waterHeater: WaterHeater?) {
        val isConnected = waterHeater?.isOnline ?: false
        val powerString = waterHeater?.power?.value?.toFloat() ?: 0F
        val tankCapacityString = waterHeater?.tankCapacity?.value?.toFloat() ?: 0F

        val valueSetpoint = waterHeater?.setPoint
        val heatingQuantityFloat = waterHeater?.heatWaterQty?.value?.toFloat() ?: 0F
        // Editable only when the device reports a setPoint that differs from heatWaterQty; e.g.
        // setPoint 120 with heatWaterQty 80 gives isEditable true and a target of 120, while no
        // setPoint gives a target of 80 that cannot be edited.
        val setpointEditable = valueSetpoint != null && valueSetpoint != heatingQuantityFloat
        val heatingQuantityString = valueSetpoint?.toFloat() ?: heatingQuantityFloat

        val hotTemp = waterHeater?.hotTemp?.value?.toInt() ?: 0
        val coldTemp = waterHeater?.coldTemp?.value?.toInt() ?: 0

        // The card counts as checked whenever any holiday object exists, whatever its dates;
        // isAwayMode further requires the current time to lie inside the window.
        val holidayModeIsOn = waterHeater?.holiday != null
        val awayModeStart: Long? = waterHeater?.holiday?.departDate
        val awayModeFinish: Long? = waterHeater?.holiday?.returnDate

        val holidayModeStartDate = awayModeStart?.let { formatTimestamp(it , "d MMM (HH:mm)") } ?: ""
        val holidayModeFinishDate = awayModeFinish?.let { formatTimestamp(it, "d MMM (HH:mm)") } ?: ""
        val isAwayModeOn = validateHolidayModeOn(awayModeStart, awayModeFinish)

        // state.setPoint receives the device's heatWaterQty as the baseline and heatingQuantity
        // receives the target; saveSetpoint compares the two. Power is shown only when online,
        // with "- W" when the formatter returns null.
        _state.value = _state.value.copy(
            isOnline = isConnected,
            currentPower = if(isConnected){
                LabelUtils.getFormattedPowerString(powerString)?: "- W"
            }else{
                ""
            },
            tankCapacity = tankCapacityString,
            isEditable = setpointEditable,
            setPoint = heatingQuantityFloat,
            hotWater = hotTemp,
            coldWater = coldTemp,
            heatingQuantity = heatingQuantityString,
            maxTempSliderRange = WaterHeaterConstants.MAX_TEMP_SLIDER_RANGE,
            isAwayMode = isAwayModeOn
        )

        _holidayModeCardState.value = _holidayModeCardState.value.copy(
            isHolidayModeChecked = holidayModeIsOn,
            holidayModeStartDate = holidayModeStartDate,
            holidayModeFinishDate = holidayModeFinishDate
        )

        // Editor fields use compact ddMMyyyy and HHmm strings so that validateDates can join them
        // into ddMMyyyyHHmm; with no holiday, dates stay empty and times default to 0900 and 1800.
        _holidayModeState.value = _holidayModeState.value.copy(
            startDate = awayModeStart?.let { formatTimestamp(it, "ddMMyyyy") } ?: "",
            startTime = awayModeStart?.let { formatTimestamp(it, "HHmm") } ?: "0900",
            endDate = awayModeFinish?.let { formatTimestamp(it, "ddMMyyyy") } ?: "",
            endTime = awayModeFinish?.let { formatTimestamp(it, "HHmm") } ?: "1800",
        )

        // Bath counts follow the target just written, not the baseline.
        updateNumberOfBaths(_state.value.heatingQuantity)
        _isLoadingState.value = false
    }

    /**
     * True only when both timestamps exist and the current time lies strictly between them; at
     * exactly the start or end instant the result is false.
     */
    private fun validateHolidayModeOn(
        holidayStartTimestamp: Long?,
        holidayEndTimestamp: Long?,
    ): Boolean {
        if (holidayStartTimestamp != null && holidayEndTimestamp != null) {
            val currentDateTime = Date()
            val endDate = Date(holidayEndTimestamp)
            val startDate = Date(holidayStartTimestamp)
            return currentDateTime.before(endDate) && currentDateTime.after(startDate)
        }
        return false
    }

    /**
     * Fills big baths first, then small baths from the remainder; e.g. 95 litres gives
     * floor(95/40)=2 big, remainder 15, floor(15/20)=0 small, while 100 litres gives 2 big and 1
     * small.
     */
    private fun updateNumberOfBaths(waterLitters: Float) {
        val numberOfBigBaths: Int = floor(waterLitters / CAPACITY_BIG_BATH).toInt()
        val numberOfSmallBaths: Int = floor((waterLitters - numberOfBigBaths * CAPACITY_BIG_BATH) / CAPACITY_SMALL_BATH).toInt()
        _state.value = _state.value.copy(
            bigBaths = numberOfBigBaths,
            smallBaths = numberOfSmallBaths
        )
    }

    /**
     * Exit goes straight to the navigator; every other action changes state or sends a request.
     */
    fun onEvent(event: WaterHeaterEvent) {
        when (event) {
            is WaterHeaterEvent.HeatCancel -> cancelSetpoint()
            is WaterHeaterEvent.UpdateMaxTemp -> updateMaxTemp(event.maxTemp)
            is WaterHeaterEvent.UpdateSetpoint -> updateSetpoint(event.setpoint)
            is WaterHeaterEvent.ToggleHolidayMode -> updateHolidayToggle()
            is WaterHeaterEvent.SaveSetpoint -> saveSetpoint()
            is WaterHeaterEvent.Exit -> navigator.exit()
        }
    }

    /**
     * Each date or time edit stores the raw text and then re-validates, which sets the save button
     * and error flags.
     */
    fun onEvent(event: HolidayModeEvent) {
        when (event) {
            is HolidayModeEvent.UpdateEndDate -> {
                _holidayModeState.value = _holidayModeState.value.copy(endDate = event.endDate)
                holidayModeDateTimeChanged()
            }
            is HolidayModeEvent.UpdateEndTime -> {
                _holidayModeState.value = _holidayModeState.value.copy(endTime = event.endTime)
                holidayModeDateTimeChanged()
            }
            is HolidayModeEvent.UpdateStartDate -> {
                _holidayModeState.value = _holidayModeState.value.copy(startDate = event.startDate)
                holidayModeDateTimeChanged()
            }
            is HolidayModeEvent.UpdateStartTime -> {
                _holidayModeState.value = _holidayModeState.value.copy(startTime = event.startTime)
                holidayModeDateTimeChanged()
            }
            is HolidayModeEvent.SaveHolidayMode -> saveHolidayMode(true)
            is HolidayModeEvent.OnClose -> {
                // Edits are discarded only while holiday mode is off; when it is on they stay
                // until the next realtime load overwrites the four fields.
                if (!_holidayModeCardState.value.isHolidayModeChecked){
                    _holidayModeState.value = HolidayModeState()
                }
            }
        }
    }

    /**
     * Resets the target to the baseline, which recomputes the baths, then sends a setpoint of 0,
     * the same value saveSetpoint sends when nothing changed.
     */
    private fun cancelSetpoint() {
        val setPoint = _state.value.setPoint

        _state.value = _state.value.copy(
            isEditable = false
        )

        updateSetpoint(setPoint)
        saveSetpoint(0)
    }

    /**
     * When the target differs from the baseline it sends the target truncated to Int (e.g. 87.6
     * becomes 87) and leaves editing on; otherwise it sends 0 and turns editing off.
     */
    private fun saveSetpoint() {
        val setPoint = _state.value.setPoint
        val setpointDidChange = setPoint != _state.value.heatingQuantity
        _state.value = _state.value.copy(
            isEditable = setpointDidChange
        )

        if (setpointDidChange) {
            saveSetpoint(_state.value.heatingQuantity.toInt())
        } else {
            saveSetpoint(0)
        }
    }

    /**
     * Once the use case reports back it waits two seconds before reloading realtime data; the
     * delay runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    private fun saveSetpoint(setpoint: Int) {
        val setpointDto = SetpointDto(
            houseId = model.first,
            deviceId = model.second,
            moduleId = model.third,
            setpoint = setpoint
        )

        executeUseCaseInBackground(useCaseSetSetPoint, setpointDto) {
            viewModelScope.launch {
                delay(2.seconds)
                getWaterHeaterData()
            }
        }
    }

    /**
     * Complete means each joined date and time string has exactly 12 characters, 8 for ddMMyyyy
     * plus 4 for HHmm.
     */
    private fun allHolidayModeFieldsCompleted(): Boolean {
        return (_holidayModeState.value.startDate + _holidayModeState.value.startTime)
            .length == 12 && (_holidayModeState.value.endDate + _holidayModeState.value.endTime)
            .length == 12
    }

    /**
     * A valid window enables save and hides the error; an invalid one disables save and shows the
     * error only once every field is fully typed, so partial input never shows it.
     */
    private fun holidayModeDateTimeChanged() {
        val isHolidayModeActive = validateDates()
        val isSaveHolidayModeEnabled: Boolean
        val showErrorMessage: Boolean

        if (isHolidayModeActive) {
            isSaveHolidayModeEnabled = true
            showErrorMessage = false
        } else {
            isSaveHolidayModeEnabled = false
            showErrorMessage = allHolidayModeFieldsCompleted()
        }

        _holidayModeState.value = _holidayModeState.value.copy(
            isHolidayModeButtonEnabled = isSaveHolidayModeEnabled,
            isHolidayModeButtonEnabledError = showErrorMessage,
        )
    }

    /**
     * Flips the card's checked flag and saves it; switching off clears the stored window first, so
     * the request carries null departure and return dates, while switching on reuses whatever
     * window validateDates last stored.
     */
    private fun updateHolidayToggle() {
        val isEnabled = !_holidayModeCardState.value.isHolidayModeChecked
        if (!isEnabled) {
            startDate = null
            endDate = null
        }

        saveHolidayMode(isEnabled)
    }

    /**
     * Parses both strings strictly (non-lenient, so an out-of-range field such as month 13 fails)
     * and accepts only a start in the future, before the end and more than 24 whole hours earlier
     * than it; on success it stores both instants in the shared startDate and endDate fields.
     */
    private fun validateDates(): Boolean {
        val startDateTimestamp = _holidayModeState.value.startDate + _holidayModeState.value.startTime
        val endDateTimestamp = _holidayModeState.value.endDate + _holidayModeState.value.endTime

        if (startDateTimestamp.length == 12 && endDateTimestamp.length == 12) {
            try {
                val format = SimpleDateFormat("ddMMyyyyHHmm", Locale.FRANCE)
                format.isLenient = false

                val startDate = format.parse(startDateTimestamp)
                val endDate = format.parse(endDateTimestamp)
                val currentDate = Date()

                val millis = endDate.time - startDate.time
                // Integer division counts whole hours only, so a gap of 24 hours 30 minutes gives
                // 24 and is rejected by the strict > 24 test.
                val difference = millis / (3600 * 1000)

                if (
                    startDate.after(currentDate) &&
                    startDate.before(endDate) &&
                    difference > 24
                ) {
                    this.startDate = startDate.time
                    this.endDate = endDate.time

                    return true
                } else {
                    return false
                }
            } catch (e: Exception) {
                System.out.print(e.stackTrace)
            }
        }

        // Reached for incomplete strings and for parse failures.
        return false
    }

    /**
     * On success it keeps the sent value locally; on failure it re-reads settings instead; either
     * way realtime data is reloaded afterwards.
     */
    private fun updateMaxTemp(maxTemp: Int) {
        val setpointDto = MaxTempDto(
            houseId = model.first,
            deviceId = model.second,
            moduleId = model.third,
            maxTemp = maxTemp
        )

        executeUseCaseInBackground(useCaseSetWaterMaxTemp, setpointDto) {
            if (it) {
                _state.value = _state.value.copy(
                    maxTemp = maxTemp
                )
            } else {
                getSettings()
            }
            getWaterHeaterData()
        }
    }

    /**
     * Changes the target and bath counts locally only; nothing is sent until SaveSetpoint.
     */
    private fun updateSetpoint(setpoint: Float) {
        _state.value = _state.value.copy(
            heatingQuantity = setpoint
        )

        updateNumberOfBaths(setpoint)
    }

    /**
     * Sends the stored window; on success, switching off also resets the editor, and the card is
     * rebuilt from the stored window rather than from a server response; realtime data is reloaded
     * whether or not the call succeeded.
     */
    private fun saveHolidayMode(isChecked: Boolean) {
        val holidayDto = HolidayDto(
            departDate = startDate,
            returnDate = endDate
        )

        val holidayModeDto = HolidayModeDto(
            houseId = model.first,
            deviceId = model.second,
            moduleId = model.third,
            holidays = holidayDto
        )

        executeUseCaseInBackground(useCaseSetHolidaysMode, holidayModeDto) {
            if (it) {
                if (!isChecked) _holidayModeState.value = HolidayModeState()

                _holidayModeCardState.value = HolidayModeCardState(
                    isHolidayModeChecked = isChecked,
                    holidayModeStartDate = startDate?.let { date ->
                        formatTimestamp(date , "d MMM (HH:mm)")
                    } ?: "",
                    holidayModeFinishDate = endDate?.let { date ->
                        formatTimestamp(date , "d MMM (HH:mm)")
                    } ?: ""
                )
            }

            getWaterHeaterData()
        }
    }

    /**
     * Delegates to the file's private Long extension.
     */
    private fun formatTimestamp(timestamp: Long, format: String) = timestamp.formatTimestamp(format)
}
