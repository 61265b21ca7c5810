package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * Configuration for the "Solar Energy" screen.
 */
object Energy : SolarDestination {
    /**
     * The resource ID for the filled icon representing solar energy.
     */
    override val selectedIcon: Int = R.drawable.ic_solar_energy_filled

    /**
     * The resource ID for the outlined icon representing solar energy.
     */
    override val unselectedIcon: Int = R.drawable.ic_solar_energy

    /**
     * The route of the screen.
     */
    override val route: String = "start"

    /**
     * The label for the screen.
     */
    override val label: UiText.StringResource = UiText.StringResource(R.string.solar_energy)

    /**
     * A badge number associated with the screen.
     */
    override val badgeNumber: MutableIntState = mutableIntStateOf(0)
}
