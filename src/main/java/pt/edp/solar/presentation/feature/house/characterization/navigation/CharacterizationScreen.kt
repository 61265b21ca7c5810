/*
 * Closed set of screens in the characterization flow; through StageScreen, each one carries a
 * navigation route, optional string resource ids for title and description, and a stage number.
 */
package pt.edp.solar.presentation.feature.house.characterization.navigation

import pt.edp.solar.R

/**
 * Because the class is sealed, a when over these screens can be exhaustive without an else branch.
 */
sealed class CharacterizationScreen(
    override val route: String,
    override val title: Int?,
    override val description: Int?,
    override val stage: Int
) : StageScreen {

    /**
     * Start is stage 0 and has neither title nor description, so both stay null; stages 1 to 3 use
     * string resources.
     */
    data object Start : CharacterizationScreen(
        route = "house_characterization_start",
        title = null,
        description = null,
        stage = 0
    )

    data object FirstStage : CharacterizationScreen(
        route = "house_characterization_first_stage",
        title = R.string.hc_stage_1_tag,
        description = R.string.hc_stage_1_title,
        stage = 1
    )

    data object SecondStage : CharacterizationScreen(
        route = "house_characterization_second_stage",
        title = R.string.hc_stage_2_tag,
        description = R.string.hc_stage_2_title,
        stage = 2
    )

    data object ThirdStage : CharacterizationScreen(
        route = "house_characterization_third_stage",
        title = R.string.hc_stage_3_tag,
        description = R.string.hc_stage_3_title,
        stage = 3
    )
}
