/*
 * Immutable UI state for the characterization flow: it starts loading, with the next button
 * disabled and no sections for either stage.
 */
package pt.edp.solar.presentation.feature.house.characterization

import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen

/**
 * As a data class, updates go through copy(), so any field that is not overridden keeps its
 * current value.
 */
data class HouseCharacterizationState(
    val isLoading: Boolean = true,
    val isNextButtonEnabled: Boolean = false,
    val currentScreen: CharacterizationScreen = CharacterizationScreen.Start, //start at Start screen
    val firstStageSections: List<CharacterizationSection> = listOf(),
    val secondStageSections: List<CharacterizationSection> = listOf()
)
