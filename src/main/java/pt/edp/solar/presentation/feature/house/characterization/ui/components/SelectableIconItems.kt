/*
 * Lays out characterization items as a grid of tappable icon cards, three per row, and reports
 * which one was tapped. SelectableIconItems works out each card's size from the screen width and
 * places the cards in a FlowRow. Each card is drawn by the private SelectableIconCard from the
 * item's icon, label and selected flag. The grid holds no selection state: it only shows
 * item.isSelected and hands the tapped item to onItemSelected, so the caller must supply an
 * updated list for the highlight to move.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectableIconItems(
    items: List<CharacterizationItem>,
    onItemSelected: (CharacterizationItem) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Card side length so that three cards fit in a row
    val size = (configuration.screenWidthDp.dp - 75.dp) / 3

    // maxItemsInEachRow forces a new row after three cards, even when a wider card would leave
    // room for a fourth.
    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
        maxItemsInEachRow = 3,
    ) {
        // Each item's callback captures that item, so the caller receives the item exactly as it
        // was passed in, with its current isSelected value.
        items.forEach { item ->
            SelectableIconCard(
                modifier = Modifier
                    .padding(6.dp)
                    .size(size),
                painter = painterResource(item.icon),
                text = stringResource(item.text),
                selected = item.isSelected,
                onClick = {
                    onItemSelected(item)
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SelectableIconCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Only selected cards get a border, a 2 dp electricGreen stroke; unselected cards have none,
    // so the border is the only visual sign of selection.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.medium,
        backgroundColor = neutral9,
        border = if (selected) BorderStroke(2.dp, electricGreen) else null,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the icon the column height that the text leaves over, and sizeIn
            // keeps it to 60 dp at most in each direction.
            Icon(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(maxWidth = 60.dp, maxHeight = 60.dp),
                painter = painter,
                tint = seaweedGreen1,
                contentDescription = "item icon"
            )
            // fillMaxWidth lets TextAlign.Center centre the label across the card's full inner
            // width.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                style = typography.button.copy(color = seaweedGreen1, fontSize = 9.sp),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun SelectableIconPreview() {
    // Five items are more than one row holds, so the preview shows the grid wrapping onto a second
    // row.
    val houses = CharacterizationSection(
        id = "propertyType",
        text = R.string.hc_property_type,
        isMultiSelect = false,
        isFilled = false,
        type = CharacterizationSectionType.ICON_ITEM,
        items = listOf(
            CharacterizationItem(
                id = "apartment",
                text = R.string.hc_apartment,
                icon = R.drawable.ic_hc_apartment
            ),
            CharacterizationItem(
                id = "house",
                text = R.string.hc_house,
                icon = R.drawable.ic_hc_house
            ),
            CharacterizationItem(
                id = "apartment",
                text = R.string.hc_apartment,
                icon = R.drawable.ic_hc_apartment
            ),
            CharacterizationItem(
                id = "apartment",
                text = R.string.hc_apartment,
                icon = R.drawable.ic_hc_apartment
            ),
            CharacterizationItem(
                id = "electricThermoConverters",
                sectionId = "spaceHeatingAppliances",
                text = R.string.hc_electric_thermo_converters,
                icon = R.drawable.ic_hc_electric_thermo_converters
            ),
        ),
    )

    SolarTheme {
        // The preview passes the section as a lambda rather than as a plain value.
        SelectableSection(
            section = { houses },
            onItemSelected = {}
        )
    }
}
