/*
 * Contract shared by the flow's screens: a route, nullable resource ids and a stage number.
 */
package pt.edp.solar.presentation.feature.house.characterization.navigation

interface StageScreen {
    val route: String
    val title: Int?
    val description: Int?

    val stage: Int
}
