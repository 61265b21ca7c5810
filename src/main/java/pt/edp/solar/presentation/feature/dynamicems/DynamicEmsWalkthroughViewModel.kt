/*
 * Holds the walkthrough's state and turns user choices into analytics actions and navigator calls.
 * On creation it reads the default house's service provider to choose between the PT and ES texts.
 * Closing the walkthrough, by finishing or abandoning it, either exits directly or opens the exit
 * dialog, whose buttons then report the user's activation choice.
 */
package pt.edp.solar.presentation.feature.dynamicems

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.dynamicems.navigation.WalkthroughScreen

import timber.log.Timber

@HiltViewModel
class DynamicEmsWalkthroughViewModel @Inject constructor(
    private val newUseCaseSendActions: NewUseCaseSendActions,
    houseManager: HouseManager
) : BaseViewModel<DynamicEmsWalkthroughNavigator>(houseManager) {

    /**
     * Defaults to false, so closing opens the exit dialog unless setIsDynamicEmsActive(true) was
     * called earlier.
     */
    private var isDynamicEmsActive: Boolean = false

    var currentScreen: WalkthroughScreen = WalkthroughScreen.Step1
    val exitDialogOpen: MutableState<Boolean> = mutableStateOf(false)
    var title: MutableState<UiText.StringResource> = mutableStateOf(UiText.StringResource(R.string.dems_walkthrough_title))
    var serviceProvider: String = "PT"

    /**
     * With no default house, or with any provider other than ES, the PT defaults stay in place.
     */
    init {
        houseManager.getDefaultHouse()?.let { house ->
            if (house.serviceProvider == "ES") {
                serviceProvider = "ES"
                title.value = UiText.StringResource(R.string.dems_walkthrough_title_es)
            }
        }
    }

    fun onClickDoNotActivate() {
        sendAction(ActionType.DYNAMIC_EMS_MODAL_NOT_ACTIVATE)
        navigator.doNotActivateDynamicEms()
    }

    fun onClickActivate() {
        sendAction(ActionType.DYNAMIC_EMS_MODAL_ACTIVATE)
        navigator.activateDynamicEms()
    }

    fun onFinish() {
        sendAction(ActionType.DYNAMIC_EMS_WALKTHROUGH_CLOSE)
        closeWalkthrough()
    }

    fun onExit() {
        // Reports which step was abandoned: leaving on Step3, for example, sends
        // DYNAMIC_EMS_WALKTHROUGH_ABANDON3.
        sendAction(getActionForCurrentScreen())
        closeWalkthrough()
    }

    private fun closeWalkthrough() {
        if (isDynamicEmsActive) {
            navigator.exit()
        } else {
            exitDialogOpen.value = true
        }
    }


    fun setIsDynamicEmsActive(isDynamicEmsActive: Boolean) {
        this.isDynamicEmsActive = isDynamicEmsActive
    }

    private fun sendAction(actionType: ActionType) {
        // Callers navigate right after calling this whatever the outcome, and a false result is
        // only logged.
        launch {
            val res = newUseCaseSendActions.execute(actionType)
            if (!res) Timber.e("An error occurred sending the Action: $actionType")
        }
    }

    /**
     * Step1ES maps to the same abandon action as Step1.
     */
    private fun getActionForCurrentScreen(): ActionType = when (currentScreen) {
        WalkthroughScreen.Step1, WalkthroughScreen.Step1ES -> ActionType.DYNAMIC_EMS_WALKTHROUGH_ABANDON1
        WalkthroughScreen.Step2 -> ActionType.DYNAMIC_EMS_WALKTHROUGH_ABANDON2
        WalkthroughScreen.Step3 -> ActionType.DYNAMIC_EMS_WALKTHROUGH_ABANDON3
        WalkthroughScreen.Step4 -> ActionType.DYNAMIC_EMS_WALKTHROUGH_ABANDON4
    }
}
