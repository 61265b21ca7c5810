/*
 * Drives the profile screen: it works out the signed-in user's role in a house and loads that
 * house's other users, alerts, authorizations and tax preference. Results go out two ways: through
 * navigator calls, or through the Compose states `state` and `authorizationsSectionState`. The
 * parameterless loadView builds a flat row list in a fixed order: own user (type 1), other users
 * or an empty placeholder (type 2), then the default house address (type 3). That list is handed
 * to navigator.loadList. The fields `list`, `houseUser`, `localUser` and `lang` are shared across
 * calls, so buildMyUserOr must run before buildUsers. User edits to alerts, authorizations and tax
 * are sent to the backend, and a failed authorization change is rolled back locally.
 */
package pt.edp.solar.presentation.feature.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoDTO
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.UpdateAlertsInputDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.Authorization
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.house.edit.AuthorizationFeature
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.house.edit.AuthorizationState
import pt.edp.solar.presentation.feature.house.edit.AuthorizationsSectionState
import pt.edp.solar.presentation.feature.house.toHouseState
import timber.log.Timber

/**
 * `navigator`, `launch` and `houseManager` are used here from the base class, which receives the
 * injected HouseManager.
 */
@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val useCaseGetHouseAccess: UseCaseGetHouseAccess,
    private val useCaseGetHouseUsers: UseCaseGetHouseUsers,
    private val useCaseGetUserInfo: UseCaseGetUserInfo,
    private val useCaseGetAuthorizations: UseCaseGetAuthorizations,
    private val useCaseSetAuthorization: UseCaseSetAuthorization,
    private val useCaseSendActions: UseCaseSendActions,
    private val useCaseGetAlerts: UseCaseGetAlerts,
    private val useCaseUpdateAlerts: UseCaseUpdateAlerts,
    private val useCaseGetHouses: UseCaseGetHouses,
    private val taxManager: TaxManager,
    private val accountManager: AccountManagerProtocol,
    houseManager: HouseManager,
) : BaseViewModel<ProfileNavigator>(houseManager) {
    /**
     * Assigned only when an access lookup in loadHouseUsers or loadHouseAccess returns non-null.
     * Reading it before that throws, and the parameterless loadView never sets it because it keeps
     * its result in a local.
     */
    lateinit var houseAccess: HouseAccess
    /**
     * Set by buildMyUserOr; buildUsers reads its email to skip the own user, so it must already be
     * assigned when buildUsers runs.
     */
    private lateinit var houseUser: HouseUserViewAdapter
    /**
     * True only when the role string is exactly "Admin"; it is recomputed on every buildMyUserOr
     * call.
     */
    private var isAdminLogged = false
    var isCharacterizationUpdated = false

    /**
     * The reference taken from accountManager.user in buildItems; name and language changes made
     * on it are written back with `accountManager.user = it`.
     */
    private var localUser: SubscriberDTO? = null
    /**
     * Rows accumulate across the build steps and are cleared at the start of both loadView() and
     * loadHouseUsers; the navigator receives a copy made with toList.
     */
    private val list: MutableList<HouseUserViewAdapter> = mutableListOf()
    /**
     * Kept across calls: once a language mismatch sets it, later builds keep applying it to the
     * local user even when the server reports no mismatch.
     */
    private var lang = ""
    private val _state = mutableStateOf(ProfileState())
    val state: State<ProfileState> = _state
    private val _authorizationsSectionState = mutableStateOf(AuthorizationsSectionState())
    val authorizationsSectionState: State<AuthorizationsSectionState> = _authorizationsSectionState

    /**
     * Backing Compose states, so UI that reads the two delegating properties recomposes when they
     * change; the toggle starts hidden and tax starts as included.
     */
    private val isTaxIncludedVisibleState = mutableStateOf(false)
    private val isTaxIncludedState = mutableStateOf(true)
    var isTaxIncludedVisible: Boolean
        get() = isTaxIncludedVisibleState.value
        set(value) {
            isTaxIncludedVisibleState.value = value
        }
    var isTaxIncluded: Boolean
        get() = isTaxIncludedState.value
        set(value) {
            isTaxIncludedState.value = value
        }
    var house = HouseDTO()

    /**
     * Only admins get a user list. A null houseId, a failed access lookup or any role other than
     * "Admin" ends in errorLoadingUsers.
     */
    fun loadHouseUsers(houseId: String?) {
        navigator.showProgress(true)
        list.clear()
        launch {
            val houseAccess = houseId?.let { useCaseGetHouseAccess.execute(it) }

            houseAccess?.let {
                this@MyProfileViewModel.houseAccess = it
            }

            // A null houseAccess makes the role check null, so it also fails the "Admin" test.
            if (houseId == null || houseAccess?.houseAccess?.permissionRole != "Admin") {
                navigator.errorLoadingUsers()
                navigator.showProgress(false)
                return@launch
            }

            // Removes every admin from the list, including the caller, so only non-admin users are
            // shown.
            navigator.loadUsers(useCaseGetHouseUsers.execute(houseId).filter {
                it.permissionRole != "Admin"
            })
            navigator.showProgress(false)
        }
    }


    /**
     * The first two loads launch their own work and the tax load runs synchronously, so no
     * completion order between them is guaranteed.
     */
    fun loadView(houseId: String?) {
        loadHouseAccess(houseId)
        loadHouseAlerts(houseId)
        loadTax(houseId)
    }

    private fun loadHouseAccess(houseId: String?) {
        navigator.showProgress(true)
        launch {
            val houseAccess = houseId?.let { useCaseGetHouseAccess.execute(it) }

            houseAccess?.let {
                this@MyProfileViewModel.houseAccess = it
            }

            // Only the exact role "Admin" takes the first branch; "User", null or any other value
            // falls to else.
            when (houseAccess?.houseAccess?.permissionRole) {
                "Admin" -> {
                    // Both calls launch separately, so progress is hidden here possibly before
                    // users arrive; simpleLoadUsers hides it again in its finally block.
                    simpleLoadUsers(houseId)
                    loadAuthorizations(houseId)
                    navigator.showProgress(false)
                }

                else -> {
                    navigator.errorLoadingUsers()
                    navigator.showProgress(false)
                    // Non-admins never load authorizations, so the section's loading flag is
                    // cleared here to stop its spinner.
                    _authorizationsSectionState.value =
                        _authorizationsSectionState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * A null houseId reports an error synchronously. Otherwise any exception from the fetch is
     * logged and reported, and progress is always hidden.
     */
    private fun simpleLoadUsers(houseId: String?) {
        if (houseId == null) {
            navigator.errorLoadingUsers()
            navigator.showProgress(false)
            return
        }
        launch {
            try {
                val users = useCaseGetHouseUsers.execute(houseId)
                navigator.loadUsers(users.filter { it.permissionRole != "Admin" })
            } catch (e: Exception) {
                Timber.e(e, "Error loading house users")
                navigator.errorLoadingUsers()
            } finally {
                navigator.showProgress(false)
            }
        }
    }

    /**
     * Does nothing for a null houseId. A null result from the use case makes `!!` throw inside the
     * launched block.
     */
    fun loadHouseAlerts(houseId: String?) {
        launch {
            houseId?.let {
                val houseAlerts = useCaseGetAlerts.execute(houseId)
                navigator.loadHouseAlert(houseAlerts!!)
            }
        }
    }


    /**
     * Works on the default house. Admins get the real user list, while non-admins get their own
     * info and an empty list, which yields the placeholder row. Any exception, including the `!!`
     * in buildAddress, becomes errorLoadingUsers.
     */
    fun loadView() {
        navigator.showProgress(true)
        list.clear()
        val houseID = houseManager.getDefaultHouseId()
        // Cleared again by loadHouses at the end of this same call, which does not wait for the
        // launched work.
        _state.value = _state.value.copy(isLoadingHouses = true)
        launch {
            try {
                val houseAccess = useCaseGetHouseAccess.execute(houseID)
                if (houseAccess.houseAccess.permissionRole == "Admin") {
                    val users = useCaseGetHouseUsers.execute(houseID)
                    buildItems(houseAccess, users)
                } else {
                    val userInfo = useCaseGetUserInfo.execute()
                    buildItems(houseAccess, emptyList(), userInfo)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error loading view")
                navigator.errorLoadingUsers()
            } finally {
                navigator.showProgress(false)
            }
        }
        // These read local managers and run right after the launch, before the access lookup has
        // finished.
        loadUserName()
        loadHouses()
    }

    private fun loadTax(houseId: String?) {
        // An unknown id falls back to a fresh HouseDTO. The toggle is then shown only for provider
        // "PT", and later tax changes use that fallback's houseId.
        house = houseManager.getHouses().find { it.houseId == houseId } ?: HouseDTO()
        isTaxIncludedVisible = house.serviceProvider == "PT"
        isTaxIncluded = taxManager.isTaxIncluded(houseId)
    }

    private fun loadUserName() {
        // If the account has no user or no name, state is left unchanged.
        val currentState = _state.value

        accountManager.user?.name?.also { userName ->
            _state.value = currentState.copy(userName = userName)
        }
    }

    private fun loadHouses() {
        _state.value = _state.value.copy(
            houseList = houseManager.getHouses().toHouseState(),
            isLoadingHouses = false,
        )
    }

    /**
     * Admin path. The own user is matched by email among the fetched users; when nothing matches,
     * null is passed and the own row is built from local data only.
     */
    private fun buildItems(houseAccess: HouseAccess, users: List<HouseUserDTO>) {
        localUser =  accountManager.user
         users.find {
            it.email == localUser?.email
        }.let {
            buildMyUserOr(it, houseAccess)
        }
        buildUsers(users)
        buildAddress()
        navigator.loadList(list.toList())
    }

    /**
     * Non-admin path: own details come from the user info call and `users` is empty here.
     */
    private fun buildItems(
        houseAccess: HouseAccess,
        users: List<HouseUserDTO>,
        userInfo: UserInfoDTO
    ) {
        localUser =  accountManager.user
        buildMyUserOr(userInfo, houseAccess)
        buildUsers(users)
        buildAddress()
        navigator.loadList(list.toList())
    }

    /**
     * Builds the own row from the stored name, email and language, with notification flags turned
     * into "1"/"0" strings. Server data, when present, overrides the name and may switch the
     * language. Returns true when the server language differs from the local one.
     */
    private fun buildMyUserOr(
        houseUserFromServer: HouseUserDTO?,
        houseAccess: HouseAccess
    ): Boolean {
        var changeLanguageToServer = false
        val houseUserName = localUser?.name

        val houseUser: HouseUserViewAdapter? =
            HouseUserViewAdapter(houseUserName ?: "", "User", 1)

        houseUser?.email = localUser?.email
        houseUser?.lastName = ""
        houseUser?.languageCode = localUser?.languageCode
        houseUser?.notify = if (houseAccess.houseAccess.isReceivePush) "1" else "0"
        houseUser?.receiveReport = if (houseAccess.houseAccess.isReceiveReport) "1" else "0"
        houseUser?.receiveEmail = if (houseAccess.houseAccess.isReceiveEmail) "1" else "0"
        houseUser?.receiveMarketing = if (houseAccess.houseAccess.isReceiveMarketing) "1" else "0"
        houseUser?.type = houseAccess.houseAccess.permissionRole ?: "User"
        isAdminLogged = houseUser?.type.equals("Admin")

        houseUserFromServer?.email?.also {
            // For example, firstName "Ana" and lastName "Silva" give "Ana Silva"; if the stored
            // name differs, both username and name on the local user are replaced.
            val name = houseUserFromServer.firstName + " " + houseUserFromServer.lastName

            if (name != houseUserName) {
                localUser?.username = name
                localUser?.name = name
            }

            houseUser?.name = houseUserFromServer.firstName
            houseUser?.lastName = houseUserFromServer.lastName
            val currentLanguage = localUser?.languageCode?.uppercase()
            val receivedLanguage = houseUserFromServer.languageCode?.uppercase()
            // The comparison ignores case: "pt" against "PT" changes nothing, while "en" against
            // "PT" sets lang to "en". A null server language becomes "", which the next check does
            // not apply.
            if (currentLanguage != receivedLanguage) {
                changeLanguageToServer = true
                lang = (houseUserFromServer.languageCode ?: "").lowercase()
            }
        }
        // Runs even without a server match, so a language set on an earlier call is applied again.
        if (lang.isNotEmpty()) {
            localUser?.languageCode = lang
        }
        localUser?.also {
            accountManager.user = it
        }
        houseUser?.also {
            this@MyProfileViewModel.houseUser = it
        }
        list.add(this@MyProfileViewModel.houseUser)
        return changeLanguageToServer
    }

    /**
     * Same as the other overload, but the user info language is non-null and lang is written to
     * the local user only when the info carries an email.
     */
    private fun buildMyUserOr(
        userInfo: UserInfoDTO,
        houseAccess: HouseAccess
    ): Boolean {
        var changeLanguageToServer = false
        val houseUserName = localUser?.name

        val houseUser: HouseUserViewAdapter? =
            HouseUserViewAdapter(houseUserName ?: "", "User", 1)

        houseUser?.email = localUser?.email
        houseUser?.lastName = ""
        houseUser?.languageCode = localUser?.languageCode
        houseUser?.notify = if (houseAccess.houseAccess.isReceivePush) "1" else "0"
        houseUser?.receiveReport = if (houseAccess.houseAccess.isReceiveReport) "1" else "0"
        houseUser?.receiveEmail = if (houseAccess.houseAccess.isReceiveEmail) "1" else "0"
        houseUser?.receiveMarketing = if (houseAccess.houseAccess.isReceiveMarketing) "1" else "0"
        houseUser?.type = houseAccess.houseAccess.permissionRole ?: "User"
        isAdminLogged = houseUser?.type.equals("Admin")

        // With a null email, no server name or language is applied and the own row keeps the
        // stored values.
        userInfo.email?.also {
            val name = userInfo.firstName + " " + userInfo.lastName

            if (name != houseUserName) {
                localUser?.username = name
                localUser?.name = name
            }

            houseUser?.name = userInfo.firstName
            houseUser?.lastName = userInfo.lastName
            val currentLanguage = localUser?.languageCode?.uppercase()
            val receivedLanguage = userInfo.languageCode.uppercase()
            if (currentLanguage != receivedLanguage) {
                changeLanguageToServer = true
                lang = userInfo.languageCode.lowercase()
            }
            if (lang.isNotEmpty()) {
                localUser?.languageCode = lang
            }
        }
        localUser?.also {
            accountManager.user = it
        }
        houseUser?.also {
            this@MyProfileViewModel.houseUser = it
        }
        list.add(this@MyProfileViewModel.houseUser)
        return changeLanguageToServer
    }

    /**
     * Adds one type-2 row per other user, copying their flags and role. When no other user is
     * present, it adds a single placeholder row instead.
     */
    private fun buildUsers(users: List<HouseUserDTO>) {
        // A single user that is the logged-in one counts as no other users
        if (users.isNotEmpty() && !(users.size == 1 && users.first().email == houseUser.email)) {
            for (houseUserFromServer in users) {
                // Skips the own user when it appears among several users.
                if (houseUserFromServer.email != houseUser.email) {
                    HouseUserViewAdapter(
                        houseUserFromServer.firstName,
                        houseUserFromServer.permissionRole,
                        2
                    ).apply {
                        notify = houseUserFromServer.notify
                        receivePush = houseUserFromServer.receivePush
                        receiveReport = houseUserFromServer.receiveReport
                        receiveMarketing = houseUserFromServer.receiveMarketing
                        receiveEmail = houseUserFromServer.receiveEmail
                        email = houseUserFromServer.email
                        languageCode = houseUserFromServer.languageCode
                        lastName = houseUserFromServer.lastName
                        permissionRole = houseUserFromServer.permissionRole
                        list.add(this)
                    }
                }
            }
        } else {
            // The placeholder carries houseUsersIsEmpty = true and blank texts; the non-admin path
            // always ends here.
            HouseUserViewAdapter("", "", 2).apply {
                houseUsersIsEmpty = true
                list.add(this)
            }
        }
    }

    /**
     * Adds the default house as a type-3 row, with the name as first text and the address as
     * second. A missing default house, name or address throws at `!!`.
     */
    private fun buildAddress() {
        val defaultHouse = houseManager.getDefaultHouse()
        val houseAddress = defaultHouse?.address
        val houseName = defaultHouse?.name

        HouseUserViewAdapter(houseName!!, houseAddress!!, 3).apply {
            list.add(this)
        }
    }


    /**
     * The three public toggles differ only in the alert key sent.
     */
    fun updateZeroProduction(checked: Boolean, houseId: String) {
        updateAlert("zeroProduction", checked, houseId)
    }

    fun updateFailProduction(checked: Boolean, houseId: String) {
        updateAlert("noDataProduction", checked, houseId)
    }

    fun updateNoDataConsumption(checked: Boolean, houseId: String) {
        updateAlert("noDataConsumption", checked, houseId)
    }

    /**
     * The request body is built before launching, and refreshAlerts is called after the update
     * returns, whatever its outcome.
     */
    private fun updateAlert(alertName: String, isChecked: Boolean, houseIdSelected: String) {
        val jsonObject = buildUpdateAlertModel(alertName, isChecked)
        launch {
            useCaseUpdateAlerts.execute(houseIdSelected, jsonObject)
            navigator.refreshAlerts()
        }
    }

    private fun buildUpdateAlertModel(type: String, value: Boolean): JsonObject {
        // A checked switch maps to "enabled" and an unchecked one to "disabled".
        val body = UpdateAlertsInputDTO().buildBody(type, if (value) "enabled" else "disabled")
        return body
    }

    /**
     * Calls disableIntercept on the Medallia SDK, then refetches houses. An empty result keeps the
     * previous list and only clears the loading flag.
     */
    fun reloadHouses() {
        MedalliaDigital.disableIntercept()
        _state.value = _state.value.copy(isLoadingHouses = true)
        launch {
            val houses = useCaseGetHouses.execute()

            if (houses.isNotEmpty()) {
                _state.value =
                    state.value.copy(houseList = houses.toHouseState(), isLoadingHouses = false)
            } else {
                _state.value = state.value.copy(isLoadingHouses = false)
            }
        }
    }

    /**
     * goneIt and showIt flip only the visibility flag in the screen state.
     */
    fun goneIt() {
        _state.value = state.value.copy(isVisible = false)
    }

    fun showIt() {
        _state.value = state.value.copy(isVisible = true)
    }

    /**
     * An optimistic update: the passed object is changed in place before the request is sent, and
     * it is flipped back if the request fails.
     */
    fun onUpdateAuthorization(state: AuthorizationState, value: Boolean) {
        state.authorized = value
        updateAuthorizations(state)
    }

    /**
     * Sends the whole section converted by convertToApiModel, not just the changed entry. Without
     * a stored house id, the change is reverted immediately.
     */
    private fun updateAuthorizations(state: AuthorizationState) {
        val houseId = _authorizationsSectionState.value.houseId

        if (houseId != null) {
            launch {
                val updated = useCaseSetAuthorization.execute(
                    houseId,
                    _authorizationsSectionState.value.convertToApiModel()
                )
                if (!updated)
                    updateAuthorizationError(state)
            }
        } else {
            updateAuthorizationError(state)
        }
    }

    private fun updateAuthorizationError(state: AuthorizationState) {
        // Reverses the optimistic change, for example false back to true after a failed revoke.
        state.authorized = !state.authorized
        navigator.showAuthorizationUpdateError()
    }

    /**
     * The house id is stored even when null, so later updates fall straight into the error path.
     */
    private fun loadAuthorizations(houseId: String?) {
        _authorizationsSectionState.value =
            _authorizationsSectionState.value.copy(houseId = houseId)
        houseId?.let {
            launch {
                val authorizationsDto = useCaseGetAuthorizations.execute(houseId)
                convertAuthorizations(authorizationsDto)
            }
        }
    }

    /**
     * Clears loading in every case. A null DTO or null list yields no authorizations, and the
     * navigator is then asked to scroll.
     */
    private fun convertAuthorizations(authorizationsDto: AuthorizationsDto?) {
        _authorizationsSectionState.value = _authorizationsSectionState.value.copy(
            isLoading = false,
            authorizations = authorizationsDto?.authorizations?.mapNotNull {
                createAuthorizationState(it)
            } ?: emptyList()
        )
        navigator.scrollIfNeeded()
    }

    /**
     * Only the "solarWallet" feature maps to a state; other features return null and are dropped
     * by mapNotNull.
     */
    private fun createAuthorizationState(authorization: Authorization): AuthorizationState? =
        when (authorization.feature) {
            "solarWallet" -> createSolarWalletAuthorization(authorization.value)
            else -> null
        }

    /**
     * The server value becomes the last constructor argument; title and body come from string
     * resources.
     */
    private fun createSolarWalletAuthorization(value: Boolean) =
        AuthorizationState(
            AuthorizationFeature.SOLAR_WALLET,
            UiText.StringResource(R.string.solar_wallet_authorization_title),
            UiText.StringResource(R.string.solar_wallet_authorization_body),
            true,
            value
        )

    /**
     * Updates the UI state first, then stores the choice per house id, then reports it to the
     * backend.
     */
    fun onTaxIncludedChanged(value: Boolean) {
        isTaxIncluded = value
        taxManager.setIsTaxIncluded(house.houseId, value)
        sendTaxIncludedAction(value)
    }

    private fun sendTaxIncludedAction(activate: Boolean) {
        // No action is sent when the current house has no id.
        if (house.houseId.isNotEmpty()) {
            val action =
                Action(
                    house.houseId,
                    if (activate) ActionType.PROFILE_CONFIG_IVA_ACTIVATE
                    else ActionType.PROFILE_CONFIG_IVA_DEACTIVATE,
                    house.serviceProvider
                )
            launch {
                val result = useCaseSendActions.execute(action.houseId, action.createBody())
                if (!result) {
                    // A failed send is only logged, and the local toggle and stored value are
                    // kept.
                    Timber.e("An error occurred sending the Action: ${action.action.value}")
                }
            }
        }
    }

    /**
     * Sets hasError to a new mutable state on each callback: false on success, true on error, with
     * the SDK message logged.
     */
    fun openGiveUsFeedbackForm(formId: String) {
        MedalliaDigital.showForm(formId, object : MDResultCallback {
            override fun onSuccess() {
                _state.value = state.value.copy(hasError = mutableStateOf(false))
                Timber.tag("MedalliaDigital.showForm").d("onSuccess")
            }

            override fun onError(error: MDExternalError) {
                _state.value = state.value.copy(hasError = mutableStateOf(true))
                Timber.tag("MedalliaDigital.showForm").d("onError: %s", error.getMessage())
            }

        })
    }
}
