/*
 * Unit-tests RegisterViewModel under Robolectric with hand-written repositories. The sign-on
 * repository returns a fixed CRM record and a sign-on answer that each test can replace, and the
 * contract and contact repositories answer success. Every call that carries a JSON body appends
 * its label and body to sent. Use cases the tests must not reach get proxies that throw on any
 * call, so an unexpected path fails at once. setUp swaps Main for an unconfined dispatcher before
 * collecting sharedUIEvent into events, so the view model's work runs inside each call and the
 * assertions can follow it directly.
 */
package pt.edp.solar.presentation.feature.autentication.register

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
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
import pt.com.calrozo.solar.remote.model.dto.sso.RequestContactDTO
import pt.edp.solar.domain.register.sso.CRMRecordValidation
import pt.edp.solar.domain.register.sso.Content
import pt.edp.solar.domain.register.sso.CustomerContact
import pt.edp.solar.domain.register.sso.CustomerDetail
import pt.edp.solar.domain.register.sso.RegisterMoreInformation
import pt.edp.solar.domain.register.sso.SSORecordValidation
import pt.edp.solar.domain.register.sso.SSORegisterComplete
import pt.edp.solar.domain.register.sso.SolarRecordValidation
import pt.edp.solar.domain.repository.RequestContactRepository
import pt.edp.solar.domain.repository.SingleSignOnRepository
import pt.edp.solar.domain.repository.SolarContractRepository
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckRegistry
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckSolarContract
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetCustomerDetails
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRegistry
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRequestContact
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateSolarContractEmail

