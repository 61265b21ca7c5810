/*
 * Renders one characterization section as a 16sp title followed by a row of its options, picking
 * the row composable from the section's type. The section arrives as a lambda that is invoked
 * again at each read, so the title, type and items are each read through a separate call.
 * Selection events pass straight through to onItemSelected and are not handled here.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.black
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

@Composable
fun SelectableSection(
    modifier: Modifier = Modifier,
    section: () -> CharacterizationSection,
    onItemSelected: (CharacterizationItem) -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(section().text),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = typography.h3.copy(
                color = black,
                fontSize = 16.sp
            ),
        )
        Spacer(Modifier.size(18.dp))
        // Each section type maps to exactly one row composable, and all three get the same items
        // and callback. A new type needs its own branch here before its options can be displayed.
        when (section().type) {
            CharacterizationSectionType.ICON_ITEM -> {
                SelectableIconItems(items = section().items, onItemSelected = onItemSelected)
            }

            CharacterizationSectionType.NUMBER_ITEM -> {
                SelectableNumberItems(items = section().items, onItemSelected = onItemSelected)
            }

            CharacterizationSectionType.TEXT_ITEM -> {
                SelectableTextItems(items = section().items, onItemSelected = onItemSelected)
            }
        }
    }
}
