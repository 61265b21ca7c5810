package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * A destination configuration for the Notifications screen.
 */
object Notifications : SolarDestination {
    /**
     * The icon to display when the Notifications destination is selected.
     */

    override val selectedIcon: Int = R.drawable.ic_solar_notifications_bell_filled

    /**
     * The icon to display when the Notifications destination is not selected.
     */
    override val unselectedIcon: Int = R.drawable.ic_solar_notifications_bell

    /**
     * The navigation route for the Notifications screen.
     */
    override val route: String = "notifications"

    /**
     * The label to display for the Notifications destination.
     */
    override val label: UiText.StringResource = UiText.StringResource(R.string.solar_notifications)

    /**
     * The number to display in the badge for the Notifications destination.
     */
    override var badgeNumber: MutableIntState = mutableIntStateOf(0)
}
