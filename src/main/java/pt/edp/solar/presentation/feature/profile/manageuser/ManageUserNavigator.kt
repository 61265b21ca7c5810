/*
 * Callbacks the manage-user view model calls on its screen: loading and progress indicators,
 * showing the first page for a house, the outcome of adding or deleting a user, and updates to
 * page index, title, description and visible page.
 */
package pt.edp.solar.presentation.feature.profile.manageuser

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface ManageUserNavigator : BaseNavigator {
    fun loading(isLoading: Boolean)

    fun loadFirstFragment(houseDTO: HouseDTO)

    fun save()

    fun showProgress(show: Boolean)

    fun hasAddedTheUser()

    fun errorOnAddUser()

    fun deleteUser()

    fun errorOnDeleteUser()

    fun updatePageIndex(index: String)

    fun updateTitle(title: String)

    fun updateDescription(
        description: String,
        toReplace: String?
    )

    fun showPage(index: Int)
}
