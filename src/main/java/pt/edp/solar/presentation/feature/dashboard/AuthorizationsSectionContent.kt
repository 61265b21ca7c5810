/*
 * Composable wrapper that draws the authorizations section inside a top-aligned column, passing it
 * the profile view model's current authorizations state and sending each user event back out.
 * Know-more clicks go to the activity, link clicks open through the activity's browser service,
 * and checkbox changes go to the profile view model along with the current state.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pt.edp.solar.presentation.feature.house.edit.ui.AuthorizationsSection

internal class AuthorizationsSectionContent(private val activity: EditHouseActivity) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AuthorizationsSection(
                state = activity.mViewModelMyProfile.authorizationsSectionState.value,
                onClickKnowMore = { activity.onClickKnowMore(it) },
                onLinkClicked = { activity.browserService.open(it) },
                onItemCheckedChange = { state, checkBox ->
                    activity.mViewModelMyProfile.onUpdateAuthorization(state, checkBox)
                }
            )
        }
    }
}
