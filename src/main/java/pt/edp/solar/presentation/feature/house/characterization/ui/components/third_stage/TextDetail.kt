/*
 * Shows a green text label above a horizontally scrolling row of selectable cards, one per detail
 * option. The composable keeps no state: each card's highlight comes from the option's isSelected
 * flag, and a tap only reports the option through onItemSelected. The caller must supply an
 * updated list for the highlight to change.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.components.SelectableTextCard
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption

@Composable
fun TextDetail(
    modifier: Modifier = Modifier,
    items: List<CharacterizationItemDetailOption>,
    text: String,
    onItemSelected: (CharacterizationItemDetailOption) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp end padding keeps wrapped label text from running to the right edge of the
        // column.
        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = text,
            style = typography.body1.copy(
                color = seaweedGreen1
            ),
        )
        Spacer(modifier = Modifier.size(12.dp))
        // Cards are composed lazily as they scroll into view. spacedBy inserts 8dp between every
        // adjacent pair, including before the trailing spacer, so the space after the last card
        // totals 8 + 16 = 24dp.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each card is at least 93dp wide and widens for longer text, while its height is
            // fixed at 82dp. item.text is treated as a string resource id, and the tapped option
            // is passed back unchanged.
            items(items) { item ->
                SelectableTextCard(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 93.dp)
                        .height(82.dp),
                    backgroundColor = white,
                    text = stringResource(item.text),
                    selected = item.isSelected,
                    onClick = { onItemSelected(item) }
                )
            }
            // Trailing space after the last card
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

}