/** Register with the tax number: input rule and the step decisions between CRM, contract and sign-on. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterRulesTest {

    /**
     * An ordered log of requests with bodies, as label and JSON, which the tests read for both the
     * order and the content.
     */
    private val sent = mutableListOf<Pair<String, JsonObject>>()
    /**
     * By default the sign-on check answers not found, which the flow reports as
     * RegisterHasSSOAccount(false, false). Tests replace it before calling checkCustomerStatus.
     */
    private var ssoAnswer = SSORecordValidation(moreInformation = listOf(RegisterMoreInformation("404", "User not found")))
    /**
     * Mixed case on purpose: matching must ignore case, and masking lowercases.
     */
    private var crmEmail = "Ana.Silva@Exemplo.pt"

    private val sso = object : SingleSignOnRepository {
        override suspend fun getCustomerDetails(clientId: String, taxNumber: JsonObject) =
            CRMRecordValidation("Success", Content(listOf(CustomerDetail("P1", "123456789", "Ana", "Silva",
                listOf(CustomerContact(crmEmail)))))).also { sent += "crm" to taxNumber }
        override suspend fun checkSSORegister(clientId: String, taxNumber: String, appSolarConsumerId: String) = ssoAnswer
        // Pre-registration answers 500, which the matchEmail test sees as the generic
        // RegisterError(true).
        override suspend fun registerCustomerSSO(clientId: String, consumer: String, taxNumber: JsonObject) =
            SSORegisterComplete(500).also { sent += "pre-register" to taxNumber }
    }
    private val contracts = object : SolarContractRepository {
        override suspend fun checkSolarContract(partnerNumber: String) = SolarRecordValidation(true, partnerNumber, "old@exemplo.pt")
        override suspend fun updateSolarContractEmail(bodyArgs: JsonObject) =
            SolarRecordValidation(true).also { sent += "contract" to bodyArgs }
    }

    private val contact = object : RequestContactRepository {
        override suspend fun requestContact(clientId: String, args: JsonObject) =
            Gson().fromJson("""{"code":"200","codeDetail":"Success","transactionId":"t1","id":1}""", RequestContactDTO::class.java).also { sent += "contact" to args }
    }

    /**
     * Builds a JDK dynamic proxy for interface T in which every method throws with the method's
     * name. It works only when T is an interface.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    /**
     * The arguments follow the constructor's order. The last three arguments and both parameters
     * of NewUseCaseSendActions are throwing proxies, so any path that reaches them fails the test.
     */
    private val vm = RegisterViewModel(
        UseCaseGetCustomerDetails(sso), UseCaseCheckSolarContract(contracts), UseCaseUpdateSolarContractEmail(contracts),
        UseCaseCheckRegistry(sso), UseCaseRegistry(sso), UseCaseRequestContact(contact),
        NewUseCaseSendActions(unused(), unused()), unused(), unused(), unused()
    )
    private val events = mutableListOf<UiRegisterEvent>()

    @Before
    fun setUp() {
        // This must run before the collector is launched, so CoroutineScope(Dispatchers.Main)
        // picks up the test dispatcher. tearDown restores Main.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        CoroutineScope(Dispatchers.Main).launch { vm.sharedUIEvent.collect { events += it } }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun taxNumberAcceptsUpToNineLettersOrDigitsAndIsDoneAtNine() {
        // The arguments are the new text, the previous text, the maximum length and null, and the
        // result pairs the accepted text with whether it is complete. Eight digits are kept but
        // are not complete. Nine letters and digits are complete. A tenth character brings back
        // the previous nine, a hyphen brings back the previous text, and empty input stays empty.
        assertEquals("12345678" to false, vm.validateTaxNumberInput("12345678", "1234567", 9, null))
        assertEquals("X1234567L" to true, vm.validateTaxNumberInput("X1234567L", "X1234567", 9, null))
        assertEquals("123456789" to false, vm.validateTaxNumberInput("1234567890", "123456789", 9, null))
        assertEquals("12" to false, vm.validateTaxNumberInput("12-", "12", 9, null))
        assertEquals("" to false, vm.validateTaxNumberInput("", "1", 9, null))
    }

    @Test
    fun solarCustomerWithoutSignOnAccountIsAskedToConfirmTheMaskedEmail() {
        vm.checkCustomerStatus("123456789")

        // The CRM lookup is the only recorded call, and its body puts PT in front of the
        // nine-digit number.
        assertEquals("PT123456789", sent.single().second["taxNumber"].asString)
        assertEquals(listOf(UiRegisterEvent.RegisterIsSolarClient(true), UiRegisterEvent.RegisterHasSSOAccount(false, false)), events)
        // The nine-character local part becomes its first letter, seven stars and its last letter.
        // The seven-letter domain name becomes its first letter and six stars, .pt is kept and
        // everything is lowercased.
        assertEquals("a*******a@e******.pt", vm.hiddenEmail)
    }

    @Test
    fun crmEmailWithAOneLetterNameIsMaskedToo() {
        crmEmail = "A@Exemplo.pt"
        vm.checkCustomerStatus("123456789")

        // A one-letter local part is kept as it is, and only the domain name is starred.
        assertEquals("a@e******.pt", vm.hiddenEmail)
    }

    @Test
    fun unreadableSignOnAnswerShowsTheGenericError() {
        // An answer flagged hasError makes the flow emit the generic error event.
        ssoAnswer = SSORecordValidation(hasError = true)
        vm.checkCustomerStatus("123456789")

        assertEquals(UiRegisterEvent.RegisterError(true), events.last())
    }

    @Test
    fun typedEmailMustMatchTheCrmEmailBeforeTheContractIsUpdatedAndTheAccountPreRegistered() {
        // Marking the input as DNI before the lookup changes the pre-register body: the tax number
        // goes without a PT prefix, and the country and tax country are ES.
        vm.registerTaxNumberState.value.isDNI = true
        vm.checkCustomerStatus("X1234567L")
        // Drops the CRM lookup so that sent holds only what matchEmail triggers.
        sent.clear()

        // A different address sets the error state and sends nothing.
        vm.matchEmail("ana@exemplo.pt")
        assertTrue(vm.registerEmailValidationState.value.hasError)
        assertTrue(sent.isEmpty())

        // Case is ignored, so this matches the CRM address. The contract email update and the
        // pre-registration then run in that order, and both carry the CRM's own spelling of the
        // address.
        vm.matchEmail("ANA.silva@exemplo.pt")
        assertFalse(vm.registerEmailValidationState.value.hasError)
        assertEquals(listOf("contract", "pre-register"), sent.map { it.first })
        assertEquals("""{"partnerNumber":"P1","email":"Ana.Silva@Exemplo.pt"}""", sent[0].second.toString())
        assertEquals("""{"taxNumber":"X1234567L","email":"Ana.Silva@Exemplo.pt","name":"Ana Silva",""" +
            """"profiles":["SOLAR"],"country":"ES","taxCountry":"ES"}""", sent[1].second.toString())
        assertEquals(UiRegisterEvent.RegisterError(true), events.last())
    }

    @Test
    fun contactRequestNeedsAValidEmailAndCarriesTheLookedUpTaxNumber() {
        vm.checkCustomerStatus("123456789")
        // An incomplete address comes back unchanged with false, and it also flags the contact
        // form's error state.
        assertEquals("ana@" to false, vm.validateEmailInput("ana@"))
        assertTrue(vm.registerContactValidationState.value.hasError)
        assertEquals("ana@exemplo.pt" to true, vm.validateEmailInput("ana@exemplo.pt"))

        // The body carries the tax number from the earlier lookup without the PT prefix, plus
        // fixed channel and customer values. Loading is already off once the unconfined run
        // returns.
        vm.requestContact("ana@exemplo.pt", "912345678")

        val body = sent.last().second
        assertEquals(listOf("ana@exemplo.pt", "912345678", "123456789", "browser", "SOLAR"),
            listOf("email", "contact", "nif", "channel", "customer").map { body[it].asString })
        assertFalse(vm.registerContactValidationState.value.isLoading)
        assertEquals(UiRegisterEvent.RegisterRequestContact(true), events.last())
    }
}
