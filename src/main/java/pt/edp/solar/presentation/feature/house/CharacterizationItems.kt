package pt.edp.solar.presentation.feature.house

import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.mapper.CharacterizationItemMapper
import pt.edp.solar.presentation.mapper.CharacterizationSectionMapper

/**
 * Looks options up in the fixed catalogue. Each call returns a fresh copy, so callers may mark it
 * selected or fill it without touching the catalogue.
 */
object CharacterizationItems {
    fun getItem(id: String): CharacterizationItem? =
        CharacterizationItemMapper.data.firstOrNull { it.id == id }?.copy()

    /**
     * The same id can sit in two sections (a boiler heats space or water), so appliances are
     * matched together with their section.
     */
    fun getItem(id: String, sectionId: String): CharacterizationItem? =
        CharacterizationItemMapper.data.firstOrNull { it.id == id && it.sectionId == sectionId }?.copy()
}

object CharacterizationSections {
    fun getSection(id: String): CharacterizationSection? =
        CharacterizationSectionMapper.data.firstOrNull { it.id == id }?.copy()
}
