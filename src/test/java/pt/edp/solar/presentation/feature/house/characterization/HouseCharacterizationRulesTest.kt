/*
 * Drives HouseCharacterizationViewModel through its first, second and third stages with a fixed
 * set of answers, and checks when Next is enabled and what gets saved. The repository is a
 * reflection proxy: reading returns the JSON answers parsed into a DTO, writing records the sent
 * JsonObject in saved, and any other call fails. The use-case dependency and the last constructor
 * argument are proxies that fail on any call. The navigator proxy logs the names of the methods it
 * receives. setUp installs an unconfined Main dispatcher and then sets the house id, after which
 * the tests read the state straight away. savedValue digs one property out of the single saved
 * body.
 */
package pt.edp.solar.presentation.feature.house.characterization

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen

/** House characterization: answers read into the three stages, the rules that enable Next, and the saved answers. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseCharacterizationRulesTest {

    /**
     * Answers that carry a "value" start filled, while propertyUsage and numOccupants have none.
     * The oven exists, the electric vehicle does not, and the solar panels exist.
     */
    private val answers = """{"supportedCharacterization":[
      {"characterizationCode":"propertyType","supportedValues":[{"property":"propertyType","supportedValues":["apartment","house"],"value":"house"}]},
      {"characterizationCode":"propertyUsage","supportedValues":[{"property":"propertyUsage","supportedValues":["permanent","seasonal"]}]},
      {"characterizationCode":"numOccupants","supportedValues":[{"property":"numOccupants","number":{"supportedValues":[1,2,3,4]}}]},
      {"characterizationCode":"propertyOwnership","supportedValues":[{"property":"propertyOwnership","supportedValues":["own","rented"],"value":"own"}]},
      {"characterizationCode":"propertyAge","supportedValues":[{"property":"propertyAge","supportedValues":["<= 1970","1971 to 1980"],"value":"<= 1970"}]},
      {"characterizationCode":"kitchenAppliances","supportedValues":[{"property":"oven","exists":true,"energySource":{"supportedValues":["electric","natural gas"]}}]},
      {"characterizationCode":"spaceHeatingAppliances","supportedValues":[]},
      {"characterizationCode":"waterHeatingAppliances","supportedValues":[]},
      {"characterizationCode":"cleaningAppliances","supportedValues":[]},
      {"characterizationCode":"entertainmentAppliances","supportedValues":[]},
      {"characterizationCode":"specialEquipmentAppliances","supportedValues":[
        {"property":"electricVehicle","exists":false,"energySource":{"supportedValues":["electric","hybrid"]},"wallbox":{},"weekLoadingDays":{"supportedValues":["=< 3","4 to 5"]}},
        {"property":"solarPanels","exists":true,"number":{"supportedValues":[1,2]},"installationYear":{"supportedValues":[2020,2021]}}]}]}"""

    /**
     * Holds each putHouseCharacterization body in call order; savedValue expects exactly one.
     */
    private val saved = mutableListOf<JsonObject>()
    /**
     * args[1] is taken as the body to save; the other arguments are not read.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HouseManagementRepository::class.java)) { _, m, args ->
        when (m.name) {
            "getHouseCharacterization" -> Gson().fromJson(answers, HouseCharacterizationDTO::class.java)
            "putHouseCharacterization" -> saved.add(args[1] as JsonObject)
            else -> error("unexpected ${m.name}")
        }
    } as HouseManagementRepository
    /**
     * Names of the navigator methods called, used to check that saving led to saveSuccess.
     */
    private val navigated = mutableListOf<String>()

    /**
     * Builds an implementation of interface T whose every call throws, so any use of a dependency
     * these tests do not cover fails the test.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    /**
     * Built together with the test instance, before setUp runs.
     */
    private val vm = HouseCharacterizationViewModel(
        UseCaseGetHouseCharacterization(repository), UseCaseSaveHouseCharacterization(repository),
        UseCaseSendActions(unused()), unused()
    )

    @Before
    fun setUp() {
        // The unconfined Main dispatcher starts launched coroutines at once instead of queuing
        // them.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Records every navigator call by name and returns Unit.
        vm.navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HouseCharacterizationNavigator::class.java)) { _, m, _ ->
            navigated += m.name; Unit } as HouseCharacterizationNavigator
        // Must come after the dispatcher swap, because the tests read sections from the state
        // right after setUp.
        vm.setHouseId("h1")
    }

    /**
     * Restores the real Main dispatcher so later tests are not affected.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * single fails when the id is missing or repeated.
     */
    private fun List<CharacterizationItem>.item(id: String) = single { it.id == id }

    /**
     * saved.single() requires exactly one save. The chain then picks the entry by its code and the
     * property within it, each through single().
     */
    private fun savedValue(code: String, property: String) = saved.single()["supportedCharacterization"].asJsonArray
        .map { it.asJsonObject }.single { it["characterizationCode"].asString == code }["supportedValues"].asJsonArray
        .map { it.asJsonObject }.single { it["property"].asString == property }

    @Test
    fun firstStageNeedsEveryQuestionAnsweredAndSavesTheChoices() {
        val sections = vm.state.value.firstStageSections
        assertEquals(listOf("propertyType", "propertyUsage", "numOccupants", "propertyOwnership", "propertyAge"), sections.map { it.id })
        // The filled flags match the answers that already carry a value: type, ownership and age.
        assertEquals(listOf(true, false, false, true, true), sections.map { it.isFilled })
        assertTrue(sections[0].items.item("house").isSelected)
        vm.setScreen(CharacterizationScreen.FirstStage)
        // Usage and occupants are still unanswered, so Next stays off.
        assertFalse(vm.state.value.isNextButtonEnabled)

        vm.onItemSelected(sections[1], sections[1].items.item("seasonal"))
        // Occupants are chosen by number: 3, out of the supported 1 to 4.
        vm.onItemSelected(sections[2], sections[2].items.single { it.number == 3 })
        assertTrue(vm.state.value.isNextButtonEnabled)
        // save sends one body with the changed and the unchanged answers alike.
        vm.save()

        assertEquals("seasonal", savedValue("propertyUsage", "propertyUsage")["value"].asString)
        assertEquals(3, savedValue("numOccupants", "numOccupants")["number"].asJsonObject["value"].asInt)
        // The pre-filled "house" answer is saved as well.
        assertEquals("house", savedValue("propertyType", "propertyType")["value"].asString)
        // saveSuccess is the only navigator call, and it happens once.
        assertEquals(listOf("saveSuccess"), navigated)
    }

    @Test
    fun equipmentNeedsTwoItemsAndEveryDetailBeforeSaving() {
        val sections = vm.state.value.secondStageSections
        val kitchen = sections.single { it.id == "kitchenAppliances" }
        val special = sections.single { it.id == "specialEquipmentAppliances" }
        // Kitchen starts filled because the oven exists, while special equipment starts unfilled.
        assertTrue(kitchen.isFilled)
        assertFalse(special.isFilled)
        vm.setScreen(CharacterizationScreen.SecondStage)
        // Selecting the existing oven deselects it (it is saved below as exists false), which
        // leaves Next off.
        vm.onItemSelected(kitchen, kitchen.items.item("oven"))
        assertFalse(vm.state.value.isNextButtonEnabled)
        val ev = special.items.item("electricVehicle")
        vm.onItemSelected(special, ev)
        // Adding the vehicle is enough to enable Next on the second stage.
        assertTrue(vm.state.value.isNextButtonEnabled)

        // Only special equipment is carried into the third stage.
        assertEquals(listOf(special), vm.getThirdStageSections())
        vm.setScreen(CharacterizationScreen.ThirdStage)
        val power = special.items.item("solarPanels").itemDetails.single { it.type == CharacterizationItemDetailType.POWER }
        // "1.500" is saved as 1500, and the following "12.000" does not replace it, as the last
        // assertion shows.
        vm.onItemValueChanged(power, "1.500")
        vm.onItemValueChanged(power, "12.000")
        // The destructuring relies on the detail order: energy source, wallbox, loading days.
        val (motor, wallBox, days) = ev.itemDetails
        vm.onItemSelected(ev, motor, motor.itemDetailOptions.single { it.id == "hybrid" })
        // Wallbox options use the ids "true" and "false".
        vm.onItemSelected(ev, wallBox, wallBox.itemDetailOptions.single { it.id == "true" })
        // Once engine and wallbox are set, the loading-days detail is visible but still
        // unanswered, so Next stays off.
        assertTrue(days.isVisible)
        assertFalse(vm.state.value.isNextButtonEnabled)
        vm.onItemSelected(ev, days, days.itemDetailOptions.single { it.id == "4 to 5" })
        assertTrue(vm.state.value.isNextButtonEnabled)
        vm.save()

        // The deselected oven is saved as exists false.
        assertFalse(savedValue("kitchenAppliances", "oven")["exists"].asBoolean)
        val savedEv = savedValue("specialEquipmentAppliances", "electricVehicle")
        assertTrue(savedEv["exists"].asBoolean)
        assertEquals("hybrid", savedEv["energySource"].asJsonObject["value"].asString)
        assertTrue(savedEv["wallbox"].asJsonObject["value"].asBoolean)
        assertEquals("4 to 5", savedEv["weekLoadingDays"].asJsonObject["value"].asString)
        // Power is saved as the number 1500, taken from the first entry.
        assertEquals(1500, savedValue("specialEquipmentAppliances", "solarPanels")["power"].asInt)
    }
}
