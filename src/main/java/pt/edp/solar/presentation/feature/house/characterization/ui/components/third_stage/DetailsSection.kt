/*
 * Renders one characterization section as a title followed by a spaced column of its items. Only
 * items that are selected and have at least one detail are shown, and each is drawn by
 * DetailsSectionItem. The filtered list is cached with remember keyed on the section, so the
 * filter runs again only when the section argument differs from the previous key. Each item's
 * option-selection callback gets its owning item added before it reaches the caller, while value
 * changes pass straight through.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection

@Composable
fun DetailsSection(
    modifier: Modifier = Modifier,
    section: CharacterizationSection,
    onItemSelected: (
        item: CharacterizationItem,
        itemDetail: CharacterizationItemDetail,
        itemDetailOption: CharacterizationItemDetailOption
    ) -> Unit,
    onItemValueChanged: (
        itemDetail: CharacterizationItemDetail,
        value: String
    ) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        //Section title
        Text(
            text = stringResource(section.text),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = typography.h3.copy(color = seaweedGreen1)
        )

        //Section items
        val sectionItems = remember(section) {
            // Filtering happens before layout, so an unselected item or one with an empty
            // itemDetails list produces no row at all, not an empty one.
            section.items.filter { item ->
                itemValidation(item)
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each lambda captures its own item, so DetailsSectionItem only reports the detail and
            // option, and the caller still receives all three.
            sectionItems.forEach { item ->
                DetailsSectionItem(
                    item = item,
                    onItemSelected = { itemDetail, itemDetailOption ->
                        onItemSelected(item, itemDetail, itemDetailOption)
                    },
                    onItemValueChanged = onItemValueChanged
                )
            }
        }
    }
}

/**
 * Both conditions must hold: a selected item with no details is hidden, and so is an unselected
 * item that has details.
 */
private fun itemValidation(item: CharacterizationItem) = item.isSelected && item.itemDetails.isNotEmpty()
