/*
 * Renders one house-characterization item as a card: a header row with the item's icon and label,
 * followed by an indented editor for each visible detail. The composable keeps no state of its
 * own. It reads everything from the CharacterizationItem it receives and hands both callbacks
 * unchanged to every ItemDetail, so selections and typed values go back to the caller. The caller
 * must pass in an updated item for the screen to change. A preview builds a fireplace item with
 * four energy-source options to show the layout.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.black
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType

/**
 * onItemSelected reports the detail and the option that was picked, and onItemValueChanged reports
 * the detail and the new text; neither is called here directly.
 */
@Composable
fun DetailsSectionItem(
    item: CharacterizationItem,
    onItemSelected: (CharacterizationItemDetail, CharacterizationItemDetailOption) -> Unit,
    onItemValueChanged: (CharacterizationItemDetail, String) -> Unit,
) {
    Surface(color = neutral9) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row has start, top and end padding but no bottom padding, so the first detail
            // sits directly under the header.
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(23.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = item.icon),
                    contentDescription = "item icon",
                    modifier = Modifier.size(60.dp),
                    tint = seaweedGreen1,
                )
                Text(
                    text = stringResource(id = item.text),
                    style = typography.h3.copy(color = black, fontSize = 16.sp),
                )
            }

            // Details are drawn in list order, and any detail whose isVisible is false is skipped;
            // if itemDetails is empty, only the header row appears.
            item.itemDetails.forEach { detail ->
                if (detail.isVisible) {
                    // The 99.dp start inset is the header's 16.dp padding plus the 60.dp icon plus
                    // the 23.dp row spacing (16 + 60 + 23 = 99), which lines the details up with
                    // the label text instead of the icon.
                    ItemDetail(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 99.dp),
                        itemDetail = detail,
                        onItemSelected = onItemSelected,
                        onItemValueChanged = onItemValueChanged,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun DetailsSectionItemPreview() {
    // This sample item has a single energy-source detail with four options, enough to show one
    // indented detail under the header.
    val item = CharacterizationItem(
        id = "fireplace",
        sectionId = "spaceHeatingAppliances",
        text = R.string.hc_fireplace,
        icon = R.drawable.ic_hc_fireplace,
        itemDetails = listOf(
            CharacterizationItemDetail(
                type = CharacterizationItemDetailType.ENERGY_SOURCE,
                itemDetailOptions = listOf(
                    CharacterizationItemDetailOption(
                        id = "biomass",
                        text = R.string.hc_biomass,
                    ),
                    CharacterizationItemDetailOption(
                        id = "electric",
                        text = R.string.hc_electric,
                    ),
                    CharacterizationItemDetailOption(
                        id = "hybrid",
                        text = R.string.hc_hybrid,
                    ),
                    CharacterizationItemDetailOption(
                        id = "LP gas",
                        text = R.string.hc_lp_gas,
                    ),
                ),
            ),
        ),
    )
    // The preview is wrapped in the app theme on a white surface, so it renders outside a running
    // screen.
    SolarTheme {
        Surface(
            color = Color.White,
        ) {
            // The callbacks are no-ops, so picking an option in the preview changes nothing.
            DetailsSectionItem(
                item = item,
                onItemSelected = { _, _ -> },
                onItemValueChanged = { _, _ -> },
            )
        }
    }
}
