/*
 * Tests HeatPumpViewModel against an in-memory repository. Pump serves a fixed realtime reading
 * whose setpoint is chosen per test and reports smart charging as off; it fails the settings read
 * and every smart-charging change with an IOException. open builds the view model through a
 * ViewModelProvider over a shared store, sets its params, and idles the main looper until the
 * first reading is in. The @After hook clears the store so the view models' polling ends between
 * tests.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSettingsDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto
import pt.com.calrozo.solar.remote.model.dto.mixergy.SetSmartChargingDto
import pt.com.calrozo.solar.remote.model.request.mixergy.SmartChargingOperationMode
import pt.edp.solar.data.mapper.HeatPumpMapper
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpHolidaysMode
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpSetpoint
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpWaterMaxTemp
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions

/** Heat pump: the heating indication from the device reading (as the backend's JSON is read) and smart management. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeatPumpRulesTest {

    /**
     * Shared by every view model that open creates in a test; clearing it ends their scopes.
     */
    private val store = ViewModelStore()

    @After
    fun stopPolling() = store.clear()

    private class Pump(setpoint: Int) : HeatPumpRepository {
        // Records each operation mode the view model asks for, in order, even though the call then
        // fails.
        val modes = mutableListOf<SmartChargingOperationMode>()
        // Read with a Gson that only fills @Expose fields. stateOfCharge is 120 L, so a setpoint
        // of 120 means the tank is at its setpoint and 160 means it is still short of it.
        private val realtime = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson("""{"houseId":"h","deviceId":"d",
            "moduleId":"m","connectivityState":"online","lastCommunication":0,"hardwareAttributes":{"capacity":{"value":200,"unit":"L"},
            "supported":[],"supportsSmartCharging":true},"stateVars":{"activePowerAplus":{"value":900,"unit":"W"},"coldTemp":{"value":15,
            "unit":"ºC"},"hotTemp":{"value":52,"unit":"ºC"},"isCharging":false,"setpoint":{"value":$setpoint,"unit":"L"},
            "stateOfCharge":{"value":120,"unit":"L"},"supported":[]}}""", HeatpumpDto::class.java)
        override suspend fun getSmartCharging(houseId: String, deviceId: String, moduleId: String): HeatpumpSmartChargingDto =
            Gson().fromJson("""{"stateVars":{"operationMode":"off"},"supportsSmartCharging":true}""", HeatpumpSmartChargingDto::class.java)
        override suspend fun setSmartCharging(houseId: String, deviceId: String, moduleId: String, operationMode: SmartChargingOperationMode): SetSmartChargingDto {
            modes.add(operationMode)
            // Every smart-charging change fails, which is what must make the view model fall back
            // to off.
            throw IOException("timeout")
        }
        // The settings read always fails, so the view model has only the realtime reading to work
        // with.
        override suspend fun getSettings(houseId: String, deviceId: String, moduleId: String): HeatpumpSettingsDto = throw IOException("timeout")
        override suspend fun getRealtimeData(houseId: String, deviceId: String, moduleId: String) = realtime
        override suspend fun updateSetPoint(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = true
        override suspend fun updateWaterMaxTemperature(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = true
        override suspend fun updateHolidaysMode(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = true
    }

    /**
     * postActions always reports success.
     */
    private object Actions : StructureRepository {
        override suspend fun getBanners(houseId: String) = TODO()
        override suspend fun getStructure(houseId: String) = TODO()
        override suspend fun updateBanners(houseId: String, updateInputModel: JsonObject) = TODO()
        override suspend fun postActions(houseId: String, updateInputModel: JsonObject) = true
    }

    private fun open(pump: Pump): HeatPumpViewModel {
        val mapper = HeatPumpMapper()
        // The key includes the pump's hash so each Pump gets its own view model. With one fixed
        // key, the second open in a test would get back the first view model and its reading.
        val vm = ViewModelProvider.create(store, viewModelFactory {
            initializer {
                HeatPumpViewModel(GetHeatpumpRealtime(pump, mapper), GetHeatpumpSettings(pump, mapper), SetHeatPumpWaterMaxTemp(pump),
                    SetHeatPumpSetpoint(pump), SetHeatPumpHolidaysMode(pump), UseCaseGetHeatPumpSmartCharging(pump),
                    UseCaseSetHeatPumpSmartCharging(pump), UseCaseSendActions(Actions), HouseManagerImpl(ApplicationProvider.getApplicationContext()))
            }
        })["pump-${pump.hashCode()}", HeatPumpViewModel::class]
        vm.setParams("h", "d", "m", "Bomba de calor")
        // the first reading is requested from the polling loop on another thread
        val until = System.currentTimeMillis() + 5000
        // Idles the main looper until isLoadingState turns false or 5 s pass. On timeout it
        // returns anyway, so a missing reading shows up as a failed assertion rather than a hang.
        while (vm.isLoadingState.value && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun pumpAtItsSetpointIsNotShownAsHeating() {
        // 120 L held against a setpoint of 120 is not heating; 120 L held against 160 is heating.
        assertEquals(false, open(Pump(setpoint = 120)).state.value.isHeating)
        assertEquals(true, open(Pump(setpoint = 160)).state.value.isHeating)
    }

    @Test
    fun switchingSmartManagementOnAsksForStandardModeAndFallsBackToOffWhenItFails() {
        val pump = Pump(setpoint = 120)
        val vm = open(pump)
        // Turning it on must ask for standard once. The IOException from Pump must leave the
        // switch off once the main looper has run the result.
        vm.onClickActivateSmartManagement(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SmartChargingOperationMode.standard), pump.modes)
        assertFalse(vm.state.value.isSmartManagementOn)
    }
}
