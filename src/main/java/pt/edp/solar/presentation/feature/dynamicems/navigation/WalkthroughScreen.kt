/*
 * Describes each walkthrough page as a fixed object carrying its navigation route, illustration,
 * step number, subtitle and bullet texts. The nav host reads these fields to register routes and
 * fill WalkThroughContent, so adding a step means adding an object here and a matching destination
 * there.
 */
package pt.edp.solar.presentation.feature.dynamicems.navigation

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * step is the index shown to the user, while route is the key the nav host matches on; each object
 * sets the two independently.
 */
sealed class WalkthroughScreen(
    val route: String,
    val image: Int,
    val step: Int,
    val subtitle: UiText,
    val bullets: List<UiText>
) {
    object Step1 : WalkthroughScreen(
        route = "dems_walkthrough_step_1",
        image = R.drawable.walkthrough_step_1,
        step = 1,
        subtitle = UiText.StringResource(R.string.dems_walkthrough_title_step1),
        bullets = listOf(
            UiText.StringResource(R.string.dems_walkthrough_bullet_step1_1),
            UiText.StringResource(R.string.dems_walkthrough_bullet_step1_2)
        )
    )

    /**
     * Shares route, image and step with Step1, so it is a content variant of the first page rather
     * than an extra destination; only the subtitle and first bullet use the _es strings, and the
     * second bullet is the same as in Step1.
     */
    object Step1ES : WalkthroughScreen(
        route = "dems_walkthrough_step_1",
        image = R.drawable.walkthrough_step_1,
        step = 1,
        subtitle = UiText.StringResource(R.string.dems_walkthrough_title_step1_es),
        bullets = listOf(
            UiText.StringResource(R.string.dems_walkthrough_bullet_step1_1_es),
            UiText.StringResource(R.string.dems_walkthrough_bullet_step1_2)
        )
    )

    object Step2 : WalkthroughScreen(
        route = "dems_walkthrough_step_2",
        image = R.drawable.walkthrough_step_2,
        step = 2,
        subtitle = UiText.StringResource(R.string.dems_walkthrough_title_step2),
        bullets = listOf(
            UiText.StringResource(R.string.dems_walkthrough_bullet_step2_1),
            UiText.StringResource(R.string.dems_walkthrough_bullet_step2_2)
        )
    )

    /**
     * Steps 3 and 4 list a single bullet each, against two for the earlier steps.
     */
    object Step3 : WalkthroughScreen(
        route = "dems_walkthrough_step_3",
        image = R.drawable.walkthrough_step_3,
        step = 3,
        subtitle = UiText.StringResource(R.string.dems_walkthrough_title_step3),
        bullets = listOf(
            UiText.StringResource(R.string.dems_walkthrough_bullet_step3_1)
        ),
    )

    object Step4 : WalkthroughScreen(
        route = "dems_walkthrough_step_4",
        image = R.drawable.walkthrough_step_4,
        step = 4,
        subtitle = UiText.StringResource(R.string.dems_walkthrough_title_step4),
        bullets = listOf(
            UiText.StringResource(R.string.dems_walkthrough_bullet_step4_1)
        )
    )
}
