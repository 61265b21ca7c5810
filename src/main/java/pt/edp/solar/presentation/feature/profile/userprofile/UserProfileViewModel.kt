/*
 * Backs a user profile screen: it saves the user's name and language, saves the notification
 * preferences for one house, sends action events, and turns a house characterization into Compose
 * state for display. Results and progress go back to the screen through the navigator:
 * showProgress, finishWithSave, errorOnSave and openUrl. The lateinit house and use-case fields
 * are filled in from outside, and must be set before any method that reads them runs. Loading the
 * characterization first records whether the house is characterized, then fetches the data and
 * spreads it across four observable values.
 */
package pt.edp.solar.presentation.feature.profile.userprofile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserHouseInputModelDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoInputModelDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedCharacterizationDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.house.CharacterizationItems
import pt.edp.solar.presentation.feature.profile.HouseUserViewAdapter

import timber.log.Timber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    houseManager: HouseManager,
    private val accountManager: AccountManagerProtocol
) : BaseViewModel<UserProfileNavigator>(houseManager) {


    private var editingMe: Boolean = false
    /**
     * Read by sendAction and loadCharacterizationInfo; if it was never assigned, those reads throw
     * UninitializedPropertyAccessException.
     */
    lateinit var house: HouseDTO

    private var user: HouseUserViewAdapter? = null
    private var fullName: String = ""

    private var houseAccess: HouseAccess? = null
    private var isAdmin: Boolean = false

    /**
     * Starts as empty text and is replaced only after a characterization load succeeds in reaching
     * handleHouseCharacterizationData.
     */
    private val _houseType = mutableStateOf<UiText>(UiText.StringValue(""))
    val houseType: State<UiText> = _houseType

    private val _houseUsage = mutableStateOf<UiText>(UiText.StringValue(""))
    val houseUsage: State<UiText> = _houseUsage

    private val _houseOccupants = mutableIntStateOf(0)
    val houseOccupants: State<Int> = _houseOccupants

    private val _equipmentQty = mutableIntStateOf(0)
    val equipmentQty: State<Int> = _equipmentQty

    /**
     * Null means not yet known; loadCharacterizationInfo sets it to true or false before any
     * fetch.
     */
    private val _isHouseCharacterized = mutableStateOf<Boolean?>(null)
    val isHouseCharacterized: State<Boolean?> = _isHouseCharacterized

    /**
     * Stays false until loadHouseClassification is called.
     */
    private val _isCharacterizationCompatible = mutableStateOf(false)
    val isCharacterizationCompatible: State<Boolean> = _isCharacterizationCompatible

    /**
     * Assigned from outside instead of through the constructor, so each must be set before the
     * method that uses it is called.
     */
    lateinit var useCaseUpdateUser: UseCaseUpdateUser
    lateinit var useCaseUpdateUserHouse: UseCaseUpdateUserHouse
    lateinit var useCaseDeleteUserFromHouse: UseCaseDeleteUserFromHouse
    lateinit var useCaseGetHouseAccess: UseCaseGetHouseAccess

    lateinit var useCaseGetHouseCharacterization: UseCaseGetHouseCharacterization
    lateinit var useCaseSendActions: UseCaseSendActions

    /**
     * Builds the update DTO up front and runs the remote update in a coroutine, hiding progress in
     * both branches so the spinner never stays on.
     */
    fun saveUser(firstName: String, lastName: String, language: String) {

        val user = UserInfoInputModelDTO().apply {
            this.firstName = firstName
            this.lastName = lastName
            this.languageCode = language
        }
        // For example, "Ana" and "Silva" become "Ana Silva", which is written into the cached
        // account user only after a successful save.
        fullName = "%s %s".format(firstName, lastName)

        launch {

            val saved = useCaseUpdateUser.execute(user)
            if (saved) {
                val currentUser = accountManager.user
                currentUser?.name = fullName
                currentUser?.languageCode = user.languageCode
                // The name and language are changed on the cached object, which is then passed
                // back through the user property only when one exists.
                if (currentUser != null) {
                    accountManager.user = currentUser
                }
                navigator.showProgress(false)
                navigator.finishWithSave()
            } else {
                navigator.showProgress(false)
                navigator.errorOnSave()
            }
        }
    }

    /**
     * Shows progress before building the DTO and hides it once execute returns, whatever the
     * outcome; the email comes from the cached account user and is null if there is none.
     */
    fun saveHouseNotifications(
        houseId: String,
        receiveReport: Boolean,
        receiveEmail: Boolean,
        receivePush: Boolean,
        receiveMarketing: Boolean,
        role: String
    ) {
        navigator.showProgress(true)
        val house = UserHouseInputModelDTO().apply {
            this.houseId = houseId
            this.email = accountManager.user?.email
            this.receiveReport = receiveReport
            this.receiveEmail = receiveEmail
            this.receivePush = receivePush
            this.receiveMarketing = receiveMarketing
            this.permissionRole = role
        }

        launch {
            useCaseUpdateUserHouse.execute(house)
            navigator.showProgress(false)
        }
    }

    /**
     * Builds the action from the current house's id and service provider; a failed send is only
     * logged and nothing reaches the navigator.
     */
    fun sendAction(type: ActionType) {
        val actionBody = Action(house.houseId, type, house.serviceProvider)
        launch {
            val result = useCaseSendActions.execute(actionBody.houseId, actionBody.createBody())
            if (!result) {
                Timber.e("An error occurred sending the Action: ${actionBody.action.value}")
            }
        }
    }

    /**
     * The flag is published before the early return, so the screen can react even when no fetch
     * happens for an uncharacterized house.
     */
    fun loadCharacterizationInfo(isHouseCharacterized: Boolean) {
        _isHouseCharacterized.value = isHouseCharacterized
        if (!isHouseCharacterized) return

        launch {
            val result = useCaseGetHouseCharacterization.execute(
                house.houseId
            )
            handleHouseCharacterizationData(result)
        }
    }

    private fun handleHouseCharacterizationData(houseCharacterizationDto: HouseCharacterizationDTO) {
        updateHouseType(houseCharacterizationDto)
        updateHouseUsage(houseCharacterizationDto)
        updateHouseOccupants(houseCharacterizationDto)
        updateEquipmentQty(houseCharacterizationDto)
    }

    /**
     * Flattens the values of every characterization entry and counts those whose exists is exactly
     * true. For example, entries holding [true, null] and [true, false] give 2.
     */
    private fun updateEquipmentQty(houseCharacterizationDto: HouseCharacterizationDTO) {
        _equipmentQty.intValue = houseCharacterizationDto.supportedCharacterizationDTO.flatMap { dto ->
            dto.supportedValueDTOS
        }.count { valueDto ->
            valueDto.exists == true
        }
    }

    private fun updateHouseOccupants(houseCharacterizationDto: HouseCharacterizationDTO) {
        val occupants = getCharacterizationOccupants(
            houseCharacterizationDto
        )
        _houseOccupants.intValue = occupants
    }

    /**
     * Uses the first entry coded numOccupants and the number on its first value; a missing entry,
     * value or number yields 0.
     */
    private fun getCharacterizationOccupants(houseCharacterizationDto: HouseCharacterizationDTO): Int {
        val numOccupants = houseCharacterizationDto.supportedCharacterizationDTO.firstOrNull { dto ->
            dto.characterizationCode == "numOccupants"
        }

        return numOccupants?.supportedValueDTOS?.firstOrNull()?.numberDTO?.value ?: 0
    }

    private fun updateHouseUsage(houseCharacterizationDto: HouseCharacterizationDTO) {
        _houseUsage.value = getCharacterizationValue(
            houseCharacterizationDto,
            "propertyUsage"
        )
    }

    /**
     * Takes the first entry with the given code and the string on its first value, treating a
     * missing one as empty. "seasonal" maps to its own string resource; any other value goes
     * through CharacterizationItems. When no resource id is found, the result is empty text.
     */
    private fun getCharacterizationValue(
        houseCharacterizationDto: HouseCharacterizationDTO,
        characterizationCode: String
    ): UiText {
        val characterizationDTO = houseCharacterizationDto.supportedCharacterizationDTO.firstOrNull { dto: SupportedCharacterizationDTO ->
            dto.characterizationCode == characterizationCode
        }
        val value = characterizationDTO?.supportedValueDTOS?.firstOrNull()?.value ?: ""

        // Seasonal usage has its own label instead of a characterization item
        val resourceId = if (value == "seasonal") {
            R.string.hc_edit_banner_seasonal
        } else {
            CharacterizationItems.getItem(value)?.text
        }

        return if (resourceId != null) {
            UiText.StringResource(resourceId)
        } else {
            UiText.StringValue("")
        }
    }

    private fun updateHouseType(houseCharacterizationDto: HouseCharacterizationDTO) {
        _houseType.value = getCharacterizationValue(
            houseCharacterizationDto,
            "propertyType"
        )
    }

    /**
     * Fetches again whatever flag was passed earlier, and also sets isHouseCharacterized to true.
     */
    fun reloadCharacterizationInfo() {
        loadCharacterizationInfo(true)
    }

    /**
     * Only the exact string "B2C" enables compatibility; null or any other value gives false.
     */
    fun loadHouseClassification(houseClassification: String?) {
        _isCharacterizationCompatible.value = houseClassification == "B2C"
    }

    /**
     * "ES" selects the first recovery address, and every other provider value, including unknown
     * ones, gets the second.
     */
    fun changePassword(serviceProvider: String) {
        val url = if (serviceProvider == "ES") {
            "https://login.provider-es.example/recuperar-password?app=client"
        } else {
            "https://login.provider-pt.example/recuperar-password?app=client"
        }
        navigator.openUrl(url)
    }

}
