/*
 * Draws the profile screen from the profile view model's current state. Edit, logout and house
 * taps go to the matching activity handlers, and the activity is passed in as context.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.compose.runtime.Composable
import pt.edp.solar.presentation.feature.profile.ui.ProfileScreen

class DashboardActivityProfileContent(private val activity: DashboardActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val profileState = activity.mProfileViewModel.state.value
        ProfileScreen(
            state = profileState,
            onClickEdit = { activity.onClickProfileEdit() },
            onClickLogout = { activity.onClickProfileLogout() },
            onClickHouse = { house -> activity.onClickProfileHouse(house) },
            context = activity
        )
    }
}
