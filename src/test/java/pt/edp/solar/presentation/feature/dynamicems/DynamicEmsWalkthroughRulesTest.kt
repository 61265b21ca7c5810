/*
 * Tests the walkthrough view model directly, with a fake repository and a fake navigator instead
 * of a screen. At Step3, leaving while the feature is inactive opens the exit dialog without
 * exiting. Leaving after it is set active calls exit. Both attempts send the same abandon action
 * through NewUseCaseSendActions.
 */
package pt.edp.solar.presentation.feature.dynamicems

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.feature.dynamicems.navigation.WalkthroughScreen

/** Leaving the Dynamic EMS walkthrough: the step left is reported, and an inactive feature asks before leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicEmsWalkthroughRulesTest {

    private object Actions : StructureRepository {
        val sent = mutableListOf<String>()
        override suspend fun getBanners(houseId: String) = TODO()
        override suspend fun getStructure(houseId: String) = TODO()
        override suspend fun updateBanners(houseId: String, updateInputModel: JsonObject) = TODO()
        override suspend fun postActions(houseId: String, updateInputModel: JsonObject) = sent.add(updateInputModel["action"].asString)
    }

    /**
     * Counts exit calls. The other navigator callbacks do nothing.
     */
    private class Screen : DynamicEmsWalkthroughNavigator {
        var exits = 0
        override fun doNotActivateDynamicEms() {}
        override fun activateDynamicEms() {}
        override fun exit() { exits++ }
        override fun hideKeyboard() {}
        override fun onBack() {}
        override fun onHandleError(error: Throwable) {}
    }

    @Test
    fun leavingAtAStepReportsThatStepAndAsksFirstWhileTheFeatureIsOff() {
        // Actions is a single shared object, so its record is cleared before use.
        Actions.sent.clear()
        val houses = HouseManagerImpl(ApplicationProvider.getApplicationContext())
        val screen = Screen()
        val vm = DynamicEmsWalkthroughViewModel(NewUseCaseSendActions(Actions, houses), houses).apply { setNavigator(screen) }
        vm.currentScreen = WalkthroughScreen.Step3
        // With the feature not yet active, leaving opens the dialog and exit is not called.
        vm.onExit()
        assertTrue(vm.exitDialogOpen.value)
        assertEquals(0, screen.exits)
        vm.setIsDynamicEmsActive(true)
        vm.onExit()
        assertEquals(1, screen.exits)
        // One action is sent per onExit, and step 3 is reported as abandon3 whether the dialog
        // opened or the screen exited.
        assertEquals(listOf("dynamic_ems_walkthrough_abandon3", "dynamic_ems_walkthrough_abandon3"), Actions.sent)
    }
}
