/*
 * Models one input attached to an item, such as an option list, together with its entered number
 * and its visibility, both held in Compose state.
 */
package pt.edp.solar.domain.model.house.characterization

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class CharacterizationItemDetail(
    val type: CharacterizationItemDetailType,
    val itemDetailOptions: List<CharacterizationItemDetailOption> = emptyList(),
    @StringRes val unit: Int = 0,
    val numberOriginalValue: Int? = null,
    val isVisibleOriginalValue: Boolean = true,
    var isFilled: Boolean = false
) {
    /**
     * Both state properties sit outside the constructor, so equals ignores them and copy resets
     * them to their original values.
     */
    var number by mutableStateOf<Int?>(numberOriginalValue)
    var isVisible by mutableStateOf(isVisibleOriginalValue)
}
