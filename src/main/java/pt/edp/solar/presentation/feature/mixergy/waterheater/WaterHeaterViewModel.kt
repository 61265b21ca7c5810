/*
 * Drives the water heater screen: it loads realtime readings and settings for one house, device
 * and module, and turns them into Compose state for the main card, the holiday card and the
 * holiday form. setParams must run first, because it builds the model that every request reads.
 * User actions arrive through the two onEvent overloads. Each change is sent through a use case,
 * and on completion the view model usually reloads realtime data. That reload rewrites all three
 * states, so server data wins over local edits. The startDate and endDate fields carry validated
 * holiday times from the form checks to the save request.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater

import android.icu.text.SimpleDateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.floor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import pt.com.calrozo.solar.remote.model.dto.MaxTempDto
import pt.com.calrozo.solar.remote.model.dto.SetpointDto
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterConstants
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterHolidaysMode
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterSetpoint
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterWaterMaxTemp
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.mixergy.Model
import pt.edp.solar.presentation.feature.mixergy.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeCardState
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeState
import pt.edp.solar.presentation.feature.mixergy.state.MixergyState
import pt.edp.solar.presentation.utils.LabelUtils
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * Formats epoch milliseconds in the app locale from RedyLocate, then strips every '.' from the
 * result. Any exception yields an empty string rather than failing.
 */
fun Long.formatTimestamp(format: String): String {
    return try {
        val sdf = SimpleDateFormat(format, RedyLocate.getLocate())
        val calendar = Calendar.getInstance().apply {
            timeInMillis = this@formatTimestamp
        }
        sdf.format(calendar.time).replace(".", "")
    } catch (e: Exception) {
        ""
    }
}

