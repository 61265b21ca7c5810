/*
 * Callbacks the profile view model uses to drive its screen: language changes, scrolling, alert
 * refresh and display, user lists and their load error, progress, and authorization errors.
 */
package pt.edp.solar.presentation.feature.profile

import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface ProfileNavigator : BaseNavigator {
    fun setLanguage(lang: String)

    fun scrollIfNeeded()

    fun refreshAlerts()

    fun loadHouseAlert(data: HouseAlertsDTO)

    /**
     * Entries here may be null, while loadList takes non-null HouseUserViewAdapter items.
     */
    fun loadUsers(data: List<HouseUserDTO?>)

    fun loadList(list: List<HouseUserViewAdapter>)

    fun errorLoadingUsers()

    fun showProgress(show: Boolean)

    fun showAuthorizationUpdateError()
}
