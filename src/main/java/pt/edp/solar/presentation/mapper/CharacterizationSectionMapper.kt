/*
 * Declares the eleven question sections of the home description, in display order, as a shared
 * read-only list. Each section gives an id, a title resource, two flags, a layout type and a list
 * of items. Every section here starts with an empty item list, so the options in
 * CharacterizationItemMapper are linked to a section only through a matching sectionId.
 */
package pt.edp.solar.presentation.mapper

import pt.edp.solar.R
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

/**
 * The object is initialised once, on first access, and its list is shared by every caller.
 */
object CharacterizationSectionMapper {

    /**
     * The arguments are positional. The third is true for exactly the six appliance sections whose
     * ids appear as sectionId values in CharacterizationItemMapper, and false for the five
     * property sections. The fourth is false for all eleven. Both flags are Booleans in adjacent
     * positions, so reordering the constructor's parameters would swap their meaning without a
     * compile error. numOccupants is the only NUMBER_ITEM section, and no option in
     * CharacterizationItemMapper has its id as a sectionId. propertyAge is the only TEXT_ITEM
     * section, which fits the seven icon-less build-period options.
     */
    val data = listOf<CharacterizationSection>(
        CharacterizationSection(
            "propertyType",
            R.string.hc_property_type,
            false,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "propertyUsage",
            R.string.hc_property_usage,
            false,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "numOccupants",
            R.string.hc_num_occupants,
            false,
            false,
            CharacterizationSectionType.NUMBER_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "propertyOwnership",
            R.string.hc_property_ownership,
            false,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "propertyAge",
            R.string.hc_property_age,
            false,
            false,
            CharacterizationSectionType.TEXT_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "kitchenAppliances",
            R.string.hc_kitchen_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "spaceHeatingAppliances",
            R.string.hc_space_heating_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "waterHeatingAppliances",
            R.string.hc_water_heating_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "cleaningAppliances",
            R.string.hc_cleaning_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "entertainmentAppliances",
            R.string.hc_entertainment_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        ),
        CharacterizationSection(
            "specialEquipmentAppliances",
            R.string.hc_special_equipment_appliances,
            true,
            false,
            CharacterizationSectionType.ICON_ITEM,
            emptyList()
        )
    )
}
