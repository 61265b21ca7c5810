/*
 * Copies the answers chosen in the house characterization sections back into a
 * HouseCharacterizationDTO by editing its supported values in place. Each section is matched to
 * the DTO entry whose characterizationCode equals the section id. The first stage writes one
 * selected answer per section into that entry's first supported value. The second stage matches
 * each item to a supported value by property, then writes the item's selection flag and its detail
 * answers. Sections or items with no matching entry are skipped without error.
 */
package pt.edp.solar.domain.mapper

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.domain.model.house.characterization.CharacterizationSectionType

fun HouseCharacterizationDTO.convertFirstStage(sections: List<CharacterizationSection>) {
    sections.forEach { section ->
        val dto = supportedValue(section)

        // Number sections store the selected item's number and other sections store its id. When
        // nothing is selected, null is written, which clears any earlier value.
        if (section.type == CharacterizationSectionType.NUMBER_ITEM) {
            dto?.numberDTO?.value = section.items.firstOrNull { it.isSelected }?.number

        } else {
            dto?.value = section.items.firstOrNull { it.isSelected }?.id
        }
    }
}

fun HouseCharacterizationDTO.convertSecondStage(sections: List<CharacterizationSection>) {
    sections.forEach { section ->
        section.items.forEach { item ->
            val dto = supportedValue(section, item)

            // The details below are written whether or not the item is selected.
            dto?.let { it.exists = item.isSelected }

            item.itemDetails.forEach { detail ->
                when (detail.type) {
                    CharacterizationItemDetailType.NUMBER -> {
                        dto?.numberDTO?.value = detail.selectedItem()?.number
                    }

                    // Unlike NUMBER, this type and POWER take the detail's own number instead of a
                    // selected option.
                    CharacterizationItemDetailType.SOLAR_PANELS_NUMBER -> {
                        dto?.numberDTO?.value = detail.number
                    }

                    // Both detail types write energySourceDTO, so if an item has both, the one
                    // that comes later in itemDetails wins.
                    CharacterizationItemDetailType.MOTOR_TYPE,
                    CharacterizationItemDetailType.ENERGY_SOURCE -> {
                        dto?.energySourceDTO?.value = detail.selectedItem()?.id

                    }

                    CharacterizationItemDetailType.POWER -> {
                        dto?.let { it.power = detail.number }
                    }

                    CharacterizationItemDetailType.INSTALLATION_YEAR -> {
                        dto?.installationYearDTO?.value = detail.selectedItem()?.number
                    }

                    CharacterizationItemDetailType.WALL_BOX -> {
                        // An option id of "true" gives true, any other id gives false, and no
                        // selection gives null.
                        dto?.wallbox?.value = detail.selectedItem()?.id?.let { it == "true" }
                    }

                    CharacterizationItemDetailType.WEEK_LOADING_DAYS -> {
                        dto?.weekLoadingDaysDTO?.value = detail.selectedItem()?.id
                    }
                }
            }
        }
    }
}

private fun CharacterizationItemDetail.selectedItem(): CharacterizationItemDetailOption? =
        itemDetailOptions.firstOrNull { it.isSelected }

private fun HouseCharacterizationDTO.supportedValue(section: CharacterizationSection): SupportedValueDTO? =
        supportedCharacterizationDTO.firstOrNull { it.characterizationCode == section.id }?.supportedValueDTOS?.firstOrNull()

private fun HouseCharacterizationDTO.supportedValue(
        section: CharacterizationSection,
        item: CharacterizationItem,
): SupportedValueDTO? =
        supportedCharacterizationDTO.firstOrNull { it.characterizationCode == section.id }
                ?.supportedValueDTOS?.firstOrNull { it.property == item.id }
