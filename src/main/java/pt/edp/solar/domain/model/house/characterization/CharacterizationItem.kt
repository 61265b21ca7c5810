/*
 * Models one characterization item that can be selected, with its detail entries and a selection
 * flag held in Compose state.
 */
package pt.edp.solar.domain.model.house.characterization

import androidx.annotation.DrawableRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class CharacterizationItem(
    val id: String,
    val sectionId: String = "",
    val text: Int = 0,
    val number: Int = 0,
    @DrawableRes val icon: Int = 0,

    val isSelectedOriginalValue: Boolean = false,
    var itemDetails: List<CharacterizationItemDetail> = emptyList()
) {
    /**
     * Declared in the body, so equals and copy ignore it, and a copy starts again from
     * isSelectedOriginalValue.
     */
    var isSelected by mutableStateOf(isSelectedOriginalValue)
}
