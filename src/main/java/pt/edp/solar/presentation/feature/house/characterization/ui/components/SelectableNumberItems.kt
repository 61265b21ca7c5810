/*
 * Shows the options of a number-type characterization section as a horizontal scrolling row of
 * selectable number cards and hands the tapped item back to the caller. The row never changes
 * selection itself: each card's highlight comes from item.isSelected, so the caller must update
 * the items to move it. The preview builds such a section and renders it through
 * SelectableSection, which routes it here by its type.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SelectableNumberCard
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

@Composable
fun SelectableNumberItems(
    items: List<CharacterizationItem>,
    onItemSelected: (CharacterizationItem) -> Unit,
) {
    LazyRow(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An item whose number is 99 is labelled with a plus sign and its list position instead of
        // its number. In the preview the 99 item sits at index 10, so its card reads "+10". Every
        // other item shows its number as text.
        itemsIndexed(items = items) { index, item ->
            SelectableNumberCard(
                text = if (item.number == 99) "+$index" else item.number.toString(),
                selected = item.isSelected,
                onClick = { onItemSelected.invoke(item) }
            )
        }
        // Extra trailing item: the 8dp gap from spacedBy plus the spacer's own 8dp width leave
        // 16dp after the last card, matching the 16dp start padding.
        item {
            Spacer(Modifier.width(8.dp))
        }
    }
}

@Composable
fun SelectableNumbersPreview() {
    // The eleventh item uses 99, so the preview shows the "+index" label.
    val numbers = CharacterizationSection(
        id = "numOccupants",
        text = R.string.hc_num_occupants,
        isMultiSelect = false,
        isFilled = false,
        type = CharacterizationSectionType.NUMBER_ITEM,
        items = listOf(
            CharacterizationItem("1", number = 1),
            CharacterizationItem("2", number = 2),
            CharacterizationItem("3", number = 3),
            CharacterizationItem("4", number = 4),
            CharacterizationItem("5", number = 5),
            CharacterizationItem("6", number = 6),
            CharacterizationItem("7", number = 7),
            CharacterizationItem("8", number = 8),
            CharacterizationItem("9", number = 9),
            CharacterizationItem("10", number = 10),
            CharacterizationItem("99", number = 99),
        )
    )
    SolarTheme {
        SelectableSection(section = { numbers }, onItemSelected = {})
    }
}
