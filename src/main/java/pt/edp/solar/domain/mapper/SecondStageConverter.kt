/*
 * Turns a HouseCharacterizationDTO into the second-stage, appliance-related sections.
 * secondStageConvert picks six characterizations by code in a fixed order. For each section found
 * by code, it sets the filled flag through validateSectionFilled and builds one item per supported
 * value, each carrying detail rows from ThirdStageConverter.
 */
package pt.edp.solar.domain.mapper

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.feature.house.CharacterizationItems
import pt.edp.solar.presentation.feature.house.CharacterizationSections

fun HouseCharacterizationDTO.secondStageConvert(): List<CharacterizationSection> {
    // first throws NoSuchElementException when any of these six codes is missing, so one absent
    // characterization fails the whole conversion.
    val kitchenAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "kitchenAppliances" }
    val spaceHeatingAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "spaceHeatingAppliances" }
    val waterHeatingAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "waterHeatingAppliances" }
    val cleaningAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "cleaningAppliances" }
    val entertainmentAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "entertainmentAppliances" }
    val specialEquipmentAppliances = supportedCharacterizationDTO.first { it.characterizationCode == "specialEquipmentAppliances" }

    // The order of this list is the order of the returned sections.
    val secondStage = listOf(
        kitchenAppliances,
        spaceHeatingAppliances,
        waterHeatingAppliances,
        cleaningAppliances,
        entertainmentAppliances,
        specialEquipmentAppliances
    )

    // return house characterization sections for second stage
    return secondStage.mapNotNull { dto ->
        CharacterizationSections.getSection(dto.characterizationCode)?.also { section ->
            section.isFilled = validateSectionFilled(dto)
            section.items = getSectionItems(dto.characterizationCode, dto.supportedValueDTOS)
        }
    }
}

// Special equipment needs at least two existing items; other sections need one
private fun validateSectionFilled(section: SupportedCharacterizationDTO): Boolean =
    if (section.characterizationCode == "specialEquipmentAppliances") {
        // A null exists counts as false; e.g. exists values true, null, true give a count of two,
        // which fills the special equipment section.
        section.supportedValueDTOS.count { it.exists ?: false } >= 2
    } else {
        section.supportedValueDTOS.any { it.exists ?: false }
    }


private fun getSectionItems(
    characterizationCode: String,
    supportedValueDTOS: List<SupportedValueDTO>
): List<CharacterizationItem> =
    supportedValueDTOS.mapNotNull { supportedValueDTO ->
        CharacterizationItems.getItem(supportedValueDTO.property, characterizationCode)?.also { item ->
            item.isSelected = supportedValueDTO.exists ?: false
            // Unlike the first stage, every supported value is read. Values whose property and
            // code give no item from getItem are dropped, and a null exists leaves the item
            // unselected.
            item.itemDetails = ThirdStageConverter.getItemDetails(supportedValueDTO)
        }
    }
