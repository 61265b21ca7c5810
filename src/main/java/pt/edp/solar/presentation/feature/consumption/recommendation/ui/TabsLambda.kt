/*
 * Emits one Tab for each entry in state.tabs and marks the one whose position equals
 * state.tabIndex as selected. A click does not change the state here; the tapped index goes to
 * onTabChanged, and the highlight follows only when a state with the new tabIndex is drawn.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationState

internal class TabsLambda(
    private val state: ConsumptionRecommendationState,
    private val onTabChanged: (Int) -> Unit,

    ) {
    @Composable
    operator fun invoke() {
        Content()
    }


    @Composable
    fun Content() {

        // The loop index, not the item, identifies a tab, since it drives both the selected check
        // and the value sent on click.
        state.tabs.forEachIndexed { ind, item ->

            Tab(
                selected = state.tabIndex == ind,
                text = {
                    Text(
                        stringResource(item.title),
                        color = if (state.tabIndex == ind) marineBlue1 else marineBlue4,
                        textAlign = TextAlign.Start,
                        style = typography.h3
                    )
                },
                onClick = {
                    onTabChanged.invoke(ind)
                },
            )
        }

    }
}
