/*
 * Unit-tests UserProfileViewModel with reflection proxies. Both constructor dependencies throw on
 * any call, so touching them fails the test. The navigator proxy records the URLs passed to
 * openUrl. The main dispatcher is unconfined, so work launched by the view model finishes before
 * the asserts. One test feeds a characterization JSON and checks the derived banner values; the
 * other checks the change-password URL for each country.
 */
package pt.edp.solar.presentation.feature.profile.userprofile

import android.app.Application
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization

/** Edit house: the characterization summary on the house banner and the change-password link. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseSummaryRulesTest {

    /**
     * crossinline because the lambda runs inside the InvocationHandler; args is null for methods
     * without parameters, hence the empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    /**
     * URLs passed to the navigator's openUrl, in call order.
     */
    private val opened = mutableListOf<String>()
    private val vm = UserProfileViewModel(fake { name, _ -> error(name) }, fake { name, _ -> error(name) })

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Every navigator call returns null; only openUrl records its first argument.
        vm.navigator = fake { name, args -> if (name == "openUrl") opened += args[0] as String; null }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun characterizedHouseShowsTypeUsageOccupantsAndEquipmentCount() {
        // Equipment counts only entries with exists true: the oven and the dishwasher, while the
        // hob is false and the iron has no flag, giving 2; the occupants value is 3.
        val answers = """{"supportedCharacterization":[
          {"characterizationCode":"propertyType","supportedValues":[{"property":"propertyType","value":"apartment"}]},
          {"characterizationCode":"propertyUsage","supportedValues":[{"property":"propertyUsage","value":"seasonal"}]},
          {"characterizationCode":"numOccupants","supportedValues":[{"property":"numOccupants","number":{"supportedValues":[1,2,3],"value":3}}]},
          {"characterizationCode":"kitchenAppliances","supportedValues":[{"property":"oven","exists":true},{"property":"hob","exists":false}]},
          {"characterizationCode":"cleaningAppliances","supportedValues":[{"property":"dishwasher","exists":true},{"property":"iron"}]}]}"""
        // The repository answers only getHouseCharacterization for "h1" and throws with the method
        // name for anything else.
        vm.useCaseGetHouseCharacterization = UseCaseGetHouseCharacterization(fake<HouseManagementRepository> { name, args ->
            if (name == "getHouseCharacterization" && args[0] == "h1") Gson().fromJson(answers, HouseCharacterizationDTO::class.java) else error(name)
        })
        // The id must be "h1" to match the fake repository.
        vm.house = HouseDTO(houseId = "h1")

        vm.loadCharacterizationInfo(true)

        assertEquals(R.string.hc_apartment, (vm.houseType.value as UiText.StringResource).resource)
        assertEquals(R.string.hc_edit_banner_seasonal, (vm.houseUsage.value as UiText.StringResource).resource)
        // Taken from the number's value, not from its supported values.
        assertEquals(3, vm.houseOccupants.value)
        // Worked from the JSON above: 1 from the oven and 1 from the dishwasher, 2 in all.
        assertEquals(2, vm.equipmentQty.value)
    }

    @Test
    fun changePasswordOpensTheSignOnPageOfTheHousesCountry() {
        // ES first, then PT, so the recorded URLs are in that order.
        vm.changePassword("ES")
        vm.changePassword("PT")

        assertEquals(listOf("https://login.provider-es.example/recuperar-password?app=client",
            "https://login.provider-pt.example/recuperar-password?app=client"), opened)
    }
}
