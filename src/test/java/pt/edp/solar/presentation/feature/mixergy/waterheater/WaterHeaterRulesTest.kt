/*
 * Tests WaterHeaterViewModel directly, over a Device repository. Device returns a WaterHeater
 * built by heater and settings with a maximum of 55, and records each setpoint and holiday JSON it
 * is sent. Each test builds the view model with open, sends it events, and checks its state flows
 * and the recorded requests. The assertions run straight after each event, with no looper idling
 * in between.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.model.waterheater.Holiday
import pt.edp.solar.domain.model.waterheater.Measurement
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterHolidaysMode
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterSetpoint
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterWaterMaxTemp
import pt.edp.solar.presentation.feature.mixergy.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent

/** Water heater: heating indication, baths, setpoint, maximum temperature and holiday rules, over a recording repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterHeaterRulesTest {

    private class Device(var heater: WaterHeater) : WaterHeaterRepository {
        /**
         * JSON text of each setpoint and holiday update, in call order.
         */
        val sent = mutableListOf<String>()
        /**
         * When set, the settings read throws, as it would for an offline device.
         */
        var settingsFail = false
        override suspend fun getSettings(houseId: String, deviceId: String, moduleId: String) =
            if (settingsFail) throw IllegalStateException("offline") else WaterHeaterSettings(55)
        override suspend fun getRealtimeData(houseId: String, deviceId: String, moduleId: String) = heater
        override suspend fun updateSetPoint(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = sent.add("$jsonObject")
        /**
         * Every maximum-temperature change reports failure.
         */
        override suspend fun updateWaterMaxTemperature(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = false
        override suspend fun updateHolidaysMode(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = sent.add("$jsonObject")
    }

    /**
     * Only the heated litres, the setpoint and the holiday vary between tests; the other readings
     * are fixed.
     */
    private fun heater(heated: Double, setPoint: Double, holiday: Holiday = Holiday(0L, 0L)) = WaterHeater(
        Measurement(1500.0, "W"), Measurement(200.0, "L"), Measurement(heated, "L"), Measurement(15.0, "ºC"),
        Measurement(55.0, "ºC"), setPoint, holiday, isCharging = false, isOnline = true)

    private fun open(device: Device) = WaterHeaterViewModel(
        UseCaseGetWaterHeaterRealtime(device), UseCaseGetWaterHeaterSettings(device), UseCaseSetWaterHeaterWaterMaxTemp(device),
        UseCaseSetWaterHeaterSetpoint(device), UseCaseSetWaterHeaterHolidaysMode(device),
        HouseManagerImpl(ApplicationProvider.getApplicationContext())
    ).apply { setParams("h-0001", "d-wh", "m-wh", "Termoacumulador") }

    @Test
    fun heaterAtItsSetpointIsNotHeatingAndBathsFollowTheSlider() {
        // 100 L heated with a setpoint of 100 is at its setpoint; the same tank with a setpoint of
        // 160 is heating.
        val vm = open(Device(heater(100.0, 100.0)))
        assertFalse(vm.state.value.isHeating)
        assertEquals(2 to 1, vm.state.value.adultBaths to vm.state.value.childBaths)
        assertTrue(open(Device(heater(100.0, 160.0))).state.value.isHeating)
        // Moving the slider to 130 must change the bath counts from 2 adults and 1 child to 3
        // adults and 0 children, without saving.
        vm.onEvent(MixergyEvent.UpdateSetpoint(130f))
        assertEquals(3 to 0, vm.state.value.adultBaths to vm.state.value.childBaths)
    }

    @Test
    fun savingSendsTheNewSetpointAndCancellingSendsZeroAndResetsTheSlider() {
        val device = Device(heater(100.0, 100.0))
        val vm = open(device)
        vm.onEvent(MixergyEvent.UpdateSetpoint(140f))
        vm.onEvent(MixergyEvent.SaveSetpoint)
        // Save sends 140; cancel sends 0 and puts the slider back to 100.
        vm.onEvent(MixergyEvent.HeatCancel)
        assertEquals(listOf("""{"setpoint":140}""", """{"setpoint":0}"""), device.sent)
        assertEquals(100f, vm.state.value.setPoint)
    }

    @Test
    fun failedMaximumTemperatureChangeKeepsTheStoredMaximumWhenTheReReadFails() {
        val device = Device(heater(100.0, 100.0))
        val vm = open(device)
        assertEquals(55, vm.state.value.heatingTemp)
        device.settingsFail = true
        // updateWaterMaxTemperature returns false and the settings re-read then throws, so the
        // shown maximum must stay at the 55 read when opening.
        vm.onEvent(MixergyEvent.UpdateMaxTemp(60))
        assertEquals(55, vm.state.value.heatingTemp)
    }

    @Test
    fun holidayNeedsAFutureStartAndMoreThan24HoursAndIsSentInMilliseconds() {
        val device = Device(heater(100.0, 100.0))
        val vm = open(device)
        // Digits only (day, month, year), the form the holiday date fields take.
        val day = SimpleDateFormat("ddMMyyyy", Locale.FRANCE)
        // The start is two days from now, so it lies in the future whatever the time of day.
        val start = Date(System.currentTimeMillis() + 2 * 86_400_000L)
        vm.onEvent(HolidayModeEvent.UpdateStartDate(day.format(start)))
        vm.onEvent(HolidayModeEvent.UpdateStartTime("0900"))
        vm.onEvent(HolidayModeEvent.UpdateEndDate(day.format(Date(start.time + 86_400_000L))))
        // 09:00 to 09:00 the next day is exactly 24 h, which must show the error and disable
        // saving. Moving the end to 10:00 makes it 25 h, which passes.
        vm.onEvent(HolidayModeEvent.UpdateEndTime("0900"))
        assertEquals(true to false, vm.holidayModeState.value.let { it.showHolidayModeError to it.holidayModeSaveEnabled })
        vm.onEvent(HolidayModeEvent.UpdateEndTime("1000"))
        assertEquals(false to true, vm.holidayModeState.value.let { it.showHolidayModeError to it.holidayModeSaveEnabled })
        vm.onEvent(HolidayModeEvent.SaveHolidayMode)
        // Parses the same start back to epoch milliseconds. The request must carry it, plus an end
        // 25 × 3 600 000 ms later, inside one holiday object.
        val from = SimpleDateFormat("ddMMyyyyHHmm", Locale.FRANCE).parse(day.format(start) + "0900")!!.time
        assertEquals("""{"holiday":{"departDate":$from,"returnDate":${from + 25 * 3_600_000L}}}""", device.sent.single())
    }

    @Test
    fun withoutAHolidayTheHolidayFormStartsEmptyAtNineToSix() {
        val form = open(Device(heater(100.0, 100.0))).holidayModeState.value
        // Form fields in order: start date, start time, end date, end time.
        assertEquals(listOf("", "0900", "", "1800"), listOf(form.startDate, form.startTime, form.endDate, form.endTime))
    }

    @Test
    fun turningHolidayModeOffSendsEmptyDates() {
        val now = System.currentTimeMillis()
        // A holiday that began an hour ago and ends in a day, so holiday mode reads as on in both
        // the card state and the main state.
        val device = Device(heater(100.0, 100.0, Holiday(now - 3_600_000L, now + 86_400_000L)))
        val vm = open(device)
        assertTrue(vm.holidayModeCardState.value.isHolidayModeChecked && vm.state.value.isHolidayModeOn)
        // Toggling an active holiday off must send both dates as JSON null.
        vm.onEvent(MixergyEvent.ToggleHolidayMode)
        assertEquals("""{"holiday":{"departDate":null,"returnDate":null}}""", device.sent.single())
    }
}
