/*
 * Renders a consumption disaggregation card whose content is chosen from the card state.
 * DisaggregationCard renders nothing when showCard is false and otherwise hands off to
 * DisaggregationCardView. That view picks one of three layouts: an empty placeholder card while
 * loading, a link card naming the top consumption category, or a setup card that leads to house
 * characterization. The inverted flag changes colours, corner radius, link font and highlighting,
 * and removes the spacing around the card.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SimpleLinkCard
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.electricGreen1
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.mulishBold
import pt.edp.solar.core.presentation.ui.theme.mulishRegular
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen2
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationCardState

@Composable
fun DisaggregationCard(
    modifier: Modifier = Modifier,
    state: ConsumptionDisaggregationCardState,
    onClickCheckCategories: () -> Unit,
    onClickHouseCharacterization: () -> Unit,
    inverted: Boolean = false,
) {
    // Returning before any composable call means a hidden card adds no spacers or layout to the
    // screen.
    if (!state.showCard) return

    DisaggregationCardView(
        modifier = modifier,
        state = state,
        onClickCheckCategories = onClickCheckCategories,
        onClickHouseCharacterization = onClickHouseCharacterization,
        inverted = inverted
    )
}

@Composable
fun DisaggregationCardView(
    modifier: Modifier,
    state: ConsumptionDisaggregationCardState,
    onClickCheckCategories: () -> Unit,
    onClickHouseCharacterization: () -> Unit,
    inverted: Boolean = false,
) {
    // Only the non-inverted layout gets this 40dp gap above the card and the 16dp gap after it.
    if (!inverted) Spacer(Modifier.size(40.dp))

    // Loading is checked first, so a category already in the state is not shown until loading
    // ends; the placeholder card has an empty content block and keeps only its shape and colour.
    if (state.isLoading) {
        Card(
            modifier = modifier.padding(horizontal = 16.dp),
            shape = RoundedCornerShape(if (inverted) 20.dp else 10.dp),
            backgroundColor = if (inverted) white else neutral9
        ) {
        }
    } else if (state.maxConsumptionCategory != null) {
        // Because the else-if has checked maxConsumptionCategory for null, its stringRes can be
        // read here and inserted into the card text.
        SimpleLinkCard(
            modifier = modifier.padding(horizontal = 16.dp),
            painter = painterResource(R.drawable.ic_consumption_disaggregation),
            iconSize = 50.dp,
            text = annotatedStringResource(
                R.string.disaggregation_card_text,
                stringResource(state.maxConsumptionCategory.stringRes)
            ),
            linkText = annotatedStringResource(R.string.disaggregation_card_link),
            linkTextStyle = linkTextStyle.copy(
                fontSize = 12.sp,
                fontFamily = if (inverted) mulishBold else mulishRegular
            ),
            onClickLink = onClickCheckCategories,
            backgroundColor = if (inverted) white else neutral9,
            highlighted = inverted
        )
    } else {
        // Reached when loading is false and there is no top category; the background stays
        // seaweedGreen2 in both modes, and only the highlight follows inverted.
        SimpleLinkCard(
            modifier = modifier.padding(horizontal = 16.dp),
            painter = painterResource(R.drawable.ic_config_consumption_disaggregation),
            iconSize = 50.dp,
            text = annotatedStringResource(R.string.disaggregation_config_card_text),
            textStyle = typography.body1.copy(color = white),
            linkText = annotatedStringResource(R.string.disaggregation_config_card_link),
            linkTextStyle = linkTextStyle.copy(fontSize = 12.sp, color = electricGreen1),
            onClickLink = onClickHouseCharacterization,
            backgroundColor = seaweedGreen2,
            highlighted = inverted
        )
    }

    if (!inverted) Spacer(Modifier.size(16.dp))
}

@Preview
@Composable
fun DisaggregationCardPreview() {
    // The state is built from positional arguments, so their meaning depends on the parameter
    // order of ConsumptionDisaggregationCardState.
    DisaggregationCard(
        state = ConsumptionDisaggregationCardState(true, false, null),
        onClickCheckCategories = {},
        onClickHouseCharacterization = {}
    )
}
