/*
 * Drives a multi-screen house characterization questionnaire. setHouseId loads a
 * HouseCharacterizationDTO, turns it into first- and second-stage sections held in Compose state,
 * and then clears the loading flag. UI callbacks for screen changes, taps and number input change
 * the section, item and detail objects in place, then re-run updateNextButtonEnabled so the button
 * follows the rules of the current screen. save writes the edited sections back into the same DTO,
 * converts it to a JsonObject through Gson and submits it; on failure it emits on showError.
 * Leaving sends an abandon action chosen by the current screen.
 */
package pt.edp.solar.presentation.feature.house.characterization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.adapter.SupportedValueTypeAdapterFactory
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.mapper.convertFirstStage
import pt.edp.solar.domain.mapper.convertSecondStage
import pt.edp.solar.domain.mapper.firstStageConvert
import pt.edp.solar.domain.mapper.secondStageConvert
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * houseManager is only passed to BaseViewModel; createAction reads it back through the base class,
 * the same way navigator is used.
 */
@HiltViewModel
class HouseCharacterizationViewModel @Inject constructor(
    private val useCaseGetHouseCharacterization: UseCaseGetHouseCharacterization,
    private val useCaseSaveHouseCharacterization: UseCaseSaveHouseCharacterization,
    private val useCaseSendActions: UseCaseSendActions,
    houseManager: HouseManager
) : BaseViewModel<HouseCharacterizationNavigator>(houseManager) {

    /**
     * Read by the load, by save and by createAction; because it is lateinit, save or any action
     * sent before setHouseId throws UninitializedPropertyAccessException.
     */
    private lateinit var houseId: String
    /**
     * setStartDestination must run before getStartDestination, or the lateinit read throws.
     */
    private lateinit var startDestination: CharacterizationScreen

    /**
     * Assigned only inside the load coroutine, and save writes into this same object, so calling
     * save before the load finishes throws.
     */
    private lateinit var houseCharacterizationDto: HouseCharacterizationDTO

    private val _state = mutableStateOf(
        HouseCharacterizationState()
    )
    val state: State<HouseCharacterizationState> = _state

    /**
     * With no replay, an error emitted while nothing is collecting is lost.
     */
    private val _showError = MutableSharedFlow<Boolean>()
    val showError: SharedFlow<Boolean> = _showError.asSharedFlow()

    /**
     *This function defines the house id and gets the house info
     */
    fun setHouseId(houseId: String) {
        // Stored before the load starts because the load coroutine reads houseId.
        this.houseId = houseId

        // Each call starts a new load and replaces the DTO and both section lists.
        getHouseCharacterization()
    }

    /**
     * This function defines the start destination based on whether the start screen should be shown
     */
    fun setStartDestination(hasStartScreen: Boolean) {
        startDestination = if (hasStartScreen) CharacterizationScreen.Start
        else CharacterizationScreen.FirstStage
    }

    /**
     * This function returns the destination screen by the route name
     */
    fun getStartDestination() = startDestination.route

    /**
     * This function defines the current screen
     */
    fun setScreen(screen: CharacterizationScreen) {
        _state.value = _state.value.copy(currentScreen = screen)
        // The screen is stored first because updateNextButtonEnabled reads currentScreen from
        // state.
        updateNextButtonEnabled()
    }

    /**
     * This function gets the house characterization and splits it by the stages (first stage, second stage)
     */
    private fun getHouseCharacterization() {
        launch {
            // The DTO is kept so that save can write the user's edits back into it.
            houseCharacterizationDto = useCaseGetHouseCharacterization.execute(houseId)

            _state.value = _state.value.copy(
                firstStageSections = houseCharacterizationDto.firstStageConvert(),
                secondStageSections = houseCharacterizationDto.secondStageConvert()
            )

            // If execute throws, neither copy runs and isLoading stays as it was.
            _state.value = _state.value.copy(isLoading = false)
        }
    }

    /**
     * This function exits the characterization
     */
    fun onClickExit() {
        // The action goes out before exit, while currentScreen still names the screen being left.
        sendExitAction()
        navigator.exit()
    }

    /**
     * This function validates if next button is enabled
     */
    private fun updateNextButtonEnabled() {
        val screen = state.value.currentScreen
        // On the intro screen the previous isNextButtonEnabled value is kept unchanged.
        if (screen == CharacterizationScreen.Start) {
            return
        }
        val enabled = when (screen) {
            CharacterizationScreen.FirstStage -> {
                validateFirstStageButtonEnable()
            }

            CharacterizationScreen.SecondStage -> {
                validateSecondStageButtonEnable()
            }

            CharacterizationScreen.ThirdStage -> {
                validateThirdStageButtonEnable()
            }

            // Present only so the when expression covers every screen; the early return above
            // means this branch never runs.
            CharacterizationScreen.Start -> {
                // won't reach here
                false
            }
        }
        _state.value = _state.value.copy(
            isNextButtonEnabled = enabled
        )
    }

    /**
     * This function validates if submit button is enabled in the third stage
     */
    private fun validateThirdStageButtonEnable(): Boolean {
        // These two items have their own rules; every other selected item must have all of its
        // details filled.
        val nonPreEnabledItems = listOf("solarPanels", "electricVehicle")
        val selectedItems = state.value.secondStageSections.flatMap { it.items }.filter { it.isSelected }
        val remainItems = selectedItems.filter { it.id !in nonPreEnabledItems }
        // With no selected solarPanels item this is false, so the third stage can only pass while
        // solarPanels is selected.
        val solarValidation = validateSolarItemsFilled(selectedItems)
        val evValidation = validateEVItemsFilled(selectedItems)
        // Example: if a third selected item has one unfilled detail, the result is false whatever
        // the solar and EV checks say.
        val remainItemsValidation = remainItems.flatMap { it.itemDetails }.all { it.isFilled }

        if (!remainItemsValidation) return false
        return solarValidation && evValidation
    }

    /**
     * This function validates the EV items in the third stage and returns in case of if it is valid or not
     */
    private fun validateEVItemsFilled(selectedItems: List<CharacterizationItem>): Boolean {
        val itemId = "electricVehicle"
        val itemDetails = selectedItems
            .filter { it.id == itemId }
            .flatMap { it.itemDetails }

        // If no electric vehicles are selected, return true
        if (itemDetails.isEmpty()) {
            return true
        }

        val motorTypeDetail =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.MOTOR_TYPE }

        val wallBoxDetail =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.WALL_BOX }
        // This is the option that onItemSelected marked when the wall box answer was tapped.
        val selectedWallBoxOption = wallBoxDetail?.itemDetailOptions?.firstOrNull { it.isSelected }

        val weekLoadingDaysDetail =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.WEEK_LOADING_DAYS }

        // Example: motor type filled and wall box "false" passes; wall box "true" also needs a
        // filled week-loading-days detail; with no wall box answer chosen the check fails.
        return motorTypeDetail != null &&
                motorTypeDetail.isFilled &&
                (selectedWallBoxOption?.id == "false" || (selectedWallBoxOption?.id == "true" && weekLoadingDaysDetail != null && weekLoadingDaysDetail.isFilled))
    }

    /**
     * This function validates the Solar items in the third stage and returns in case of if it is valid or not
     */
    private fun validateSolarItemsFilled(selectedItems: List<CharacterizationItem>): Boolean {
        val itemId = "solarPanels"
        val itemDetails = selectedItems
            .filter { it.id == itemId }
            .flatMap { it.itemDetails }
        val powerDetail =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.POWER }
        val numberPanelDetail =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.SOLAR_PANELS_NUMBER }

        val installYear =
            itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.INSTALLATION_YEAR }

        // Either a power value, or a panel count together with a filled installation year.
        // Example: power null, panels 12, year filled gives true; the same with the year unfilled
        // gives false.
        return powerDetail?.number != null || (numberPanelDetail?.number != null && installYear != null && installYear.isFilled)
    }

    /**
     * This function validates if submit button is enabled in the first stage
     */
    private fun validateFirstStageButtonEnable(): Boolean {
        // all returns true on an empty list, so with no first-stage sections Next is enabled.
        return state.value.firstStageSections.all { it.isFilled }
    }

    /**
     * This function validates if submit button is enabled in the second stage
     */
    private fun validateSecondStageButtonEnable(): Boolean {
        val selectedItemsCount =
            state.value.secondStageSections.flatMap { it.items }.count { it.isSelected }
        // Counts selected items across every section, so one selection in each of two sections is
        // enough.
        return selectedItemsCount >= 2
    }

    /**
     * This function defines by enabling the item detail option
     */
    fun onItemSelected(
        item: CharacterizationItem,
        itemDetail: CharacterizationItemDetail,
        itemDetailOption: CharacterizationItemDetailOption
    ) {
        // Single choice: every option is cleared and then the tapped one is marked. isFilled is
        // never reset once set.
        itemDetail.itemDetailOptions.forEach { it.isSelected = false }
        itemDetailOption.isSelected = true
        itemDetail.isFilled = true

        // Only the wall box answer changes another detail, which is the visibility of week loading
        // days.
        if (itemDetail.type == CharacterizationItemDetailType.WALL_BOX) {
            wallBoxItemSelected(item, itemDetailOption.id)
        }
        updateNextButtonEnabled()
    }

    /**
     * This function defines the visibility of the week day item in the third stage
     */
    private fun wallBoxItemSelected(item: CharacterizationItem, walBoxValue: String) {
        val weekLoadingDayDetail =
            item.itemDetails.firstOrNull { it.type == CharacterizationItemDetailType.WEEK_LOADING_DAYS }
        weekLoadingDayDetail?.let {
            // Any answer other than "true" hides the detail; its isFilled value is left as it was.
            it.isVisible = (walBoxValue == "true")
        }
    }

    /**
     * This function defines by enabling the item selection
     */
    fun onItemSelected(
        section: CharacterizationSection,
        item: CharacterizationItem
    ) {
        /**
         * Prevent clicks on Solar Panels item
         */
        if (item.id == "solarPanels") {
            // Taps on solarPanels are ignored, so its selection is never changed by this handler.
            return
        }

        if (section.isMultiSelect) {
            multiSelectItem(item)
        } else {
            selectItem(section, item)
        }
        // Runs for both selection modes, after the item flags have changed.
        validateSectionFill(section)
    }

    /**
     * This function validates the section fill
     */
    private fun validateSectionFill(selectedSection: CharacterizationSection) {
        // On the second stage, sections' isFilled flags are never touched; only the count of
        // selected items matters.
        if (state.value.currentScreen == CharacterizationScreen.SecondStage) {
            updateNextButtonEnabled()
            return
        }

        // On other screens a section is marked filled on its first tap and is never unmarked here,
        // even if a multi-select tap deselects every item.
        if (selectedSection.isFilled) {
            return
        }
        selectedSection.isFilled = true
        updateNextButtonEnabled()
    }

    /**
     * This selects the item
     */
    private fun selectItem(
        selectedSection: CharacterizationSection,
        selectedItem: CharacterizationItem
    ) {
        // Tapping the item that is already selected does nothing, so a single-select section can't
        // be emptied.
        if (selectedItem.isSelected) {
            return
        }
        selectedSection.items.forEach { it.isSelected = false }
        selectedItem.isSelected = true
    }

    /**
     * This item defines by reversing the item selection, if item is selected then it will not be selected and vice-versa
     */
    private fun multiSelectItem(selectedItem: CharacterizationItem) {
        selectedItem.isSelected = !selectedItem.isSelected
    }

    /**
     * This function saves the characterization
     */
    fun save() {
        // Set before the conversion; it is cleared only after the save use case returns.
        _state.value = _state.value.copy(isLoading = true)

        // The custom adapter factory takes part in both toJson and fromJson below.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(SupportedValueTypeAdapterFactory())
            .create()

        // The return values are not used; what gets submitted is houseCharacterizationDto after
        // these calls.
        houseCharacterizationDto.convertFirstStage(_state.value.firstStageSections)

        houseCharacterizationDto.convertSecondStage(_state.value.secondStageSections)

        launch {
            val jsonString = gson.toJson(houseCharacterizationDto)
            // Converting through a JSON string gives the JsonObject that the save use case
            // accepts.
            val json = gson.fromJson(jsonString, JsonObject::class.java)
            val isSuccess = useCaseSaveHouseCharacterization.execute(houseId, json)

            _state.value = _state.value.copy(isLoading = false)
            handleSaveResult(isSuccess)
        }
    }

    private fun showErrorMessage() {
        viewModelScope.launch {
            _showError.emit(true)
        }
    }

    private fun handleSaveResult(isSuccess: Boolean?) {
        // A null result counts as a failure and shows the error.
        if (isSuccess == true) {
            navigator.saveSuccess()
        } else {
            showErrorMessage()
        }
    }

    /**
     * This function defines the sections of third stage
     */
    fun getThirdStageSections(): List<CharacterizationSection> {
        // Keeps only the second-stage sections with at least one selected item that has details,
        // such as solarPanels; each kept section still holds all of its items.
        return state.value.secondStageSections.filter { section ->
            section.items.any { it.isSelected && it.itemDetails.isNotEmpty() }
        }
    }

    /**
     * This function defines the item detail number
     */
    fun onItemValueChanged(
        itemDetail: CharacterizationItemDetail,
        value: String
    ) {
        // Dots are removed before parsing, so "1.500" becomes 1500; empty or non-numeric text
        // gives null and clears the number below.
        val number = value.replace(".", "").toIntOrNull()
        if (number != null) {
            if (itemDetail.type == CharacterizationItemDetailType.POWER) {
                // Example: 12000 returns early, so the stored number and the button state stay
                // unchanged.
                if (number > 9999)
                    return
                itemDetail.number = number
            }
            // For detail types other than these two, a parsed number is not stored, but the button
            // is still re-evaluated.
            if (itemDetail.type == CharacterizationItemDetailType.SOLAR_PANELS_NUMBER) {
                if (number > 98)
                    return
                itemDetail.number = number
            }
            updateNextButtonEnabled()
            return
        }
        // Unparseable text clears the number on any detail type.
        itemDetail.number = null
        updateNextButtonEnabled()
    }

    private fun sendAction(actionType: ActionType) {
        val action = createAction(actionType)
        launch {
            val isSuccess =
                useCaseSendActions.execute(action.houseId, action.createBody())
            // A failed send is only logged; the flow goes on.
            if (!isSuccess) {
                Timber.e("An error occurred sending the Action: ${action.action.value}")
            }
        }
    }

    private fun createAction(actionType: ActionType): Action {
        // Falls back to an empty string when there is no default house or provider.
        val serviceProvider = houseManager.getDefaultHouse()?.serviceProvider ?: ""
        return Action(houseId, actionType, serviceProvider)
    }

    private fun sendExitAction() {
        when (state.value.currentScreen) {
            // Leaving the intro screen sends no action.
            CharacterizationScreen.Start -> { }
            CharacterizationScreen.FirstStage -> sendAction(ActionType.HOUSE_CHARACTERIZATION_ABANDON_STEP1)
            CharacterizationScreen.SecondStage -> sendAction(ActionType.HOUSE_CHARACTERIZATION_ABANDON_STEP2)
            CharacterizationScreen.ThirdStage -> sendAction(ActionType.HOUSE_CHARACTERIZATION_ABANDON_STEP3)
        }
    }

    /**
     * Reads houseId through createAction, so setHouseId must have run before this is called.
     */
    fun sendStartAction() {
        sendAction(ActionType.HOUSE_CHARACTERIZATION_START)
    }
}
