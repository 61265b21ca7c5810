/*
 * Adds a user to the default house or removes one from it, and reports progress and the outcome
 * through ManageUserNavigator. Each operation shows progress, runs its use case inside launch, and
 * hides progress. It then calls the success or error callback according to the boolean result.
 */
package pt.edp.solar.presentation.feature.profile.manageuser

import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserHouseInputModelDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class ManageUserViewModel @Inject constructor(
    private val useCaseAddUserHouse: UseCaseAddUserHouse,
    private val useCaseDeleteUserFromHouse: UseCaseDeleteUserFromHouse,
    houseManager: HouseManager
) : BaseViewModel<ManageUserNavigator>(houseManager) {

    /**
     * Read once at construction. When null, initialLoad does nothing and serviceProvider is empty.
     */
    val house: HouseDTO? = houseManager.getDefaultHouse()

    fun initialLoad() {
        house?.let {
            loadPageOneItems()
        }
    }

    private fun loadPageOneItems() {
        navigator.loading(false)
        // The non-null assertion holds only because initialLoad checks house first.
        navigator.loadFirstFragment(house!!)
    }

    val serviceProvider: String
        get() = house?.serviceProvider ?: ""

    fun addUserToHouse(model: UserHouseInputModelDTO) {
        navigator.showProgress(true)
        // Every added user gets all four receive flags set to true, the "User" role and an
        // upper-cased language code, which overrides whatever the caller set.
        model.receiveReport = true
        model.receiveEmail = true
        model.receivePush = true
        model.receiveMarketing = true
        model.permissionRole = "User"
        model.languageCode =
            model.languageCode.uppercase(Locale.getDefault())

        launch {
            val result = useCaseAddUserHouse.execute(model)
            // Progress is hidden before either outcome callback runs.
            navigator.showProgress(false)
            if (result) {
                navigator.hasAddedTheUser()
            } else {
                navigator.errorOnAddUser()
            }
        }
    }

    fun deleteUserFromHouse(houseId: String, email: String) {
        navigator.showProgress(true)
        launch {
            val result: Boolean = useCaseDeleteUserFromHouse.execute(Pair(houseId, email))
            navigator.showProgress(false)
            if (result) {
                navigator.deleteUser()
            } else {
                navigator.errorOnDeleteUser()
            }
        }
    }
}
