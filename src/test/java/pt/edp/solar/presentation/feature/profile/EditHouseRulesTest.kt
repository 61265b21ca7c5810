/*
 * Unit-tests MyProfileViewModel with every dependency replaced by a java.lang.reflect.Proxy. Each
 * proxy routes its calls through answer, which records them in calls and returns canned data. The
 * navigator is a proxy too, so screen actions such as showAuthorizationUpdateError and loadList
 * land in the same call list as backend calls. The main dispatcher is swapped for
 * UnconfinedTestDispatcher, so coroutines launched by the view model run eagerly and a test can
 * assert right after calling it. setUp loads house h1 before each test, and each test then checks
 * the recorded calls and the view model's state.
 */
package pt.edp.solar.presentation.feature.profile

import android.app.Application
import java.lang.reflect.Method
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
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.AccessDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.Authorization
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo

/** Edit house as its admin: the data-sharing consent and the admin alerts sent for the house, and the profile rows. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditHouseRulesTest {

    /**
     * Every proxied call in order, as method name with its arguments, shared by the data-layer
     * fakes and the navigator.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Returned by patchAuthorization and updateAlerts; set it to false to make the server refuse.
     */
    private var serverAccepts = true
    /**
     * Returned by getUser; it stays null until a test sets it.
     */
    private var storedUser: SubscriberDTO? = null

    /** Answers the calls of the edit-house and profile paths; any other call fails (the use cases turn that into their fallback). */
    private fun answer(m: Method, args: List<Any?>): Any? {
        // Recorded before the answer is chosen, so calls that then throw still show up in calls.
        calls += m.name to args
        // Calls that return void, such as the navigator callbacks, return null instead of failing;
        // any other unknown call throws IllegalStateException.
        return when (m.name) {
            "getUserAccess" -> HouseAccess(AccessDTO(permissionRole = "Admin"))
            "getAuthorizations" -> AuthorizationsDto(listOf(Authorization("solarWallet", false)))
            "patchAuthorization", "updateAlerts" -> serverAccepts
            "getHouses" -> emptyList<Any>()
            "isTaxIncluded" -> false
            "getDefaultHouseId" -> "h1"
            "getDefaultHouse" -> HouseDTO(houseId = "h1", name = "Casa da Praia", address = "Rua das Gaivotas 12")
            "getUser" -> storedUser
            else -> if (m.returnType == Void.TYPE) null else error("unexpected ${m.name}")
        }
    }

    /**
     * The reified T lets one helper proxy any interface, with T inferred from the parameter it
     * fills; args is null for methods without parameters, hence orEmpty.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m, args?.toList().orEmpty())
    } as T

    /**
     * Built when the field is initialized, before setUp. Each argument gets its own proxy, but all
     * proxies answer through the same answer function.
     */
    private val vm = MyProfileViewModel(
        UseCaseGetHouseAccess(fake()), UseCaseGetHouseUsers(fake()), UseCaseGetUserInfo(fake()), UseCaseGetAuthorizations(fake()),
        UseCaseSetAuthorization(fake()), UseCaseSendActions(fake()), UseCaseGetAlerts(fake()), UseCaseUpdateAlerts(fake()),
        UseCaseGetHouses(fake()), fake(), fake(), fake()
    )

    @Before
    fun setUp() {
        // Must come before loadView so the coroutines it launches run at once.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        vm.navigator = fake()
        // Fills the authorization and alert sections from the canned answers for h1.
        vm.loadView("h1")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun dataSharingConsentIsSentForTheHouseAndUndoneWhenRefused() {
        // getAuthorizations answers one solarWallet consent set to false, so single() finds
        // exactly that one.
        val consent = vm.authorizationsSectionState.value.authorizations.single()
        assertFalse(consent.authorized)

        vm.onUpdateAuthorization(consent, true)
        // The last call is patchAuthorization, and its first argument is the house id.
        assertEquals("h1", calls.last().second[0])
        // The second argument's string form must be exactly this JSON body, with true for
        // solarWallet.
        assertEquals("""{"Authorizations":[{"feature":"solarWallet","value":true}]}""", calls.last().second[1].toString())
        // On success the same consent object is changed in place.
        assertTrue(consent.authorized)

        serverAccepts = false
        // With the server refusing, the switch back to false is not applied.
        vm.onUpdateAuthorization(consent, false)
        assertTrue(consent.authorized)
        // The error is shown through the navigator, which is recorded as the last call.
        assertEquals("showAuthorizationUpdateError", calls.last().first)
    }

    @Test
    fun adminAlertSwitchSendsItsAlertTypeAndReloadsTheAlerts() {
        // Switching the production alert off for h1.
        vm.updateFailProduction(false, "h1")

        // The last two calls are expected to be the update followed by the reload, in that order.
        val (update, refresh) = calls.takeLast(2)
        // false becomes status "disabled" under alertType noDataProduction.
        assertEquals("""{"alertsToUpdate":[{"alertType":"noDataProduction","status":"disabled"}]}""", update.second[1].toString())
        assertEquals("refreshAlerts", refresh.first)
    }

    /** An account stored without a name still gets its own row, then the no-other-users marker and the house. */
    @Test
    fun profileRowsAreBuiltForAnAccountStoredWithoutAName() {
        // An email only, with no first or last name set.
        storedUser = SubscriberDTO().apply { email = "ana.silva@exemplo.pt" }
        // loadView without a house id runs the profile path, ending in the navigator's loadList.
        vm.loadView()

        @Suppress("UNCHECKED_CAST")
        val rows = calls.last { it.first == "loadList" }.second[0] as List<HouseUserViewAdapter>
        // Exactly three rows, with view types 1, 2 and 3 in that order.
        assertEquals(listOf(1, 2, 3), rows.map { it.viewType })
        assertEquals("ana.silva@exemplo.pt", rows[0].email)
    }
}
