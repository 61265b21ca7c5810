/*
 * Drives a multi-step account registration flow and exposes its screen state to Compose, partly as
 * Compose State and partly as StateFlow. A tax number first goes to a customer lookup. A match
 * leads to a solar-contract check, which then leads to an SSO registry check. The user then
 * confirms the customer's email, which may update the contract email before the final SSO
 * registration call. Results that screens must react to once, such as navigation and errors, go
 * out through sharedUIEvent. Values found in earlier steps are kept in private fields and read by
 * later steps, so the steps must run in that order.
 */
package pt.edp.solar.presentation.feature.autentication.register

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckRegistry
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckSolarContract
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetCustomerDetails
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRegistry
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRequestContact
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateSolarContractEmail
import pt.edp.solar.extensions.isValidEmail
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetEvent
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetState
import pt.edp.solar.presentation.feature.splashscreen.SplashScreenNavigator
import pt.edp.solar.presentation.utils.DialContact
import timber.log.Timber

/**
 * Each remote step runs inside the base class launch block. Each step writes loading, error and
 * title fields by copying the current AuthProcessState, so fields a step does not touch keep their
 * earlier values.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val useCaseGetCustomerDetails: UseCaseGetCustomerDetails,
    private val useCaseCheckSolarContract: UseCaseCheckSolarContract,
    private val useCaseUpdateSolarContractEmail: UseCaseUpdateSolarContractEmail,
    private val useCaseCheckSSORegister: UseCaseCheckRegistry,
    private val useCaseSSORegistry: UseCaseRegistry,
    private val useCaseRequestContact: UseCaseRequestContact,
    private val useCaseSendActions: NewUseCaseSendActions,
    private val dialContact: DialContact,
    private val accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : BaseViewModel<SplashScreenNavigator>(houseManager) {

    /**
     * Holds state for the tax-number screen. Every remote step reuses it for loading and error
     * display, up to the SSO registry check.
     */
    private val _registerTaxNumberState: MutableState<AuthProcessState> = mutableStateOf(
        AuthProcessState(
            welcomeTitle = R.string.register_welcome_edp_title,
            buttonText = R.string.btn_continue
        )
    )
    /**
     * Read-only view of the tax-number state for composables. Writes go only through the private
     * backing field.
     */
    val registerTaxNumberState: State<AuthProcessState> = _registerTaxNumberState

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the event. An
     * event emitted while nothing collects is not kept for later collectors.
     */
    val sharedUIEvent: MutableSharedFlow<UiRegisterEvent> = MutableSharedFlow()

    /**
     * Holds state for the email confirmation step, written by matchEmail and
     * finishRegisterProcess.
     */
    private val _registerEmailValidationState: MutableState<AuthProcessState> = mutableStateOf(
        AuthProcessState(
            welcomeTitle = R.string.register_email_validation_description
        )
    )
    val registerEmailValidationState: State<AuthProcessState> = _registerEmailValidationState

    /**
     * Holds state for the contact-request form. validateEmailInput also sets its error flag.
     */
    private val _registerContactValidationState = MutableStateFlow(AuthProcessState())
    val registerContactValidationState: StateFlow<AuthProcessState> =
        _registerContactValidationState

    /**
     * The sheet state carries a reference to onBottomSheetEvent, so the UI reports sheet actions
     * back here without knowing this class.
     */
    private val _bottomSheetState = MutableStateFlow(
        HelpBottomSheetState(
            bottomSheetEvent = ::onBottomSheetEvent,
        )
    )
    val bottomSheetState: StateFlow<HelpBottomSheetState> = _bottomSheetState

    /**
     * Email found on the customer record during checkCustomerStatus, empty when the record has
     * none. matchEmail compares the user's input against it.
     */
    var emailToCompare: String = ""
    /**
     * Email held on the solar contract. matchEmail uses it to decide whether the contract must be
     * updated before registering.
     */
    private var emailFromSolarContract: String = ""

    /**
     * Masked copy of emailToCompare for display. It is set only when that email is not blank.
     */
    var hiddenEmail: String = ""
    /**
     * Saved by checkCustomerStatus and later sent by requestContact and finishRegisterProcess.
     */
    private var registerTaxNumber: String = ""
    private var registerPartnerNumber: String = ""
    private var registerCustomerName: String = ""

    /**
     * Only writes the flag to the error log and changes no state.
     */
    fun testDNI(isDNI: Boolean) {
        Timber.e("isDNI: $isDNI")
    }

    /**
     * Read from the account manager on every access, not cached.
     */
    val authState: Boolean
        get() = accountManager.userAuthState

    /**
     * Filters each keystroke of the tax-number field and returns the text to show, plus whether
     * the field is complete. With maxChar 9, "12345678" is accepted with false, "123456789" is
     * accepted with true, and "1234-" keeps the previous nif.
     */
    fun validateTaxNumberInput(
        newValue: String,
        nif: String,
        maxChar: Int,
        keyboardController: SoftwareKeyboardController?
    ): Pair<String, Boolean> {
        var nif1 = nif
        var isDone = false
        // Any edit clears an earlier error and the recover-password button and restores the
        // default title, so a stale error disappears as soon as the user types.
        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
            welcomeTitle = R.string.register_welcome_edp_title,
            hasError = false,
            showRecoverPasswordCTA = false
        )
        // Check Length and Pattern
        if (newValue.isEmpty()) {
            // Clearing the field is always accepted and is never complete.
            nif1 = ""
        } else if (newValue.length > maxChar || !newValue.matches(Regex("^[a-zA-Z0-9]*$"))) {
            // Input that is too long or not alphanumeric is rejected by keeping the previous
            // value, so the keystroke is ignored.
            nif1
        } else {
            nif1 = newValue
            // The field counts as complete only at exactly maxChar characters. On completion the
            // keyboard is hidden if a controller was given.
            isDone = newValue.length == maxChar
            if (isDone) {
                keyboardController?.hide()
            }
        }
        return nif1 to isDone
    }

    /**
     * Digit-only version of the tax-number filter for the phone field. It also clears the
     * tax-number error and does not touch the keyboard.
     */
    fun validateContactInput(
        newValue: String,
        phone: String,
        maxChar: Int
    ): Pair<String, Boolean> {
        // Starts as the previous phone value, which is returned unchanged when newValue is
        // rejected.
        var nif = phone
        var isDone = false
        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
            welcomeTitle = R.string.register_welcome_edp_title,
            hasError = false
        )
        // Check Length and Pattern
        if (newValue.isEmpty()) {
            nif = ""
        } else if (newValue.length > maxChar || !newValue.matches(Regex("^[0-9]*$"))) {
            nif
        } else {
            nif = newValue
            isDone = newValue.length == maxChar
        }
        return nif to isDone
    }

    /**
     * Always returns the input unchanged. The Boolean is false only when isValidEmail rejects it.
     */
    fun validateEmailInput(
        newValue: String
    ): Pair<String, Boolean> {
        var isDone = true

        // Clears the email-confirmation error and title before validating.
        _registerEmailValidationState.value = registerEmailValidationState.value.copy(
            welcomeTitle = R.string.register_email_validation_description,
            hasError = false
        )

        // Check Email validity
        if (!isValidEmail(newValue)) {
            // The validity result is written to the contact-request state, which is where this
            // error flag is shown.
            _registerContactValidationState.value = registerContactValidationState.value.copy(
                hasError = true
            )
            isDone = false
        } else {
            _registerContactValidationState.value = registerContactValidationState.value.copy(
                hasError = false
            )
        }
        return newValue to isDone
    }

    /**
     * First step of the flow. The lookup is sent with "PT" prefixed, so "123456789" is sent as
     * "PT123456789".
     */
    fun checkCustomerStatus(taxNumber: String) {

        val formattedTaxNumber = JsonObject().apply {
            addProperty("taxNumber", "PT$taxNumber")
        }

        // Loading stays on through the following contract and SSO checks until one of them
        // finishes or fails.
        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
            isLoading = true
        )

        // Stored before the call so that later steps can use the number the user entered.
        registerTaxNumber = taxNumber

        launch {
            useCaseGetCustomerDetails.execute(
                Pair(
                    "YOUR_CLIENT_ID",
                    formattedTaxNumber
                )
            ).also { validation ->
                when {
                    // On success, only the first customer and that customer's first contact are
                    // read.
                    validation.codeDetail == CustomerCheckResult.CRM_SUCCESS.value -> {
                        val partnerNumber =
                            validation.contentResponse.customers.first().partnerNumber
                        // A null or empty mail becomes "", which later steps treat as no known
                        // email.
                        val email =
                            if (!validation.contentResponse.customers.first().contacts.first().mail.isNullOrEmpty()) {
                                validation.contentResponse.customers.first().contacts.first().mail
                            } else {
                                ""
                            }
                        // Joined with one space, for example "Ana" and "Silva" become "Ana Silva".
                        // It is sent later as the name in the registration body.
                        val name =
                            validation.contentResponse.customers.first().firstName + " " + validation.contentResponse.customers.first().lastName

                        registerCustomerName = name

                        Timber.d("Partner number: $partnerNumber, Email: $email, Name: $name")

                        // Starts the contract check for the customer found. That check then starts
                        // the SSO check.
                        checkSolarContract(partnerNumber, taxNumber, email)

                        registerPartnerNumber = partnerNumber
                    }

                    // A code detail that contains the error marker means the number matched no
                    // customer. The screen shows the not-found title and the error, and loading is
                    // cleared.
                    validation.codeDetail.contains(CustomerCheckResult.ERROR.value) -> {
                        sendAction(ActionType.SSO_REGISTER_NIF_NOT_FOUND)

                        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
                            welcomeTitle = R.string.register_nif_not_found_error,
                            buttonText = R.string.btn_continue,
                            isLoading = false,
                            hasError = true,
                            showRecoverPasswordCTA = false
                        )
                    }

                    else -> {
                        // Any other response ends the flow with the generic error event.
                        genericError()
                    }
                }
            }
        }
    }

    /**
     * Second step. Its outcome is reported through RegisterIsSolarClient, and only a found
     * contract moves on to the SSO check.
     */
    private fun checkSolarContract(
        partnerNumber: String,
        taxNumber: String,
        email: String,
    ) {

        launch {
            useCaseCheckSolarContract.execute(partnerNumber).also { validation ->
                when {

                    validation.found -> {

                        Timber.d("Solar contract found: ${validation.found}")

                        // A null contract email is stored as "", so matchEmail will see it as
                        // different from any non-empty customer email.
                        emailFromSolarContract = validation.email ?: ""

                        // Loading is cleared here, but checkSSORegister sets it again right after.
                        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
                            isLoading = false,
                            hasError = false
                        )

                        // The email from the customer lookup, not the one on the contract, becomes
                        // the value the user must confirm.
                        emailToCompare = email

                        // emit suspends, so it runs in its own coroutine on viewModelScope.
                        viewModelScope.launch {
                            sharedUIEvent.emit(
                                UiRegisterEvent.RegisterIsSolarClient(
                                    validation.found
                                )
                            )
                        }

                        // The SSO check gets the tax number as entered, without the "PT" prefix.
                        checkSSORegister(taxNumber, email)
                        // Masking happens only for a non-blank email, otherwise hiddenEmail keeps
                        // its earlier value.
                        if (email.isNotBlank()) hiddenEmail = hideEmail(email)
                    }

                    // Not found without an error means the customer has no solar contract. This is
                    // reported as an error on the tax-number screen, and the UI is told with
                    // RegisterIsSolarClient(false).
                    !validation.found && !validation.hasError -> {
                        sendAction(ActionType.SSO_REGISTER_NO_SOLAR_CONTACT)

                        Timber.d("Solar contract not found: $validation")

                        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
                            isLoading = false,
                            hasError = true
                        )

                        viewModelScope.launch {
                            sharedUIEvent.emit(
                                UiRegisterEvent.RegisterIsSolarClient(
                                    validation.found
                                )
                            )
                        }
                    }

                    else -> {
                        // An error from the contract service gives the generic error.
                        genericError()
                    }
                }
            }
        }
    }

    fun matchEmail(email: String) {
        val isEmailMatch = email.equals(emailToCompare, ignoreCase = true)

        _registerEmailValidationState.value = registerEmailValidationState.value.copy(
            hasError = !isEmailMatch
        )

        if (isEmailMatch) {
            _registerEmailValidationState.value = registerEmailValidationState.value.copy(
                isLoading = true
            )

            if (!emailFromSolarContract.equals(emailToCompare, ignoreCase = true)) {
                updateSolarContractEmail(emailToCompare)
            } else {
                finishRegisterProcess(email)
            }
        }
    }

    /**
     * Sends the partner number saved by checkCustomerStatus together with the new email.
     * Registration continues only when the result reports found.
     */
    private fun updateSolarContractEmail(email: String) {

        val params = JsonObject().apply {
            addProperty("partnerNumber", registerPartnerNumber)
            addProperty("email", email)
        }

        launch {
            useCaseUpdateSolarContractEmail.execute(params).also { result ->
                if (result.found) {
                    Timber.d("Solar contract email updated: ${result.found}")
                    finishRegisterProcess(email)
                } else {
                    Timber.e("Solar contract email updated: ${result.found}")
                    genericError()
                }
            }
        }
    }

    /**
     * Third step. Its outcome is reported through RegisterHasSSOAccount. The branches are tested
     * in order: the first additional-information code against the existing and waiting codes, then
     * its detail text for the no-registry marker.
     */
    private fun checkSSORegister(
        taxNumber: String,
        email: String
    ) {
        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
            isLoading = true
        )

        launch {
            useCaseCheckSSORegister.execute(
                Triple(
                    "YOUR_CLIENT_ID",
                    taxNumber,
                    "EMCP"
                )
            ).also { result ->
                val code = result.moreInformation.firstOrNull()?.code
                val detail = result.moreInformation.firstOrNull()?.detail

                // The whole decision runs on viewModelScope so that each branch can call the
                // suspending emit directly.
                viewModelScope.launch {
                    when {
                        code == CheckSSORegistryResult.SSO_EXISTING_REGISTRY_CODE.value -> {
                            Timber.d("SSO account found, code: $code")

                            // Already registered: the screen shows the error title and the
                            // recover-password button.
                            sendAction(ActionType.SSO_REGISTER_NIF_ERROR_ALREADY_REGISTERED)

                            _registerTaxNumberState.value =
                                registerTaxNumberState.value.copy(
                                    welcomeTitle = R.string.register_nif_already_registered_error,
                                    isLoading = false,
                                    hasError = true,
                                    isAlreadyRegisteredSSO = true,
                                    showRecoverPasswordCTA = true,
                                )

                            // isEmailFieldEmpty is true when the customer lookup found no email.
                            val confirmationIsVisible = if (emailToCompare.isNotEmpty()) false else true

                            sharedUIEvent.emit(UiRegisterEvent.RegisterHasSSOAccount(
                                hasSSOAccount = true,
                                isEmailFieldEmpty = confirmationIsVisible
                            ))
                        }

                        // An account waiting for activation is handled the same way as having no
                        // account: the user may continue with registration.
                        code == CheckSSORegistryResult.SSO_WAITING_ACTIVATION_CODE.value -> {
                            Timber.d("SSO account exists in cache, code: $code")

                            _registerTaxNumberState.value =
                                registerTaxNumberState.value.copy(
                                    buttonText = R.string.btn_continue,
                                    isLoading = true,
                                )
                            // Without a known email, loading is cleared and the UI is told the
                            // email field is empty. Otherwise loading is left on while the UI
                            // moves to the next step.
                            if (emailToCompare.isBlank()) {

                                _registerTaxNumberState.value =
                                    registerTaxNumberState.value.copy(
                                        isLoading = false,
                                    )
                                sharedUIEvent.emit(
                                    UiRegisterEvent.RegisterHasSSOAccount(
                                        hasSSOAccount = false,
                                        isEmailFieldEmpty = true
                                    )
                                )
                            } else {
                                sharedUIEvent.emit(
                                    UiRegisterEvent.RegisterHasSSOAccount(
                                        hasSSOAccount = false,
                                        isEmailFieldEmpty = false
                                    )
                                )
                            }
                        }

                        // Matching is on the detail text containing the marker, not on the code. A
                        // null detail never matches.
                        detail?.contains(CheckSSORegistryResult.SSO_NO_REGISTRY_CODE.value) == true -> {
                            Timber.d("SSO account not found, detail: $detail")

                            _registerTaxNumberState.value =
                                registerTaxNumberState.value.copy(
                                    buttonText = R.string.btn_continue,
                                    isLoading = true,
                                )

                            // Same email-dependent split as the waiting-activation branch.
                            if (emailToCompare.isBlank()) {
                                _registerTaxNumberState.value =
                                    registerTaxNumberState.value.copy(
                                        isLoading = false,
                                    )
                                sharedUIEvent.emit(
                                    UiRegisterEvent.RegisterHasSSOAccount(
                                        hasSSOAccount = false,
                                        isEmailFieldEmpty = true
                                    )
                                )
                            } else {
                                sharedUIEvent.emit(
                                    UiRegisterEvent.RegisterHasSSOAccount(
                                        hasSSOAccount = false,
                                        isEmailFieldEmpty = false
                                    )
                                )
                            }
                        }

                        else -> {
                            // Any other code or detail is logged and ends in the generic error.
                            Timber.e("Unexpected SSO register check result: code=$code, detail=$detail")
                            genericError()
                        }
                    }
                }
            }
        }
    }

    //region Contact Based Registry

    fun requestContact(
        inputNameValue: String,
        inputContactValue: String
    ) {

        // Sends a contact request built from the form values and the stored tax number. The
        // customer and profile are fixed to "SOLAR".
        _registerContactValidationState.value = registerContactValidationState.value.copy(
            isLoading = true
        )

        val array = JsonArray().apply {
            add("SOLAR")
        }

        val jsonObject = JsonObject().apply {
            // The first form value is sent as the email field of the request.
            addProperty("email", inputNameValue)
            addProperty("password", "YOUR_PASSWORD")
            addProperty("contact", inputContactValue)
            addProperty("nif", registerTaxNumber)
            addProperty("channel", "browser")
            addProperty("customer", "SOLAR")

            add("profiles", array)
        }

        launch {
            useCaseRequestContact.execute(
                Pair(
                    "YOUR_CLIENT_ID",
                    jsonObject
                )
            ).also { data ->
                _registerContactValidationState.update { state ->
                    state.copy(
                        isLoading = true
                    )
                }
                when {
                    // Success is recognised only by the exact code detail "Success". Any other
                    // value clears loading and shows the generic error.
                    data.codeDetail == "Success" -> {
                        Timber.d("Request support success, Result: $data")

                        viewModelScope.launch {
                            // The contact request is sent, and the UI is notified
                            // through RegisterRequestContact.
                            _registerContactValidationState.update { state ->
                                state.copy(
                                    isLoading = false
                                )
                            }
                            sharedUIEvent.emit(
                                UiRegisterEvent.RegisterRequestContact(
                                    true
                                )
                            )
                        }
                    }

                    else -> {
                        _registerContactValidationState.update { state ->
                            state.copy(
                                isLoading = false
                            )
                        }

                        genericError()
                    }
                }
            }
        }
    }

    /**
     * Logs the action name to Firebase Analytics with an empty parameter bundle, using the
     * application context, and also writes it to the log.
     */
    fun sendAction(actionType: ActionType) {
        FirebaseAnalytics.getInstance(EdpSolarApplication.instance.applicationContext).logEvent(
            actionType.value,
            Bundle()
        )
        Timber.i("Event logged: ${actionType.value}")
    }

    // endregion

    private fun finishRegisterProcess(email: String) {
        // Final step. It builds the registration body from the stored tax number and name plus the
        // confirmed email.
        val profilesArray = JsonArray().apply {
            add("SOLAR")
        }

        // isDNI on the tax-number state selects "ES", otherwise "PT". The same code fills both
        // country and taxCountry.
        val countryCode = if (registerTaxNumberState.value.isDNI) {
            "ES"
        } else {
            "PT"
        }

        // Create the request body
        val requestBody =
            createRequestBody(
                registerTaxNumber,
                email,
                registerCustomerName,
                profilesArray,
                countryCode
            )

        launch {
            useCaseSSORegistry.execute(
                Triple(
                    "YOUR_CLIENT_ID",
                    "EMCP",
                    requestBody
                )
            ).also { result ->
                when {
                    // Only the success code emits RegisterSuccess. Either way loading on the email
                    // screen is cleared.
                    result.code == FinishRegisterResult.SUCCESS.value -> {
                        Timber.d("SSO account created, code: ${result.code}")
                        sendAction(ActionType.SSO_REGISTER_CONFIRM_EMAIL_SENT)
                        _registerEmailValidationState.value = registerEmailValidationState.value.copy(
                            isLoading = false
                        )

                        viewModelScope.launch {
                            sharedUIEvent.emit(
                                UiRegisterEvent.RegisterSuccess(true)
                            )
                        }
                    }

                    else -> {
                        _registerEmailValidationState.value = registerEmailValidationState.value.copy(
                            isLoading = false
                        )

                        genericError()
                    }
                }
            }
        }
    }

    /**
     * Emits the generic error event on viewModelScope. Callers clear their own loading flags
     * before calling this.
     */
    private fun genericError() {
        viewModelScope.launch {
            sharedUIEvent.emit(UiRegisterEvent.RegisterError(isGenericError = true))
        }
    }

    //region Bottom Sheet
    private fun onBottomSheetEvent(event: HelpBottomSheetEvent) {
        // Exit is accepted here but changes no state.
        when (event) {
            HelpBottomSheetEvent.CloseBottomSheet -> closeBottomSheet()
            is HelpBottomSheetEvent.DialContact -> dialContact(event.contact)
            HelpBottomSheetEvent.Exit -> {}
        }
    }

    private fun closeBottomSheet() {
        _bottomSheetState.update {
            it.copy(isOpen = false)
        }
    }

    /**
     * Opening and closing only flip isOpen and keep every other field of the sheet state.
     */
    fun openBottomSheet() {
        _bottomSheetState.update {
            it.copy(isOpen = true)
        }
    }

    /**
     * Hands the number to the injected dialer.
     */
    private fun dialContact(contact: String) {
        dialContact.dial(contact)
    }
    //endregion

    private fun hideEmail(value: String) : String {

        val email = value.lowercase().split("@")

        val emailFirstSegment = email[0]
        val emailSecondSegment = email[1]

        // A local part of one character is kept as is. Longer ones keep the first and last
        // characters and replace the rest with one "*" each, so "ab" stays "ab".
        val hideEmailFirstSegment = if (emailFirstSegment.length < 2) emailFirstSegment else emailFirstSegment.replaceRange(1, emailFirstSegment.length-1, "*".repeat(emailFirstSegment.length-2)).toString()
        // In the domain, characters from the second up to the first dot are starred, so "mail.pt"
        // has indexOf(".") 4 and becomes "m***.pt".
        val hideEmailSecondSegment = emailSecondSegment.replaceRange(1, emailSecondSegment.indexOf("."), "*".repeat(emailSecondSegment.indexOf(".")-1)).toString()

        return "$hideEmailFirstSegment@$hideEmailSecondSegment"
    }

    /**
     * Opens the trimmed URL with an extra query parameter app=solar through a chooser. If no app
     * can handle it, a toast is shown instead.
     */
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)

        // appendQueryParameter encodes the value and keeps any query parameters the URL already
        // had.
        intent.data = Uri.parse(url.trim()).buildUpon()
            .appendQueryParameter("app", "solar")
            .build()

        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Choose a browser"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No application can handle this request. Please install a web browser.",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    fun getCountry(context: Context): String {
        // Reads the ISO country code of the current mobile network.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue: String? = tm.networkCountryIso
        // Only null maps to "Unknown". Any other string is returned unchanged.
        return if (countryCodeValue == null) "Unknown" else countryCodeValue
    }

    /**
     * Assembles the JSON body for the SSO registration. The profiles array is added as given.
     */
    private fun createRequestBody(
        registerTaxNumber: String,
        email: String,
        name: String,
        profilesArray: JsonArray,
        countryCode: String
    ): JsonObject {
        return JsonObject().apply {
            addProperty("taxNumber", registerTaxNumber)
            addProperty("email", email)
            addProperty("name", name)
            add("profiles", profilesArray)
            addProperty("country", countryCode)
            addProperty("taxCountry", countryCode)
        }
    }

    /**
     * Restores the default titles and clears the flags of the tax-number and email states. It does
     * not touch the contact state or the stored tax number, partner number, name and emails.
     */
    fun resetState() {
        _registerTaxNumberState.value = registerTaxNumberState.value.copy(
            hasError = false,
            isDNI = false,
            isAlreadyRegisteredSSO = false,
            isLoading = false,
            showRecoverPasswordCTA = false,
            welcomeTitle = R.string.register_welcome_edp_title,
            buttonText = R.string.btn_continue
        )

        // Only the error flag and title are reset here, so isLoading on the email state keeps its
        // value.
        _registerEmailValidationState.value = registerEmailValidationState.value.copy(
            hasError = false,
            welcomeTitle = R.string.register_email_validation_description
        )
    }
}
