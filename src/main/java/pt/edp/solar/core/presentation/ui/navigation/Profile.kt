package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * A [SolarDestination] representing the "Profile" screen in the application.
 *
 * @see [SolarDestination]
 */
object Profile : SolarDestination {
    /**
     * The icon to display when the "Profile" screen is selected in the navigation bar.
     */
    override val selectedIcon: Int = R.drawable.ic_solar_profile_filled

    /**
     * The icon to display when the "Profile" screen is not selected in the navigation bar.
     */
    override val unselectedIcon: Int = R.drawable.ic_solar_profile

    /**
     * The navigation route for the "Profile" screen.
     */
    override val route: String = "profile"

    /**
     * The label to display for the "Profile" screen in the navigation bar.
     */
    override val label: UiText.StringResource = UiText.StringResource(R.string.solar_profile)

    /**
     * A badge number associated with the "Profile" screen.
     *
     * Initialized to 0.
     */
    override val badgeNumber: MutableIntState = mutableIntStateOf(0)
}
