/*
 * Renders one labelled number input for a characterization item: a caption, a narrow outlined
 * field showing the item's number, and the item's unit label. The field keeps no text of its own.
 * It shows item.number and hands each edit, with the item, to onItemValueChanged, so typed text
 * appears only once the caller supplies an item with an updated number.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.black
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail

/**
 * The text parameter is the caption above the field, not the field's value.
 */
@Composable
fun NumberTextDetail(
    modifier: Modifier = Modifier,
    item: CharacterizationItemDetail,
    text: String,
    onItemValueChanged: (item: CharacterizationItemDetail, text: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(end = 16.dp),
            style = typography.body1.copy(color = seaweedGreen1)
        )
        Spacer(modifier = Modifier.size(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null number shows an empty field, and 3 shows "3". Edits pass through unparsed.
            // KeyboardType.Number only picks the keyboard, so the callback can still receive an
            // empty string or characters that are not digits.
            OutlinedTextField(
                value = item.number?.toString().orEmpty(),
                onValueChange = {
                    onItemValueChanged(item, it)
                },
                modifier = Modifier.width(74.dp),
                textStyle = typography.body1.copy(color = black),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = white
                )
            )
            // item.unit is a string resource id, resolved here for the current locale.
            Text(
                text = stringResource(id = item.unit),
                style = typography.body1.copy(color = black)
            )
        }
    }
}
