/*
 * Turns a HouseCharacterizationDTO into the first-stage characterization sections. Five
 * characterizations are picked by code in a fixed order, and each is mapped to a section whose
 * filled flag and items come only from its first supported value.
 */
package pt.edp.solar.domain.mapper

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.feature.house.CharacterizationItems
import pt.edp.solar.presentation.feature.house.CharacterizationSections

/**
 * A section is filled when its first supported value has a text value, else when it has a numeric
 * value; e.g. text null and number 3 is filled. Codes for which getSection gives no section are
 * dropped by mapNotNull.
 */
fun HouseCharacterizationDTO.firstStageConvert(): List<CharacterizationSection> {
    // first throws NoSuchElementException if any of these codes is absent, which fails the whole
    // conversion.
    val propertyType = supportedCharacterizationDTO.first { it.characterizationCode == "propertyType" }
    val propertyUsage = supportedCharacterizationDTO.first { it.characterizationCode == "propertyUsage" }
    val propertyOccupants = supportedCharacterizationDTO.first { it.characterizationCode == "numOccupants" }
    val propertyOwnership = supportedCharacterizationDTO.first { it.characterizationCode == "propertyOwnership" }
    val propertyAge = supportedCharacterizationDTO.first { it.characterizationCode == "propertyAge" }

    val firstStage = listOf(
        propertyType,
        propertyUsage,
        propertyOccupants,
        propertyOwnership,
        propertyAge
    )

    // return house characterization sections for first stage
    return firstStage.mapNotNull { dto ->
        CharacterizationSections.getSection(dto.characterizationCode)?.also { section ->
            section.isFilled = if (dto.supportedValueDTOS.firstOrNull()?.value != null) true
                else dto.supportedValueDTOS.firstOrNull()?.numberDTO?.value != null
            section.items = getSectionItems(dto.supportedValueDTOS.firstOrNull())
        }
    }
}

// Text options take precedence; otherwise numeric options are built from the number values
private fun getSectionItems(supportedValuesDTO: SupportedValueDTO?): List<CharacterizationItem> = supportedValuesDTO?.let { supportedValue ->
    supportedValue.supportedValues?.mapNotNull { item ->
        CharacterizationItems.getItem(item)?.also { characterizationItem ->
            characterizationItem.isSelected = supportedValue.value == item
        }
    } ?: supportedValue.numberDTO?.supportedValues?.map {
        // A non-null but empty text option list yields no items without falling back to numbers,
        // since only a null list reaches this path; numeric options all share the property as
        // their id.
        val int = it.toInt()
        CharacterizationItem(
            id = supportedValue.property,
            number = int,
            isSelectedOriginalValue = supportedValue.numberDTO?.value == int
        )
    } ?: emptyList()
} ?: emptyList()
