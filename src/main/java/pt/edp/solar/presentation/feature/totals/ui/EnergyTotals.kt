/*
 * Shows a list of energy totals states as a horizontally swipeable row of cards, one page per list
 * entry, on a neutral9 surface. Each page takes the state at its index and resolves its UiText
 * fields into plain or annotated strings for EnergyCard.
 */
package pt.edp.solar.presentation.feature.totals.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.components.EnergyCard
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.presentation.feature.totals.EnergyTotalsState

@Composable
fun EnergyTotals(
    modifier: Modifier = Modifier,
    energyTotalsStates: List<EnergyTotalsState>,
) {
    // The count is given as a lambda, so the pager reads the size of the list it is given; an
    // empty list gives zero pages, and the page content is then never called.
    val pagerState = rememberPagerState(
        pageCount = { energyTotalsStates.count() }
    )

    Surface(
        modifier = modifier,
        color = neutral9,
    ) {
        // The 88dp end padding, much wider than the 16dp start, keeps part of the next card
        // visible beside the current one.
        HorizontalPager(
            modifier = Modifier.padding(top = 16.dp, bottom = 40.dp),
            state = pagerState,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 88.dp,
            ),
            pageSpacing = 8.dp,
        ) { page ->
            val energyTotalsState = energyTotalsStates[page]
            // painterResource requires iconResId to be a drawable resource id.
            EnergyCard(
                title = energyTotalsState.title.asString(),
                month = energyTotalsState.currentMonth.asString(),
                accumulatedEnergy = energyTotalsState.consumption.asAnnotatedString(),
                icon = painterResource(id = energyTotalsState.iconResId),
                bottomText = energyTotalsState.bottomInfo.asAnnotatedString(),
            )
        }
    }
}