@HiltViewModel
class WaterHeaterViewModel @Inject constructor(
    private val useCaseGetRealtime: UseCaseGetWaterHeaterRealtime,
    private val useCaseGetSettings: UseCaseGetWaterHeaterSettings,
    private val useCaseSetWaterMaxTemp: UseCaseSetWaterHeaterWaterMaxTemp,
    private val useCaseSetSetPoint: UseCaseSetWaterHeaterSetpoint,
    private val useCaseSetHolidaysMode: UseCaseSetWaterHeaterHolidaysMode,
    houseManager: HouseManager
) : BaseViewModel<WaterHeaterNavigator>(houseManager) {

    /**
     * Main card state, replaced by copy on every update so Compose sees a new value.
     */
    private val _state = mutableStateOf(MixergyState())
    val state: State<MixergyState> = _state

    private val _holidayModeCardState = mutableStateOf(HolidayModeCardState())
    val holidayModeCardState: State<HolidayModeCardState> = _holidayModeCardState

    private val _holidayModeState = mutableStateOf(HolidayModeState())
    /**
     * Exposed as MutableState, so the UI can write the holiday form directly as well as through
     * onEvent.
     */
    val holidayModeState: MutableState<HolidayModeState> = _holidayModeState

    private val _isLoadingState = mutableStateOf(true)
    val isLoadingState: State<Boolean> = _isLoadingState
    /**
     * Set only by setParams. Any request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: Model
    /**
     * Epoch millis set only by validateDates when the form is valid, and cleared when holiday mode
     * is switched off. saveHolidayMode sends these, not the form strings.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    fun setParams(houseId: String, deviceId: String, moduleId: String, moduleName: String) {
        model = Model(houseId, deviceId, moduleId)
        _state.value = _state.value.copy(moduleName = moduleName)
        start()
    }

    /**
     * Starts both fetches as separate coroutines, so their results may land in either order. Each
     * handler touches different fields, so the order does not matter.
     */
    private fun start() {
        getWaterHeaterData()
        getSettings()
    }

    private fun getSettings() {
        launch {
            handleSettingsData(useCaseGetSettings.execute(model.houseId, model.deviceId, model.moduleId))
        }
    }

    /**
     * A null settings object or a null maxTemp leaves heatingTemp unchanged. toInt truncates, so
     * 55.9 becomes 55.
     */
    private fun handleSettingsData(settings: WaterHeaterSettings?) {
        settings?.maxTemp?.let {
            _state.value = _state.value.copy(heatingTemp = it.toInt())
        }
    }

    private fun getWaterHeaterData() {
        launch {
            handleWaterHeaterData(useCaseGetRealtime.execute(model.houseId, model.deviceId, model.moduleId))
        }
    }

    /**
     * Rebuilds all three states from one realtime reading, which overwrites any unsaved local
     * setpoint or holiday edits, then clears the loading flag.
     */
    private fun handleWaterHeaterData(waterHeater: WaterHeater) {
        val power = waterHeater.power.value.toFloat()
        val storageCapacity = waterHeater.tankCapacity.value.toFloat()
        val heatingQuantity = waterHeater.heatWaterQty.value.toFloat()
        val setpoint = waterHeater.setPoint.toFloat()
        // Heating is shown whenever the target setpoint differs from the water already heated.
        val setpointChanged = setpoint != heatingQuantity
        // The toggle reflects that both dates are set, while isHolidayModeOn below also requires
        // the current time to fall between them.
        val isHoliday = waterHeater.holiday.departDate != 0L && waterHeater.holiday.returnDate != 0L
        val hotTemp = waterHeater.hotTemp.value.toInt()
        val coldTemp = waterHeater.coldTemp.value.toInt()

        _state.value = _state.value.copy(
            power = if (waterHeater.isOnline) LabelUtils.getFormattedPowerString(power) else "",
            tankCapacity = storageCapacity,
            isHeating = setpointChanged,
            heatingQuantity = heatingQuantity,
            setPoint = setpoint,
            hotWater = hotTemp,
            coldWater = coldTemp,
            isOnline = waterHeater.isOnline,
            maxTempRange = WaterHeaterConstants.MAX_TEMP_SLIDER_RANGE,
            isHolidayModeOn = validateHolidayModeOn(waterHeater.holiday.departDate, waterHeater.holiday.returnDate)
        )

        _holidayModeCardState.value = _holidayModeCardState.value.copy(
            isHolidayModeChecked = isHoliday,
            holidayStartDate = waterHeater.holiday.departDate?.let { formatTimestamp(it, "d MMM (HH:mm)") } ?: "",
            holidayEndDate = waterHeater.holiday.returnDate?.let { formatTimestamp(it, "d MMM (HH:mm)") } ?: ""
        )

        // Zero or missing dates leave the date fields empty and fall back to default times of 0900
        // and 1800. The "ddMMyyyy" and "HHmm" formats give the 8 and 4 characters that the form
        // checks expect.
        _holidayModeState.value = _holidayModeState.value.copy(
            startDate = waterHeater.holiday.departDate?.takeIf { it != 0L }?.let { formatTimestamp(it, "ddMMyyyy") } ?: "",
            startTime = waterHeater.holiday.departDate?.takeIf { it != 0L }?.let { formatTimestamp(it, "HHmm") } ?: "0900",
            endDate = waterHeater.holiday.returnDate?.takeIf { it != 0L }?.let { formatTimestamp(it, "ddMMyyyy") } ?: "",
            endTime = waterHeater.holiday.returnDate?.takeIf { it != 0L }?.let { formatTimestamp(it, "HHmm") } ?: "1800",
        )

        updateNumberOfBaths(setpoint)
        _isLoadingState.value = false
    }

    /**
     * Strictly inside the window: equal to the start or end instant counts as off. Either null
     * gives false.
     */
    private fun validateHolidayModeOn(
        holidayStartTimestamp: Long?,
        holidayEndTimestamp: Long?
    ): Boolean {
        return if (holidayStartTimestamp != null && holidayEndTimestamp != null) {
            val now = Date()
            val endTimestamp = Date(holidayEndTimestamp)
            val startTimestamp = Date(holidayStartTimestamp)

            return now.before(endTimestamp) && now.after(startTimestamp)
        } else {
            false
        }
    }

    /**
     * Every 40 units count as one adult bath, and the remainder buys child baths at 20 each. For
     * example, 130 gives 3 adult and 0 child (10 left), and 100 gives 2 adult and 1 child.
     */
    private fun updateNumberOfBaths(heatingQuantity: Float) {

        val numberOfHotBaths = floor(heatingQuantity / 40).toInt()
        val numberOfColdBaths = floor((heatingQuantity - (numberOfHotBaths * 40)) / 20).toInt()

        _state.value = _state.value.copy(
            adultBaths = numberOfHotBaths,
            childBaths = numberOfColdBaths
        )
    }

    /**
     * Routes main-card actions. Only Exit goes straight to the navigator, and all the others
     * change state or send a request.
     */
    fun onEvent(event: MixergyEvent) {
        when (event) {
            is MixergyEvent.UpdateMaxTemp -> updateMaxTemp(event.maxTemp)
            is MixergyEvent.UpdateSetpoint -> updateSetpoint(event.setpoint)
            is MixergyEvent.HeatCancel -> cancelSetpoint()
            is MixergyEvent.SaveSetpoint -> saveSetpoint()
            is MixergyEvent.ToggleHolidayMode -> updateHolidayToggle()
            is MixergyEvent.Exit -> navigator.exit()
        }
    }

    /**
     * Every date or time edit stores the new string and then revalidates the whole form, so the
     * save button and error track the latest input.
     */
    fun onEvent(event: HolidayModeEvent) {
        when (event) {
            is HolidayModeEvent.UpdateStartDate -> {
                _holidayModeState.value =
                    _holidayModeState.value.copy(startDate = event.startDate)
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateStartTime -> {
                _holidayModeState.value =
                    _holidayModeState.value.copy(startTime = event.startTime)
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateEndDate -> {
                _holidayModeState.value =
                    _holidayModeState.value.copy(endDate = event.endDate)
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.UpdateEndTime -> {
                _holidayModeState.value =
                    _holidayModeState.value.copy(endTime = event.endTime)
                holidayModeDateTimeChanged()
            }

            is HolidayModeEvent.SaveHolidayMode -> {
                saveHolidayMode(true)
            }

            is HolidayModeEvent.OnClose ->  {
                // Closing the form without holiday mode enabled throws away the partly filled
                // form. If the mode is on, the current values stay for the next opening.
                if (!_holidayModeCardState.value.isHolidayModeChecked) _holidayModeState.value =
                    HolidayModeState()
            }
        }
    }

    /**
     * Restores the target to the amount already heated, which also resets the bath counts, and
     * then sends 0.
     */
    private fun cancelSetpoint() {
        val heatingQuantity = _state.value.heatingQuantity
        _state.value =
            _state.value.copy(isHeating = false)
        updateSetpoint(heatingQuantity)
        saveSetpoint(0)
    }

    /**
     * Sends the truncated setpoint when it differs from the heated amount, and otherwise sends 0,
     * the same value used by cancelSetpoint.
     */
    private fun saveSetpoint() {
        val setpoint = _state.value.setPoint
        val changed = setpoint != _state.value.heatingQuantity
        _state.value = _state.value.copy(isHeating = changed)
        if (changed) saveSetpoint(setpoint.toInt()) else saveSetpoint(0)
    }

    /**
     * After a successful call, waits two seconds before reloading. On failure there is no reload,
     * so the local isHeating value stays as set.
     */
    private fun saveSetpoint(setPoint: Int) {
        val setpointDto = SetpointDto(model.houseId, model.deviceId, model.moduleId, setPoint)
        launch {
            val success = useCaseSetSetPoint.execute(setpointDto)
            if (success) {
                delay(2.toDuration(DurationUnit.SECONDS))
                getWaterHeaterData()
            }
        }
    }

    /**
     * Complete means an 8-digit date plus a 4-digit time on both sides, 12 characters each.
     */
    private fun allHolidayModeFieldsCompleted(): Boolean {
        val start = _holidayModeState.value.startDate + _holidayModeState.value.startTime
        val end = _holidayModeState.value.endDate + _holidayModeState.value.endTime

        return start.length == 12 && end.length == 12
    }
    private fun holidayModeDateTimeChanged() {
        val datesValid = validateDates()
        _holidayModeState.value = _holidayModeState.value.copy(
            // Error is only shown once every field is filled in and the dates are still invalid
            showHolidayModeError = if (datesValid) false else allHolidayModeFieldsCompleted(),
            holidayModeSaveEnabled = datesValid
        )
    }

    private fun updateHolidayToggle() {
        // The new toggle value is the inverse of the current one. When switching off, the stored
        // times are cleared so the request carries nulls.
        val suspend = !_holidayModeCardState.value.isHolidayModeChecked
        if (_holidayModeCardState.value.isHolidayModeChecked) {
            startDate = null
            endDate = null
        }
        saveHolidayMode(suspend)
    }

    /**
     * Valid only if the start is in the future, comes before the end, and the gap in whole hours
     * is over 24. Integer division truncates the gap. For example, a start of 01012030 0900 with
     * an end of 02012030 1000 gives 25 and passes, while an end of 02012030 0959 gives 24 and
     * fails. A failed check leaves any previously stored times in place.
     */
    private fun validateDates(): Boolean {
        val start = _holidayModeState.value.startDate + _holidayModeState.value.startTime
        val end = _holidayModeState.value.endDate + _holidayModeState.value.endTime

        if(start.length == 12 && end.length == 12) {

            val sdf = SimpleDateFormat("ddMMyyyyHHmm", Locale.FRANCE)
            // Non-lenient parsing rejects out-of-range parts such as day 32 or hour 25 with an
            // exception instead of rolling them over.
            sdf.isLenient = false

            return try {
                val startDate: Date = sdf.parse(start)
                val endDate: Date = sdf.parse(end)
                val currentDate: Date = Date()

                val diff = (endDate.time - startDate.time) / (1000 * 60 * 60)

                return if (startDate.after(currentDate) && startDate.before(endDate) && diff > 24) {
                    this.startDate = startDate.time
                    this.endDate = endDate.time
                    true
                } else false
            } catch (e: Exception) {
                val err = e.stackTrace
                print(err)
                false
            }
        }
        return false
    }

    /**
     * On success, heatingTemp is updated locally. On failure, settings are reloaded to restore the
     * server value. Realtime data is reloaded in both cases.
     */
    private fun updateMaxTemp(maxTemp: Int) {
        val maxTempDto = MaxTempDto(model.houseId, model.deviceId, model.moduleId, maxTemp)
        launch {
            val success = useCaseSetWaterMaxTemp.execute(maxTempDto)
            if (success){
                _state.value = state.value.copy(heatingTemp = maxTemp)
            }
            else{
                getSettings()
            }
            getWaterHeaterData()
        }
    }

    /**
     * Local only: the slider moves the target and bath counts, and nothing is sent until
     * SaveSetpoint.
     */
    private fun updateSetpoint(setPoint: Float) {
        _state.value = state.value.copy(setPoint = setPoint)
        updateNumberOfBaths(setPoint)
    }

    /**
     * Sends {"holiday":{"departDate":…,"returnDate":…}} from the stored times. Gson writes null
     * fields as JSON null. On success, the card is rebuilt from those times, and the form resets
     * when switching off. The reload that follows runs even on failure.
     */
    private fun saveHolidayMode(isHolidayModeChecked: Boolean) {
        val json = JsonObject().apply {
            val j = JsonObject().apply {
                addProperty("departDate", startDate)
                addProperty("returnDate", endDate)
            }
            this.add("holiday", j)
        }

        launch {
            val success = useCaseSetHolidaysMode.execute(
                model.houseId,
                model.deviceId,
                model.moduleId,
                json
            )

            if(success) {

                if (!isHolidayModeChecked) _holidayModeState.value = HolidayModeState()

                _holidayModeCardState.value = HolidayModeCardState(
                    isHolidayModeChecked = isHolidayModeChecked,
                    holidayStartDate = startDate?.let { formatTimestamp(it, "d MMM (HH:mm)") } ?: "",
                    holidayEndDate = endDate?.let { formatTimestamp(it, "d MMM (HH:mm)") } ?: ""
                )
            }
            getWaterHeaterData()
        }
    }

    /**
     * Delegates to the Long extension above, so both places use the same locale and dot stripping.
     */
    private fun formatTimestamp(timestamp: Long, format: String) = timestamp.formatTimestamp(format)
}
