/*
 * Describes one bottom bar entry: route decides selection, and the observable badgeNumber drives
 * its badge count.
 */
package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.runtime.MutableState
import pt.edp.solar.core.presentation.ui.res.UiText

interface SolarDestination {
    val route: String
    val label: UiText
    val selectedIcon: Int
    val unselectedIcon: Int
    val badgeNumber: MutableState<Int>
}
