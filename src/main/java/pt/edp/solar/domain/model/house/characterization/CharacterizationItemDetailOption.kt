/*
 * Models one choice in a detail's option list, with its selection held in Compose state and seeded
 * from isSelectedOriginalValue.
 */
package pt.edp.solar.domain.model.house.characterization

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class CharacterizationItemDetailOption(
    val id: String,
    val text: Int = 0,
    val number: Int = 0,

    val isSelectedOriginalValue: Boolean = false,
) {
    var isSelected by mutableStateOf(isSelectedOriginalValue)
}
