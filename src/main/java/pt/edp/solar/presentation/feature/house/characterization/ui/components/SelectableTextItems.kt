/*
 * Shows a horizontally scrolling row of selectable text cards, one for each characterization item,
 * and reports taps to the caller through a callback. The preview builds a sample section and
 * renders it inside the app theme.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SelectableTextCard
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

/**
 * Holds no selection state of its own: each card's selected flag is read from item.isSelected. A
 * tap only shows up once the caller updates the list and recomposition happens.
 */
@Composable
fun SelectableTextItems(
    items: List<CharacterizationItem>,
    onItemSelected: (CharacterizationItem) -> Unit
) {
    LazyRow(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item's text is a string resource id that is resolved during composition. Cards are
        // at least 93 dp wide, so short labels still give an even tap target.
        items(items) { characterizationItem ->
            SelectableTextCard(
                modifier = Modifier
                    .defaultMinSize(minWidth = 93.dp),
                text = stringResource(characterizationItem.text),
                onClick = {
                    onItemSelected(characterizationItem)
                },
                selected = characterizationItem.isSelected
            )
        }

        // Add a last invisible item to properly pad the end
        item {
            // The spacer has no content of its own. Its 8 dp end padding plus the 8 dp arrangement
            // gap leaves 16 dp after the last card. This matches the 16 dp start padding, and it
            // lies inside the scrolling content.
            Spacer(modifier = Modifier.padding(end = 8.dp))
        }
    }
}

@Preview
@Composable
fun SelectableTextPreview() {
    // Sample section with seven TEXT_ITEM entries, each built from a value string and a label
    // resource.
    val propertyAge = CharacterizationSection(
        "propertyAge",
        R.string.hc_property_age,
        false,
        false,
        CharacterizationSectionType.TEXT_ITEM,
        listOf(
            CharacterizationItem("<= 1970", text = R.string.hc_age_1970),
            CharacterizationItem("1971 to 1980", text = R.string.hc_age_1971),
            CharacterizationItem("1981 to 1990", text = R.string.hc_age_1981),
            CharacterizationItem("1991 to 2000", text = R.string.hc_age_1991),
            CharacterizationItem("2001 to 2010", text = R.string.hc_age_2001),
            CharacterizationItem("2011 to 2020", text = R.string.hc_age_2011),
            CharacterizationItem(">= 2021", text = R.string.hc_age_2021)
        )
    )
    SolarTheme {
        // The callback does nothing, so tapping a card in the preview never changes its selection.
        SelectableSection(
            section = { propertyAge },
            onItemSelected = {}
        )
    }
}
