/*
 * Lists the section types: icon, number and text items.
 */
package pt.edp.solar.domain.model.house.characterization

enum class CharacterizationSectionType {
    ICON_ITEM,
    NUMBER_ITEM,
    TEXT_ITEM
}
