/*
 * Renders a quantity picker: a label above a horizontally scrolling row of number cards, one per
 * detail option, in list order. Selection is not held here. Each card's highlight comes from the
 * option's isSelected, and a tap only reports the option to onItemSelected, so the caller must
 * supply an updated list for the highlight to change.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SelectableNumberCard
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption

@Composable
fun NumberDetail(
    modifier: Modifier = Modifier,
    items: List<CharacterizationItemDetailOption>,
    onItemSelected: (CharacterizationItemDetailOption) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(end = 16.dp),
            style = typography.body1.copy(seaweedGreen1),
            text = stringResource(R.string.hc_quantity)
        )

        Spacer(modifier = Modifier.size(12.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cards keep the order of items. An option whose number is 99 is labelled from its
            // position rather than its value, so at index 4 it reads "+4".
            itemsIndexed(items) { index, item ->
                SelectableNumberCard(
                    backgroundColor = white,
                    // 99 marks the open-ended "more than" option
                    text = if (item.number == 99)
                        "+$index"
                    else item.number.toString(),
                    selected = item.isSelected,
                    onClick = { onItemSelected(item) },
                )
            }
            // This trailing 16dp spacer follows the last card, and spacedBy also puts its 8dp gap
            // before it, so the row ends with 24dp of space.
            item {
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    }
}
