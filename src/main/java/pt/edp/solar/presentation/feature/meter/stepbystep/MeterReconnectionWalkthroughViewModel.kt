/*
 * Holds the walkthrough's state and turns screen actions into bottom sheet updates and analytics
 * actions. The sheet state is a StateFlow whose callback routes sheet events back into
 * onBottomSheetEvent, so closing, dialing and exiting all pass through this class. Callers must
 * keep currentScreen and isMeterReconnectionActive current, because onExit reads both to pick the
 * abandon action and to decide whether to show the exit sheet. Actions are sent in coroutines, and
 * failures are only logged.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.MeterReconnectionWalkthroughScreen
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets.StepByStepBottomSheetContent
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets.StepByStepBottomSheetEvent
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets.StepByStepBottomSheetState
import pt.edp.solar.presentation.utils.DialContact
import timber.log.Timber

@HiltViewModel
class MeterReconnectionWalkthroughViewModel @Inject constructor(
    private val newUseCaseSendActions: NewUseCaseSendActions,
    houseManager: HouseManager
) : BaseViewModel<MeterReconnectionWalkthroughNavigator>(houseManager) {
    // region: fields
    private var isMeterReconnectionActive = false
    /**
     * Never changed in this class; it starts at Step1 and is read by onExit and closeWalkthrough.
     */
    var currentScreen: MeterReconnectionWalkthroughScreen = MeterReconnectionWalkthroughScreen.Step1
    /**
     * The initial state stores onBottomSheetEvent as its handler, and every later copy made by
     * update keeps that handler.
     */
    private val _bottomSheetState =
        MutableStateFlow(
            StepByStepBottomSheetState(
                bottomSheetEvent = ::onBottomSheetEvent
            )
        )

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialUtil: DialContact

    val bottomSheetState: StateFlow<StepByStepBottomSheetState> = _bottomSheetState

    var serviceProvider: String = "PT"


    /**
     * Stays "PT" unless the default house reports "ES"; a missing house also keeps "PT".
     */
    init {
        val defaultHouse = houseManager.getDefaultHouse()
        if (defaultHouse?.serviceProvider == "ES") {
            serviceProvider = "ES"
        }

    }

    // endregion
    // region: public
    internal fun onBottomSheetEvent(event: StepByStepBottomSheetEvent) {
        when (event) {
            StepByStepBottomSheetEvent.CloseBottomSheet -> closeBottomSheet()
            is StepByStepBottomSheetEvent.DialContact -> dialContact(event.contact)
            StepByStepBottomSheetEvent.Exit -> exitFromBottomSheet()
        }
    }

    private fun sendAction(actionType: ActionType) {
        // Does not block the caller; a false result from the use case is logged and otherwise
        // ignored.
        launch {
            val res = newUseCaseSendActions.execute(actionType)
            if (!res) {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    /**
     * Sends the abandon action for the step being shown, so Step3 sends
     * RECONNECT_STEP_BY_STEP_ABANDON3, before deciding whether to show the exit sheet.
     */
    fun onExit() {
        sendAction(getActionForCurrentScreen())
        closeWalkthrough()
    }

    private fun closeWalkthrough() {
        // When reconnection is not active nothing happens here, so onExit only records the action.
        if (isMeterReconnectionActive) {
            // Read before the sheet is opened below: on the last step, leaving without the sheet
            // already open exits at once.
            val wasSheetOpen = bottomSheetState.value.isOpen
            _bottomSheetState.update {
                it.copy(
                    isOpen = true,
                    sheetContent = StepByStepBottomSheetContent.Exit(serviceProvider = serviceProvider)
                )
            }

            // On Step5 with the sheet closed, the exit sheet opens and navigator.exit() runs at
            // once. On Step3, or on Step5 with a sheet already open, only the sheet changes, and
            // leaving waits for the sheet's Exit event.
            if (currentScreen == MeterReconnectionWalkthroughScreen.Step5 &&
                !wasSheetOpen
            ) {
                navigator.exit()
            }
        }
    }

    private fun getActionForCurrentScreen(): ActionType {
        return when (currentScreen) {
            MeterReconnectionWalkthroughScreen.Step1 -> ActionType.RECONNECT_STEP_BY_STEP_ABANDON1
            MeterReconnectionWalkthroughScreen.Step2 -> ActionType.RECONNECT_STEP_BY_STEP_ABANDON2
            MeterReconnectionWalkthroughScreen.Step3 -> ActionType.RECONNECT_STEP_BY_STEP_ABANDON3
            MeterReconnectionWalkthroughScreen.Step4 -> ActionType.RECONNECT_STEP_BY_STEP_ABANDON4
            MeterReconnectionWalkthroughScreen.Step5 -> ActionType.RECONNECT_STEP_BY_STEP_ABANDON5
        }
    }

    fun onFinish() {
        // Reports the same action as abandoning Step5, then leaves without showing a sheet.
        sendAction(ActionType.RECONNECT_STEP_BY_STEP_ABANDON5)
        navigator.exit()
    }

    fun setIsMeterReconnectionActive(isActive: Boolean) {
        isMeterReconnectionActive = isActive
    }
    // endregion

    // region: private
    private fun closeBottomSheet() {
        _bottomSheetState.update {
            it.copy(isOpen = false)
        }
    }

    private fun dialContact(contact: String) {
        dialUtil.dial(contact)
    }

    private fun exitFromBottomSheet() {
        navigator.exit()
    }

    // endregion

    fun onContactUs() {
        // Opens the sheet with contact content for the current service provider, replacing any
        // content already shown.
        _bottomSheetState.update {
            it.copy(
                isOpen = true,
                sheetContent = StepByStepBottomSheetContent.ContactUs(serviceProvider = serviceProvider)
            )
        }
        sendAction(ActionType.RECONNECT_STEP_BY_STEP_CONTACTUS)
    }
}
