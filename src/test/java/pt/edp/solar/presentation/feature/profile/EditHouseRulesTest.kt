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
import pt.com.calrozo.solar.remote.model.dto.aws.AccessDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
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

/** Edit house as its admin: the data-sharing consent and the admin alerts sent for the house. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditHouseRulesTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var serverAccepts = true

    /** Answers the calls of the edit-house path; any other call fails (the use cases turn that into their fallback). */
    private fun answer(m: Method, args: List<Any?>): Any? {
        calls += m.name to args
        return when (m.name) {
            "getUserAccess" -> HouseAccess(AccessDTO(permissionRole = "Admin"))
            "getAuthorizations" -> AuthorizationsDto(listOf(Authorization("solarWallet", false)))
            "patchAuthorization", "updateAlerts" -> serverAccepts
            "getHouses" -> emptyList<Any>()
            "isTaxIncluded" -> false
            else -> if (m.returnType == Void.TYPE) null else error("unexpected ${m.name}")
        }
    }

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m, args?.toList().orEmpty())
    } as T

    private val vm = MyProfileViewModel(
        UseCaseGetHouseAccess(fake()), UseCaseGetHouseUsers(fake()), UseCaseGetUserInfo(fake()), UseCaseGetAuthorizations(fake()),
        UseCaseSetAuthorization(fake()), UseCaseSendActions(fake()), UseCaseGetAlerts(fake()), UseCaseUpdateAlerts(fake()),
        UseCaseGetHouses(fake()), fake(), fake(), fake()
    )

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        vm.navigator = fake()
        vm.loadView("h1")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun dataSharingConsentIsSentForTheHouseAndUndoneWhenRefused() {
        val consent = vm.authorizationsSectionState.value.authorizations.single()
        assertFalse(consent.authorized)

        vm.onUpdateAuthorization(consent, true)
        assertEquals("h1", calls.last().second[0])
        assertEquals("""{"Authorizations":[{"feature":"solarWallet","value":true}]}""", calls.last().second[1].toString())
        assertTrue(consent.authorized)

        serverAccepts = false
        vm.onUpdateAuthorization(consent, false)
        assertTrue(consent.authorized)
        assertEquals("showAuthorizationUpdateError", calls.last().first)
    }

    @Test
    fun adminAlertSwitchSendsItsAlertTypeAndReloadsTheAlerts() {
        vm.updateFailProduction(false, "h1")

        val (update, refresh) = calls.takeLast(2)
        assertEquals("""{"alertsToUpdate":[{"alertType":"noDataProduction","status":"disabled"}]}""", update.second[1].toString())
        assertEquals("refreshAlerts", refresh.first)
    }
}
