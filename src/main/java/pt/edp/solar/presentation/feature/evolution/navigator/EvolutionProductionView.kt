/*
 * Declares a navigator type that adds no members beyond BaseNavigator.
 */
package pt.edp.solar.presentation.feature.evolution.navigator

import pt.edp.solar.presentation.base.BaseNavigator

interface EvolutionProductionView : BaseNavigator
