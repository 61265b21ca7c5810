/*
 * Draws the electric-green indicator of a tab row under the tab whose index is stored in the
 * shared recommendation state.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationState

internal class TabIndicatorLambda(
    private val state: ConsumptionRecommendationState
) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // state.tabIndex must lie in 0 until tabPositions.size, or the lookup throws
        // IndexOutOfBoundsException; with two tabs, a tabIndex of 2 fails.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[state.tabIndex]),
            color = electricGreen
        )
    }
}
