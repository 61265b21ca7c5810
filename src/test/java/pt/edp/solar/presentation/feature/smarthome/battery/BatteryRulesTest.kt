/*
 * Tests BatteryViewModel without any UI. One fake backend serves as both repositories and records
 * every smart-charging patch body, and a fake navigator records calls to activated, deactivated
 * and exit. open wires the real use cases around these fakes, plus a HouseManagerImpl on the
 * Robolectric application. The tests set the view model's parameters directly, then read
 * batteryState or the recorded calls.
 */
package pt.edp.solar.presentation.feature.smarthome.battery

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions

/** Battery screen: picture and state from charge and power, and the Dynamic EMS switch with what leaving reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryRulesTest {

    /**
     * accepts is a var so one test can switch the backend from refusing to accepting between
     * calls. patchSmartCharging records the body's JSON text first (add on a list returns true)
     * and then returns accepts, so a refused patch is still recorded.
     */
    private class Backend(var accepts: Boolean) : BatteryRepository, StructureRepository {
        val sent = mutableListOf<String>()
        override suspend fun getBatteryData(houseId: String) = TODO()
        override suspend fun getSmartCharging(houseId: String) = TODO()
        override suspend fun patchSmartCharging(houseId: String, body: JsonObject) = sent.add("$body") && accepts
        override suspend fun getBanners(houseId: String) = TODO()
        override suspend fun getStructure(houseId: String) = TODO()
        override suspend fun updateBanners(houseId: String, updateInputModel: JsonObject) = TODO()
        /**
         * Sending actions always succeeds here.
         */
        override suspend fun postActions(houseId: String, updateInputModel: JsonObject) = true
    }

    private class Screen : BatteryNavigator {
        val seen = mutableListOf<String>()
        override fun activated() { seen += "activated" }
        override fun deactivated() { seen += "deactivated" }
        override fun exit() { seen += "exit" }
        override fun goToWalkthrough() {}
        override fun showProgress(flag: Boolean) {}
        override fun hideKeyboard() {}
        override fun onBack() {}
        override fun onHandleError(error: Throwable) {}
    }

    private fun open(backend: Backend, screen: Screen = Screen()): BatteryViewModel {
        val houses = HouseManagerImpl(ApplicationProvider.getApplicationContext())
        return BatteryViewModel(UseCaseSetDynamicEms(backend), NewUseCaseSendActions(backend, houses), houses).apply { setNavigator(screen) }
    }

    @Test
    fun pictureAndStateFollowChargeAndPower() {
        val vm = open(Backend(true))
        // Between the two setParams calls the first three arguments all change. The asserts
        // therefore pin the outcome of each whole set of arguments, with 85 landing on the 75
        // picture and 15 on the 25 one.
        vm.setParams(0f, 85, true, true, false, true)
        assertEquals(R.drawable.battery_75_offline, vm.batteryState.value.batteryPercentageImg)
        assertEquals(R.string.dems_smart_home_static, (vm.batteryState.value.batteryStateText as UiText.StringResource).resource)
        vm.setParams(1200f, 15, false, true, false, true)
        assertEquals(R.drawable.battery_25, vm.batteryState.value.batteryPercentageImg)
        assertEquals(R.string.dems_smart_home_discharging, (vm.batteryState.value.batteryStateText as UiText.StringResource).resource)
    }

    @Test
    fun refusedDynamicEmsChangeSwitchesBackAndLeavingReportsOnlyARealChange() {
        val backend = Backend(accepts = false)
        val screen = Screen()
        val vm = open(backend, screen)
        vm.setParams(500f, 60, true, true, false, true)
        vm.updateDynamicEms(true)
        // The patch is sent even though the backend refuses it, and its body holds only
        // operationMode "smart".
        assertEquals(listOf("""{"operationMode":"smart"}"""), backend.sent)
        // After the refusal, the switch value is back to false and loading has ended.
        assertEquals(false to false, vm.batteryState.value.let { it.dynamicEmsActive to it.isLoading })
        // Leaving with no stored change reports exit.
        vm.onClickBack()
        backend.accepts = true
        vm.updateDynamicEms(true)
        vm.onClickBack()
        // The list has no second exit, so after an accepted change, leaving does not report exit,
        // and the one activated is all that change adds.
        assertEquals(listOf("exit", "activated"), screen.seen)
    }
}
