/*
 * Builds the navigation graph for a three-stage house characterization flow, with one shared view
 * model behind every destination. Each route first reports its screen to the view model through
 * setScreen and then renders the start, stage or last-stage UI. The UI callbacks either move
 * forward with navigate, step back with popBackStack, or pass selections and values to the view
 * model. Every stage route wraps its content in EnterAnimation so the content slides in
 * horizontally when it first appears.
 */
package pt.edp.solar.presentation.feature.house.characterization.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel
import pt.edp.solar.presentation.feature.house.characterization.ui.LastStageScreen
import pt.edp.solar.presentation.feature.house.characterization.ui.StageScreen
import pt.edp.solar.presentation.feature.house.characterization.ui.StartScreen

/**
 * The three stage screens send their exit button to openExitDialog, while StartScreen sends its
 * exit button to viewModel.onClickExit.
 */
@Composable
fun HouseCharacterizationNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: HouseCharacterizationViewModel,
    openExitDialog: () -> Unit,
) {

    // The start route comes from getStartDestination and must match one of the four routes
    // registered below.
    NavHost(
        navController = navController,
        startDestination = viewModel.getStartDestination(),
        modifier = modifier,
    ) {


        composable(route = CharacterizationScreen.Start.route) {
            val screen = CharacterizationScreen.Start
            // setScreen runs during composition, so it runs again on every recomposition of this
            // destination and not just once when the destination is entered.
            viewModel.setScreen(screen)
            StartScreen(
                onClickExit = { viewModel.onClickExit() },
                onClickStart = {
                    navController.navigate(CharacterizationScreen.FirstStage.route)
                    viewModel.sendStartAction()
                },
            )
        }

        composable(CharacterizationScreen.FirstStage.route) {
            val screen = CharacterizationScreen.FirstStage
            // The sections and the next-enabled flag are read from this single snapshot of the
            // state each time the destination composes.
            val state = viewModel.state.value
            viewModel.setScreen(screen)
            EnterAnimation {
                // The first stage passes no onClickPrevious, unlike the later stages.
                StageScreen(
                    screen = screen,
                    sections = state.firstStageSections,
                    onClickExit = openExitDialog,
                    onItemSelected = { section, item ->
                        viewModel.onItemSelected(
                            section,
                            item
                        )
                    },
                    onClickNext = { navController.navigate(CharacterizationScreen.SecondStage.route) },
                    nextEnabled = state.isNextButtonEnabled
                )
            }
        }

        // This route matches the first stage except that it also gets a previous action.
        composable(CharacterizationScreen.SecondStage.route) {
            val screen = CharacterizationScreen.SecondStage
            val state = viewModel.state.value
            viewModel.setScreen(screen)
            EnterAnimation {
                StageScreen(
                    screen = screen,
                    sections = state.secondStageSections,
                    onClickExit = openExitDialog,
                    onItemSelected = { section, item ->
                        viewModel.onItemSelected(
                            section,
                            item
                        )
                    },
                    onClickNext = { navController.navigate(CharacterizationScreen.ThirdStage.route) },
                    nextEnabled = state.isNextButtonEnabled,
                    onClickPrevious = { navController.popBackStack() }
                )
            }
        }

        composable(CharacterizationScreen.ThirdStage.route) {
            val screen = CharacterizationScreen.ThirdStage
            // Here the state supplies only the save-enabled flag, because the sections come from
            // getThirdStageSections.
            val state = viewModel.state.value
            viewModel.setScreen(screen)
            EnterAnimation {
                LastStageScreen(
                    sections = viewModel.getThirdStageSections(),
                    onClickExit = openExitDialog,
                    onItemSelected = { item, itemDetail, itemDetailOption ->
                        viewModel.onItemSelected(
                            item,
                            itemDetail,
                            itemDetailOption
                        )
                    },
                    onItemValueChanged = { detail, value ->
                        viewModel.onItemValueChanged(detail,value)
                    },
                    onClickSave = viewModel::save,
                    isSaveEnabled = state.isNextButtonEnabled,
                    onClickSecondary = { navController.popBackStack() }
                )
            }
        }
    }
}

/**
 * The remembered transition state starts hidden and targets visible, so the content slides in on
 * its first composition. The exit slide runs only if the target is later set to false, and nothing
 * in this function does that.
 */
@Composable
fun EnterAnimation(content : @Composable AnimatedVisibilityScope.() -> Unit){
    val animState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }

    AnimatedVisibility(
        visibleState = animState,
        enter = slideInHorizontally(),
        exit = slideOutHorizontally(),
        content = content
    )
}
