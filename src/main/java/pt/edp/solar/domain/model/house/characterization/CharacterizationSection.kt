/*
 * Groups characterization items under a string-resource title, with a multi-select flag, a mutable
 * filled flag and a section type.
 */
package pt.edp.solar.domain.model.house.characterization

import androidx.annotation.StringRes

data class CharacterizationSection(
    val id: String,
    @StringRes val text: Int,
    val isMultiSelect: Boolean,
    var isFilled: Boolean,
    val type: CharacterizationSectionType,
    var items: List<CharacterizationItem>,
)
