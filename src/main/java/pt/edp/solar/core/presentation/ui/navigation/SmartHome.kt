package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * A [SolarDestination] representing the "Smart Home" screen in the application.
 *
 * @see [SolarDestination]
 */
object SmartHome : SolarDestination {
    /**
     * The resource ID of the icon to display when the "Smart Home" screen is selected.
     */
    override val selectedIcon: Int = R.drawable.ic_solar_smart_home_filled

    /**
     * The resource ID of the icon to display when the "Smart Home" screen is not selected.
     */
    override val unselectedIcon: Int = R.drawable.ic_solar_smart_home

    /**
     * The route associated with the "Smart Home" screen for navigation purposes.
     */
    override val route: String = "smart_home"

    /**
     * The label to display for the "Smart Home" screen in the navigation bar.
     */
    override val label: UiText.StringResource = UiText.StringResource(R.string.smart_home)

    /**
     * A badge number to be displayed on the "Smart Home" screen in the navigation bar.
     * Initialized to 0.
     */
    override val badgeNumber: MutableIntState = mutableIntStateOf(0)
}
