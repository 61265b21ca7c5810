/*
 * Runs a view model that guides the user through reconnecting one or two offline meters to a home
 * Wi-Fi network, screen by screen. The caller sets the public ids and flags and then calls
 * initViewmodel. The flow then moves from Overview to Start (onClickConnect), to Search
 * (onSearchMeters), where it fetches the meter's network credentials, joins that network and lists
 * Wi-Fi networks in a bottom sheet. Sending a network's credentials leads to Finish, which waits
 * for internet access and polls the house modules. connectMeterJob is shared state that lets late
 * results be ignored, actionsBuffer holds actions that are sent only once internet access is
 * confirmed, and currentScreen selects close actions and button behaviour.
 */
package pt.edp.solar.presentation.feature.meter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOffline
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.res.UiText.StringResource
import pt.edp.solar.core.presentation.ui.res.UiText.StringValue
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.meter.MeterToReconnect
import pt.edp.solar.domain.model.meter.MeterType
import pt.edp.solar.domain.model.meter.ReconnectParams
import pt.edp.solar.domain.model.meter.SearchStage
import pt.edp.solar.domain.model.meter.WifiNetwork
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.extensions.isProduction
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.meter.navigation.MeterReconnectionScreen
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator
import pt.edp.solar.presentation.feature.meter.state.BottomSheetEvent
import pt.edp.solar.presentation.feature.meter.state.ErrorState
import pt.edp.solar.presentation.feature.meter.state.MeterErrorState
import pt.edp.solar.presentation.feature.meter.state.MeterReconnectionBottomSheetState
import pt.edp.solar.presentation.feature.meter.state.MeterReconnectionState
import pt.edp.solar.presentation.feature.meter.state.ReconnectionFinishState
import pt.edp.solar.presentation.feature.meter.state.SearchMeterState
import pt.edp.solar.presentation.feature.meter.state.StartState
import pt.edp.solar.presentation.feature.meter.state.TopBarItems
import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState
import pt.edp.solar.presentation.utils.DialContact
import pt.edp.solar.presentation.utils.NetworkConnection
import timber.log.Timber

/**
 * Screen state is exposed as Compose State, except the bottom sheet, which is a StateFlow. Each
 * one is replaced or copied whole, never mutated in place. The only objects changed in place are
 * the WifiNetworkState items.
 */
