/*
 * Lists the three numbered stages in order, leaving out Start, for stage-aware headers such as
 * LastStageScreen's.
 */
@file:JvmName("CharacterizationScreenKt")

package pt.edp.solar.presentation.feature.house.characterization.navigation

val characterizationStageScreens = listOf(
    CharacterizationScreen.FirstStage,
    CharacterizationScreen.SecondStage,
    CharacterizationScreen.ThirdStage
)