@HiltViewModel
class MeterReconnectionViewModel
    /**
     * viewModelNavigator moves between screens inside the flow. The inherited navigator is used
     * only to leave the flow or to open the walkthrough.
     */
    @Inject
    constructor(
        private val useCaseSendActions: UseCaseSendActions,
        private val useCaseGetReconnectInfo: UseCaseGetReconnectInfo,
        private val useCaseGetWifiNetworks: GetWifiNetworksUseCase,
        private val useCaseSetNetworkLogin: SetNetworkLoginUseCase,
        private val useCaseGetModules: UseCaseGetModules,
        private var viewModelNavigator: ReconnectionNavigator,
        houseManager: HouseManager,
    ) : BaseViewModel<MeterReconnectionNavigator>(
            houseManager,
        ) {
        // Read by createAction for every action sent and by the module and reconnect-info
        // requests. It must be assigned before initViewmodel, because sendInitialAction builds an
        // Action synchronously.
        lateinit var houseId: String

        // threePhaseValidation compares this with productionDeviceId. Both device ids must
        // therefore be assigned before onClickConnect, even when only one meter is offline.
        lateinit var consumptionDeviceId: String

        lateinit var productionDeviceId: String

        // createReconnectionInfoParams pairs this module id with consumptionDeviceId when the
        // consumption meter is being handled. The production pair is used otherwise.
        lateinit var consumptionModuleId: String

        lateinit var productionModuleId: String

        // Read by setReconnectionState together with reconnectProductionMeter. updateFinishState
        // later clears it when the Finish screen is not final.
        var reconnectConsumptionMeter: Boolean = false

        var reconnectProductionMeter: Boolean = false

        // Stored in every Action and passed to the Exit and NeedHelp sheets. It is also compared
        // against the literals "ES" and "PT" to choose the start-screen variant.
        lateinit var serviceProvider: String

        // Set by setReconnectionState. onClickConnect may narrow it to CONSUMPTION when both
        // device ids match.
        private lateinit var offlineMeters: MeterToReconnect

        // Tracks which meter the current pass handles. For BOTH it starts as CONSUMPTION,
        // onFinishNext switches it to PRODUCTION and onStartBack switches it back.
        private lateinit var meterTypeNowUpdating: MeterType

        // Kept in step with the navigator only through navigateTo and popTo. Calling
        // viewModelNavigator directly would leave close actions, the exit dialog and
        // closeBottomSheet working from a stale screen.
        private var currentScreen: MeterReconnectionScreen = MeterReconnectionScreen.Overview

        @Inject
        lateinit var dialUtil: DialContact

        @Inject
        lateinit var networkConnection: NetworkConnection

        // Each state comes as a pair: the private mutable holder is written only by this class,
        // and the public read-only view is what the UI observes.
        private val _startMeterState = mutableStateOf(MeterReconnectionState())

        val startMeterState: State<MeterReconnectionState> = _startMeterState

        private val _searchMeterState = mutableStateOf(SearchMeterState())

        val searchMeterState: State<SearchMeterState> = _searchMeterState

        // The top bar's exit callback is fixed to onClickClose. Its items and numeric stage are
        // later changed by copy.
        private val _topBarState = mutableStateOf(TopBarState(onClickExit = ::onClickClose))

        val topBarState: State<TopBarState> = _topBarState

        private val _bottomBarState =
            mutableStateOf(
                BottomBarState(),
            )

        val bottomBarState: State<BottomBarState> = _bottomBarState

        private val _finishState = mutableStateOf(ReconnectionFinishState())

        val finishState: State<ReconnectionFinishState> = _finishState

        // This same list instance is handed to the WifiNetworks sheet content. Because
        // convertToState refills it in place and the items' fields are mutated directly, the open
        // sheet updates without being rebuilt.
        private val networkListState: SnapshotStateList<WifiNetworkState> = mutableStateListOf()

        private val _errorState = mutableStateOf(MeterErrorState())

        val errorState: State<MeterErrorState> = _errorState

        // The sheet state carries onBottomSheetEvent as its callback, so every user action in any
        // sheet comes back through that dispatcher.
        private val _bottomSheetState =
            MutableStateFlow(
                MeterReconnectionBottomSheetState(
                    bottomSheetEvent = ::onBottomSheetEvent,
                ),
            )

        val bottomSheetState: StateFlow<MeterReconnectionBottomSheetState> = _bottomSheetState

        // Wi-Fi-stage actions are appended here instead of being sent. They leave only through
        // sendBufferedActions, after waitForInternetAccess reports Success. On the Error path they
        // are never sent.
        val actionsBuffer = mutableListOf<ActionType>()

        // True only on Finish when this is not the consumption half of a BOTH run. Example: BOTH
        // with CONSUMPTION on Finish gives false (Next button), BOTH with PRODUCTION gives true,
        // and PRODUCTION alone gives true.
        private val isFinalScreen: Boolean
            get() {
                return currentScreen == MeterReconnectionScreen.Finish &&
                    !(offlineMeters == MeterToReconnect.BOTH && meterTypeNowUpdating == MeterType.CONSUMPTION)
            }

        // Any exception from setup, such as an unassigned lateinit field read while building the
        // first action, is logged, and then the flow exits.
        fun initViewmodel() {
            try {
                // The order matters because sendInitialAction reads offlineMeters, which only
                // setReconnectionState assigns.
                setReconnectionState()
                sendInitialAction()
            } catch (e: Exception) {
                Timber.e(e.message)
                navigator.exit()
            }
        }

        // Maps the two flags to the set of offline meters and the meter handled first. When both
        // flags are false, it exits without assigning either lateinit field.
        private fun setReconnectionState() {
            when {
                reconnectConsumptionMeter &&
                    reconnectProductionMeter -> {
                    offlineMeters = MeterToReconnect.BOTH
                    meterTypeNowUpdating = MeterType.CONSUMPTION
                }

                reconnectConsumptionMeter &&
                    !reconnectProductionMeter -> {
                    offlineMeters = MeterToReconnect.CONSUMPTION
                    meterTypeNowUpdating = MeterType.CONSUMPTION
                }

                !reconnectConsumptionMeter &&
                    reconnectProductionMeter -> {
                    offlineMeters = MeterToReconnect.PRODUCTION
                    meterTypeNowUpdating = MeterType.PRODUCTION
                }

                else -> navigator.exit()
            }
        }

        // The screen is recorded before navigating, so anything that reads currentScreen
        // afterwards sees the new screen. popTo follows the same rule for the back stack.
        private fun navigateTo(screen: MeterReconnectionScreen) {
            currentScreen = screen
            viewModelNavigator.navigateTo(screen)
        }

        private fun popTo(screen: MeterReconnectionScreen) {
            currentScreen = screen
            viewModelNavigator.popTo(screen)
        }

        // Only runs that involve the production meter send an opening action. The real-time
        // manager's compatibility check selects the action type.
        private fun sendInitialAction() {
            when (offlineMeters) {
                MeterToReconnect.CONSUMPTION -> {
                    // NOP
                }

                MeterToReconnect.PRODUCTION,
                MeterToReconnect.BOTH,
                -> {
                    val isMeterReconnectionCompatible =
                        EdpSolarApplication.solarRealTimeManager.isMeterReconnectionCompatible()
                    if (isMeterReconnectionCompatible) {
                        sendAction(ActionType.RECONNECT_METER_PRODUCTION)
                    } else {
                        sendAction(ActionType.RECONNECT_METER_OLD_PRODUCTION)
                    }
                }
            }
        }

        // The Action is built synchronously, reading houseId and serviceProvider at call time, and
        // is sent in a coroutine. A failed send is only logged and is not retried.
        private fun sendAction(actionType: ActionType) {
            val action = createAction(actionType)
            launch {
                val success = useCaseSendActions.execute(action.houseId, action.createBody())
                if (!success) {
                    Timber.e("An error occurred sending the Action: ${action.action.value}")
                }
            }
        }

        private fun createAction(actionType: ActionType): Action {
            return Action(
                houseId = houseId,
                action = actionType,
                serviceProvider = serviceProvider,
            )
        }

        // The close action for the current screen is always logged first. On Overview and on a
        // final Finish screen, the job is cancelled and the flow exits; elsewhere, the Exit sheet
        // asks for confirmation.
        fun onClickClose() {
            sendCloseAction()
            if (shouldShowDialog()) {
                _bottomSheetState.update { currentState ->
                    currentState.copy(
                        isOpen = true,
                        sheetContent = MRBottomSheetContent.Exit(serviceProvider),
                    )
                }
            } else {
                connectMeterJob.cancel()
                navigator.exit()
            }
        }

        // Example: on Search this returns true and shows the sheet. On Overview, or on Finish
        // after the production pass, it returns false and the flow exits directly.
        private fun shouldShowDialog(): Boolean {
            return currentScreen != MeterReconnectionScreen.Overview &&
                !isFinalScreen
        }

        // Chooses the Overview exit action from the set of offline meters, with one action type
        // each for consumption, production and both.
        private fun sendOverviewCloseAction() {
            when (offlineMeters) {
                MeterToReconnect.CONSUMPTION -> sendAction(ActionType.RECONNECT_METER_CONSUMPTION_EXIT_START)
                MeterToReconnect.PRODUCTION -> sendAction(ActionType.RECONNECT_METER_PRODUCTION_EXIT_START)
                MeterToReconnect.BOTH -> sendAction(ActionType.RECONNECT_METER_BOTH_EXIT_START)
            }
        }

        // Created as a child of the view model's Job, so it is cancelled with the view model. It
        // serves both as the parent of the status collection and as a flag that async callbacks
        // check before acting. Once cancelled, a Job cannot be restarted, so updateConnectMeterJob
        // swaps in a new one.
        private var connectMeterJob = Job(viewModelScope.coroutineContext[Job])

        // Bound as the Start screen's OK button through updateBottomBarStateForStartScreen.
        internal fun onSearchMeters() {
            navigateTo(MeterReconnectionScreen.Search)
            startSearch()
        }

        // The job is renewed first, so that the isActive check in getMeterReconnectionInfo passes
        // for this new search.
        private fun startSearch() {
            updateConnectMeterJob()
            sendAction(ActionType.RECONNECT_METER_SEARCH_METER)
            screenSearchState()
            getMeterReconnectionInfo()
        }

        // A job that is still active is kept rather than replaced, so a collection already running
        // under it continues.
        private fun updateConnectMeterJob() {
            if (!connectMeterJob.isActive) {
                connectMeterJob = Job(viewModelScope.coroutineContext[Job])
            }
        }

        // Resets the search screen to the SearchingMeter stage. sendErrorCloseAction and
        // sendNeedHelpModalAction read that stage to tell a meter failure from a Wi-Fi failure.
        private fun screenSearchState() {
            _searchMeterState.value =
                _searchMeterState.value.copy(
                    contentTitle = StringResource(R.string.reconnect_searching_content_title),
                    contentBody = StringResource(R.string.reconnect_searching_content_body),
                    stage = SearchStage.SearchingMeter,
                )
            updateBottomBarStateForSearchScreen()
        }

        // The bottom bar gets empty OK text and no OK callback, so the only action is back,
        // through onSearchBack.
        private fun updateBottomBarStateForSearchScreen() {
            _bottomBarState.value =
                BottomBarState(
                    okButtonText = StringValue(""),
                    onClickBack = ::onSearchBack,
                )
        }

        // If connectMeterJob was cancelled while the request ran, for example by onSearchBack, the
        // result is dropped. An empty ssid or an empty password counts as a failed meter
        // connection.
        private fun getMeterReconnectionInfo() {
            val params = createReconnectionInfoParams()
            launch {
                val info = useCaseGetReconnectInfo.execute(params)
                if (connectMeterJob.isActive) {
                    if (info.ssid.isEmpty() || info.password.isEmpty()) {
                        onMeterConnectionFailed()
                    } else {
                        connectToMeter(info)
                    }
                }
            }
        }

        // The status collection runs under connectMeterJob, so cancelling that job stops reacting
        // to the meter network's status changes.
        private fun connectToMeter(connectionInfo: ReconnectInfoDTO) {
            viewModelScope.launch(connectMeterJob) {
                networkConnection.connect(
                    connectionInfo,
                ).collect { result -> onMeterConnectionResult(result) }
            }
        }

        // Available moves on to listing Wi-Fi networks, Unavailable shows the meter error screen,
        // and Lost only relabels the search as MeterFound.
        internal fun onMeterConnectionResult(result: NetworkConnection.Status) {
            when (result) {
                NetworkConnection.Status.Available -> searchWifiNetworks()

                NetworkConnection.Status.Unavailable -> onMeterConnectionFailed()

                NetworkConnection.Status.Lost -> onStartMeterConnection()
            }
        }

        // Opens the meter error screen and closes any open sheet. Its try-again button restarts
        // the whole search, not only the Wi-Fi step.
        private fun onMeterConnectionFailed() {
            navigateTo(MeterReconnectionScreen.MeterError)
            updateMeterConnectionErrorState()
            _bottomSheetState.update { it.copy(isOpen = false) }
            _bottomBarState.value =
                BottomBarState(
                    okButtonText = StringResource(R.string.reconnect_try_again_btn),
                    onClickOk = ::onSearchMeterTryAgain,
                    onClickBack = ::onSearchBack,
                )
        }

        // popTo returns to the existing Search entry instead of stacking a new one. startSearch
        // then renews the job and fetches the credentials again.
        internal fun onSearchMeterTryAgain() {
            popTo(MeterReconnectionScreen.Search)
            sendAction(ActionType.RECONNECT_METER_TRY_AGAIN)
            startSearch()
        }

        // Production takes precedence. Example: BOTH during the consumption pass gives
        // consumptionMeterBoth, while BOTH during the production pass gives productionMeter.
        private fun updateMeterConnectionErrorState() {
            _errorState.value =
                when {
                    meterTypeNowUpdating == MeterType.PRODUCTION -> ErrorState.productionMeter
                    offlineMeters == MeterToReconnect.BOTH -> ErrorState.consumptionMeterBoth
                    else -> ErrorState.consumptionMeter
                }
        }

        // Only the title and stage change, and the body set by screenSearchState is kept. The
        // fetched list is shown only if connectMeterJob is still active.
        private fun searchWifiNetworks() {
            _searchMeterState.value =
                _searchMeterState.value.copy(
                    contentTitle = StringResource(R.string.reconnect_wifi_connect_content_title),
                    stage = SearchStage.SearchingWifi,
                )
            updateBottomBarStateForSearchScreen()
            launch {
                val networks = useCaseGetWifiNetworks.execute()
                showAvailableNetworksList(networks)
            }
        }

        // The shared list is refilled before the sheet opens, so the sheet never shows networks
        // from a previous scan.
        private fun showAvailableNetworksList(result: List<WifiNetwork>) {
            if (connectMeterJob.isActive) {
                convertToState(result)
                _bottomSheetState.update { it.copy(isOpen = true, sheetContent = MRBottomSheetContent.WifiNetworks(networkListState)) }
            }
        }

        private fun onStartMeterConnection() {
            _searchMeterState.value =
                _searchMeterState.value.copy(
                    contentTitle = StringResource(R.string.reconnect_meter_connect_content_title),
                    stage = SearchStage.MeterFound,
                )
        }

        // The device and module ids of the meter in the current pass are combined with houseId.
        private fun createReconnectionInfoParams(): ReconnectParams {
            return if (meterTypeNowUpdating == MeterType.CONSUMPTION) {
                ReconnectParams(
                    houseId = houseId,
                    deviceId = consumptionDeviceId,
                    moduleId = consumptionModuleId,
                )
            } else {
                ReconnectParams(
                    houseId = houseId,
                    deviceId = productionDeviceId,
                    moduleId = productionModuleId,
                )
            }
        }

        // Exhaustive over the screens, so adding a screen forces a new close-action branch here.
        private fun sendCloseAction() {
            when (currentScreen) {
                MeterReconnectionScreen.Finish -> sendFinishCloseAction()

                MeterReconnectionScreen.Overview -> sendOverviewCloseAction()

                MeterReconnectionScreen.Search -> sendSearchCloseAction()

                MeterReconnectionScreen.Start -> sendStartCloseAction()

                MeterReconnectionScreen.MeterError -> sendErrorCloseAction()
            }
        }

        // SearchingMeter means the meter itself could not be reached, and that action is sent at
        // once. Any later stage is a Wi-Fi failure, and its action waits in the buffer.
        private fun sendErrorCloseAction() {
            if (_searchMeterState.value.stage == SearchStage.SearchingMeter) {
                sendAction(ActionType.RECONNECT_METER_TRY_AGAIN_ABANDON)
            } else {
                actionsBuffer.add(ActionType.RECONNECT_METER_TRY_AGAIN_WIFI_ABANDON)
            }
        }

        // Leaving after only the consumption half of a BOTH run is logged as an abandon. Every
        // other Finish exit is logged as completed.
        private fun sendFinishCloseAction() {
            if (!(offlineMeters == MeterToReconnect.BOTH && meterTypeNowUpdating == MeterType.CONSUMPTION)) {
                sendAction(ActionType.RECONNECT_METER_COMPLETED)
            } else {
                sendAction(ActionType.RECONNECT_METER_COMPLETED_ABANDON)
            }
        }

        private fun sendStartCloseAction() {
            sendAction(ActionType.RECONNECT_METER_ABANDON_SEARCH_METER)
        }

        private fun sendSearchCloseAction() {
            sendAction(ActionType.RECONNECT_METER_ABANDON_SEARCHING)
        }

        // threePhaseValidation runs before the branch, so that matching device ids take the
        // consumption path even when both flags were set.
        fun onClickConnect() {
            navigateTo(MeterReconnectionScreen.Start)
            threePhaseValidation()
            when (offlineMeters) {
                MeterToReconnect.CONSUMPTION -> {
                    handleConsumptionReconnectionStart()
                }

                MeterToReconnect.PRODUCTION -> {
                    handleProductionReconnectionStart()
                }

                MeterToReconnect.BOTH -> {
                    handleBothReconnectionStart()
                }
            }
            updateBottomBarStateForStartScreen()
        }

        // When both device ids are the same, only one meter is handled. Example: for BOTH with
        // equal ids, offlineMeters becomes CONSUMPTION, so isFinalScreen becomes true on the first
        // Finish and no production pass follows.
        private fun threePhaseValidation() {
            if (consumptionDeviceId == productionDeviceId) {
                offlineMeters = MeterToReconnect.CONSUMPTION
            }
        }

        // The existing bar is copied, so fields not listed here survive from the previous bar.
        private fun updateBottomBarStateForStartScreen() {
            _bottomBarState.value =
                _bottomBarState.value.copy(
                    okButtonText = StringResource(R.string.meter_reconnection_search_button),
                    onClickOk = ::onSearchMeters,
                    onClickBack = ::onStartBack,
                )
        }

        // "== true" treats a null result from the manager as not offline. Only when both meters
        // are reported offline does the both layout appear; otherwise the production layout is
        // chosen by serviceProvider, with "ES" given one variant and any other value the other.
        private fun handleBothReconnectionStart() {
            val isProductionMeterOffline =
                EdpSolarApplication.solarRealTimeManager.isProductionMeterOfflineMoreThan24Hours() == true
            val isConsumptionMeterOffline =
                EdpSolarApplication.solarRealTimeManager.isConsumptionMeterOfflineMoreThan24Hours() == true
            val startState: MeterReconnectionState
            val headerState: TopBarState
            when {
                isProductionMeterOffline && isConsumptionMeterOffline -> {
                    startState = StartState.both
                    headerState = _topBarState.value.copy(items = TopBarItems.both)
                }

                serviceProvider == "ES" -> {
                    startState = StartState.productionEs
                    headerState = _topBarState.value.copy(items = TopBarItems.production)
                }

                else -> {
                    startState = StartState.productionPt
                    headerState = _topBarState.value.copy(items = TopBarItems.production)
                }
            }

            sendAction(ActionType.RECONNECT_METER_BOTH_START_CONFIG)
            _startMeterState.value = startState
            _topBarState.value = headerState
        }

        // Sends the start action for a consumption-only run and shows the consumption start
        // content and top-bar items.
        private fun handleConsumptionReconnectionStart() {
            sendAction(ActionType.RECONNECT_METER_CONSUMPTION_START_CONFIG)
            _startMeterState.value = StartState.consumption
            _topBarState.value = _topBarState.value.copy(items = TopBarItems.consumption)
        }

        // The start content comes from updateProductionState, and the top bar shows the production
        // items.
        private fun handleProductionReconnectionStart() {
            sendAction(ActionType.RECONNECT_METER_PRODUCTION_START_CONFIG)
            updateProductionState()
            _topBarState.value = _topBarState.value.copy(items = TopBarItems.production)
        }

        // Only the exact value "PT" selects the productionPt state. Every other provider value,
        // including an unexpected one, falls to productionEs.
        private fun updateProductionState() {
            if (serviceProvider == "PT") {
                _startMeterState.value = StartState.productionPt
            } else {
                _startMeterState.value = StartState.productionEs
            }
        }

        // Opens the FindMeter sheet. This does not change the screen or log an action.
        fun onClickContentDescription() {
            _bottomSheetState.update { it.copy(isOpen = true, sheetContent = MRBottomSheetContent.FindMeter) }
        }

        // While on Search, the open sheet is the network list, so dismissing it is treated as a
        // Wi-Fi connection failure. On other screens, the sheet simply closes.
        private fun closeBottomSheet() {
            _bottomSheetState.update { it.copy(isOpen = false) }
            if (currentScreen == MeterReconnectionScreen.Search) {
                onConnectMeterToWifiError()
            }
        }

        // The retry button rescans Wi-Fi networks instead of restarting the meter search. The
        // abandon action is buffered.
        private fun onConnectMeterToWifiError() {
            navigateTo(MeterReconnectionScreen.MeterError)
            _errorState.value = ErrorState.wifiError

            _bottomBarState.value =
                BottomBarState(
                    okButtonText = StringResource(R.string.reconnect_try_again_btn),
                    onClickOk = ::connectToWifiRetry,
                    onClickBack = ::onSearchBack,
                )

            actionsBuffer.add(ActionType.RECONNECT_METER_WIFI_ABANDON)
        }

        // Only the Wi-Fi step is repeated; the current connectMeterJob is kept. If that job is no
        // longer active, showAvailableNetworksList will not open the sheet.
        internal fun connectToWifiRetry() {
            popTo(MeterReconnectionScreen.Search)
            actionsBuffer.add(ActionType.RECONNECT_METER_TRY_AGAIN_WIFI)
            searchWifiNetworks()
        }

        // The help-call action is buffered before the dialer opens.
        private fun dialContact(contact: String) {
            actionsBuffer.add(ActionType.RECONNECT_METER_HELP_CALL)
            dialUtil.dial(contact)
        }

        // Routes every bottom-sheet callback to its handler. The when is used as an expression, so
        // each sealed case must be covered.
        internal fun onBottomSheetEvent(event: BottomSheetEvent) =
            when (event) {
                BottomSheetEvent.CloseBottomSheet -> closeBottomSheet()

                is BottomSheetEvent.DialContact -> dialContact(event.contact)

                BottomSheetEvent.Exit -> exitFromBottomSheet()

                is BottomSheetEvent.NetworkConnect -> connectMeterToWifi(event.network, event.key)

                is BottomSheetEvent.WifiNetworkExpand -> onWifiNetworkExpand(event.network)

                BottomSheetEvent.WifiTryAgain -> onWifiSearchTryAgain()
            }

        // The job is cancelled first, so pending meter and network results are ignored. While the
        // wait is Loading, the sheet is blocked. Success flushes the buffer before exiting, and
        // Error exits without sending it.
        private fun exitFromBottomSheet() {
            actionsBuffer.add(ActionType.RECONNECT_METER_LEFT_PROCESS)
            connectMeterJob.cancel()
            networkConnection
                .waitForInternetAccess()
                .onEach { status ->
                    when (status) {
                        NetworkConnection.InternetAccessStatus.Loading ->
                            _bottomSheetState.update { it.copy(isBlocked = true) }

                        NetworkConnection.InternetAccessStatus.Success -> {
                            sendBufferedActions()
                            navigator.exit()
                        }

                        NetworkConnection.InternetAccessStatus.Error -> navigator.exit()
                    }
                }
                .launchIn(viewModelScope)
        }

        // The sheet is closed before rescanning. showAvailableNetworksList reopens it with the
        // refreshed list.
        private fun onWifiSearchTryAgain() {
            _bottomSheetState.update { it.copy(isOpen = false) }
            searchWifiNetworks()
            actionsBuffer.add(ActionType.RECONNECT_METER_NO_WIFI_SEARCH_AGAIN)
        }

        // Works like an accordion: every other entry is collapsed and its error cleared, and the
        // chosen entry toggles. The chosen entry's own hasError is left unchanged.
        private fun onWifiNetworkExpand(network: WifiNetworkState) {
            networkListState.forEach { other ->
                if (other != network) {
                    other.expanded = false
                    other.hasError = false
                }
            }
            network.expanded = !network.expanded
        }

        // The network is collapsed and given a connecting label, and the sheet shows loading until
        // the use case answers.
        private fun connectMeterToWifi(
            network: WifiNetworkState,
            key: String,
        ) {
            network.hasError = false
            network.connectingText = StringResource(R.string.reconnect_wifi_connecting)
            network.expanded = false

            _bottomSheetState.update { it.copy(isLoading = true) }

            launch {
                // The use case receives the network name and the key as one string separated by a
                // newline.
                val result = useCaseSetNetworkLogin.execute("${network.name}\n$key")
                if (result) {
                    connectMeterToWifiSuccess(network)
                } else {
                    connectMeterToWifiError(network)
                }
            }
        }

        // Cancelling the job stops late meter-network results. navigateTo(Finish) must run before
        // updateFinishState, because isFinalScreen, which sets the button and the flag reset
        // there, requires currentScreen to be Finish.
        private fun connectMeterToWifiSuccess(network: WifiNetworkState) {
            network.isConnected = true
            network.connectingText = StringResource(R.string.reconnect_wifi_success)
            connectMeterJob.cancel()
            _bottomSheetState.update { it.copy(isLoading = false) }
            actionsBuffer.add(ActionType.RECONNECT_METER_WIFI_CONNECT)
            navigateTo(MeterReconnectionScreen.Finish)
            updateFinishState()
            validateMeterConnection()
        }

        // Each status from the wait is mapped to the finish screen: Loading shows the spinner,
        // Success goes on to module polling, and Error shows the warning.
        private fun validateMeterConnection() {
            networkConnection
                .waitForInternetAccess()
                .onEach { status ->
                    when (status) {
                        NetworkConnection.InternetAccessStatus.Loading ->
                            _finishState.value = _finishState.value.copy(isLoading = true)

                        NetworkConnection.InternetAccessStatus.Success -> internetReestablished()

                        NetworkConnection.InternetAccessStatus.Error -> finishScreenWithWarning()
                    }
                }
                .launchIn(viewModelScope)
        }

        // Buffered actions are flushed first, now that internet access is confirmed, and then
        // module polling starts.
        private fun internetReestablished() {
            sendBufferedActions()
            validateModules()
        }

        // Each buffered action becomes its own Action at send time, so clearing the list right
        // after forEach loses nothing.
        private fun sendBufferedActions() {
            actionsBuffer.forEach { action -> sendAction(action) }
            actionsBuffer.clear()
        }

        // The spinner stops and a warning description replaces the usual one. The completion
        // action is sent only when isFinalScreen is false.
        private fun finishScreenWithWarning() {
            _finishState.value =
                _finishState.value.copy(
                    isLoading = false,
                    description = StringResource(R.string.reconnect_finish_warning),
                )
            if (!isFinalScreen) {
                sendAction(ActionType.RECONNECT_METER_COMPLETED)
            }
        }

        /**
         * Polls the house modules until the reconnected meter reports connectivity,
         * retrying up to [retriesLeft] times before showing the warning.
         */
        private fun validateModules(retriesLeft: Int = 5) {
            // Example with the default: attempts run with 5, 4, 3, 2 and 1 retries left, each
            // retry 3 seconds after the previous one. The call with 0 shows the warning, so there
            // are at most five module fetches.
            if (retriesLeft > 0) {
                launch {
                    val modulesList = useCaseGetModules.execute(houseId)
                    // The consumption pass checks the first consumption-meter module. Every other
                    // pass checks the first production module.
                    when (meterTypeNowUpdating) {
                        MeterType.CONSUMPTION -> {
                            validateModuleConnectivity(modulesList.firstOrNull { it.isConsumptionMeter() }, retriesLeft)
                        }

                        else -> {
                            validateModuleConnectivity(modulesList.firstOrNull { it.isProduction() }, retriesLeft)
                        }
                    }
                }
            } else {
                finishScreenWithWarning()
            }
        }

        private fun validateModuleConnectivity(
            module: ModuleDTO?,
            retriesLeft: Int,
        ) {
            // Only an online module whose connectivity is on completes the check. A null or
            // offline module, or one with connectivity off, schedules another attempt.
            if (module != null && !module.isOffline()) {
                // After connectivity is seen, it waits 5 seconds before ending the loading state.
                if (module.isConnectivityOn()) {
                    viewModelScope.launch {
                        delay(5.seconds)
                        meterConnectedToWifi()
                    }
                } else {
                    repeatRequest(retriesLeft)
                }
            } else {
                repeatRequest(retriesLeft)
            }
        }

        // Ends the spinner. The completion action is sent only when isFinalScreen is false.
        private fun meterConnectedToWifi() {
            _finishState.value = _finishState.value.copy(isLoading = false)
            if (!isFinalScreen) {
                sendAction(ActionType.RECONNECT_METER_COMPLETED)
            }
        }

        // Each retry waits 3 seconds and counts down once, which is what makes validateModules
        // stop.
        private fun repeatRequest(retriesLeft: Int) {
            viewModelScope.launch {
                delay(3.seconds)
                validateModules(retriesLeft - 1)
            }
        }

        // connectMeterToWifi had collapsed this entry, so onWifiNetworkExpand reopens it and
        // collapses the others, and its hasError stays true. The error action is buffered.
        private fun connectMeterToWifiError(network: WifiNetworkState) {
            network.connectingText = StringValue("")
            network.hasError = true
            _bottomSheetState.update { it.copy(isLoading = false) }
            onWifiNetworkExpand(network)
            actionsBuffer.add(ActionType.RECONNECT_METER_WIFI_ERROR)
        }

        // The header stage is a plain counter with no bounds check. onStartBack decrements it and
        // onFinishNext increments it.
        private fun previousHeaderStage() {
            _topBarState.value = _topBarState.value.copy(stage = _topBarState.value.stage - 1)
        }

        private fun nextHeaderStage() {
            _topBarState.value = _topBarState.value.copy(stage = _topBarState.value.stage + 1)
        }

        // Cancelling the job drops any pending reconnect info or status result. Then it returns to
        // Start and restores that screen's buttons.
        internal fun onSearchBack() {
            connectMeterJob.cancel()
            popTo(MeterReconnectionScreen.Start)
            updateBottomBarStateForStartScreen()
        }

        // In the production pass of BOTH, back returns to the consumption Finish screen. The
        // finish bar is built while currentScreen is still Start, so isFinalScreen is false and
        // the bar gets the Next label and onFinishNext.
        internal fun onStartBack() {
            if (meterTypeNowUpdating == MeterType.PRODUCTION && offlineMeters == MeterToReconnect.BOTH) {
                previousHeaderStage()
                updateBottomBarStateForFinishScreen()
                meterTypeNowUpdating = MeterType.CONSUMPTION
                popTo(MeterReconnectionScreen.Finish)
            } else {
                popTo(MeterReconnectionScreen.Overview)
            }
        }

        // When this is not the final screen, reconnectConsumptionMeter is cleared after the
        // consumption pass.
        private fun updateFinishState() {
            _bottomSheetState.update { it.copy(isOpen = false) }
            updateBottomBarStateForFinishScreen()
            _finishState.value =
                ReconnectionFinishState(
                    title = getFinishTitle(),
                    description = getFinishDescription(),
                )
            if (!isFinalScreen) {
                reconnectConsumptionMeter = false
            }
        }

        // Example: BOTH during the consumption pass gives the both-consumption title. Consumption
        // alone gives the plain consumption title, and any production pass gives the production
        // title.
        private fun getFinishTitle(): UiText {
            return when (meterTypeNowUpdating) {
                MeterType.CONSUMPTION -> {
                    if (offlineMeters == MeterToReconnect.BOTH) {
                        StringResource(R.string.reconnect_finish_title_both_consumption)
                    } else {
                        StringResource(R.string.reconnect_finish_title_consumption)
                    }
                }

                MeterType.PRODUCTION -> StringResource(R.string.reconnect_finish_title_production)
            }
        }

        // Only BOTH runs get a description, chosen by the current pass. Single-meter runs return
        // null.
        private fun getFinishDescription(): UiText? {
            return if (offlineMeters == MeterToReconnect.BOTH) {
                when (meterTypeNowUpdating) {
                    MeterType.CONSUMPTION -> {
                        StringResource(R.string.reconnect_finish_description_consumption)
                    }

                    MeterType.PRODUCTION -> {
                        StringResource(R.string.reconnect_finish_description_production)
                    }
                }
            } else {
                null
            }
        }

        // The label and the callback are chosen from the same isFinalScreen value, so Next always
        // pairs with onFinishNext and the finish label with onClickClose. Back is disabled on
        // Finish.
        private fun updateBottomBarStateForFinishScreen() {
            val buttonLabel =
                if (!isFinalScreen) {
                    StringResource(R.string.reconnect_finish_next_btn)
                } else {
                    StringResource(R.string.reconnect_finish_btn)
                }
            _bottomBarState.value =
                BottomBarState(
                    okButtonText = buttonLabel,
                    onClickOk = onFinishClickOk(isFinalScreen),
                    onClickBack = null,
                )
        }

        // The parameter shadows the property, so the callback follows the value passed in, not a
        // later re-read.
        private fun onFinishClickOk(isFinalScreen: Boolean): () -> Unit {
            return if (isFinalScreen) {
                ::onClickClose
            } else {
                ::onFinishNext
            }
        }

        // Starts the production pass of a BOTH run: it advances the header, selects the
        // provider-specific start content and returns to Start. The next search then uses the
        // production ids.
        private fun onFinishNext() {
            meterTypeNowUpdating = MeterType.PRODUCTION
            nextHeaderStage()
            updateProductionState()
            updateBottomBarStateForStartScreen()
            navigateTo(MeterReconnectionScreen.Start)
        }

        // Adapters
        private fun convertToState(networks: List<WifiNetwork>) {
            // The list is refilled in place rather than replaced, because the open sheet holds
            // this same instance.
            networkListState.clear()
            val networksState = networks.map { WifiNetworkState(it.connectionName, it.signalStrength, it.passwordRequired) }
            networkListState.addAll(networksState)
        }

        // Opens the help sheet for the current provider and logs the request through the
        // stage-based rule in sendNeedHelpModalAction.
        fun onNeedHelpClicked() {
            _bottomSheetState.update {
                it.copy(
                    isOpen = true,
                    sheetContent = MRBottomSheetContent.NeedHelp(serviceProvider),
                )
            }
            sendNeedHelpModalAction()
        }

        // The manual-procedure action is sent at once, not buffered, and then the walkthrough
        // opens.
        fun onManualProcedureClicked() {
            sendAction(ActionType.RECONNECT_METER_TRY_AGAIN_MANUAL)
            navigator.openWalkthroughScreen()
        }

        // Same stage rule as sendErrorCloseAction: during SearchingMeter the action is sent
        // immediately, and at any later stage it is buffered.
        private fun sendNeedHelpModalAction() {
            if (_searchMeterState.value.stage == SearchStage.SearchingMeter) {
                sendAction(ActionType.RECONNECT_METER_TRY_AGAIN_HELP)
            } else {
                actionsBuffer.add(ActionType.RECONNECT_METER_TRY_AGAIN_WIFI_HELP)
            }
        }
    }
