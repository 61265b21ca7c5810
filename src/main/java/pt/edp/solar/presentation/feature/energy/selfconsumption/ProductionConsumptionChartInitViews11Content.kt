/*
 * Renders the consumption recommendation section at full width from the view model's current
 * recommendation state. Tab changes go straight to the view model, and the info action opens a
 * recommendation info dialog.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import pt.edp.solar.presentation.feature.consumption.recommendation.ui.ConsumptionRecInfoFragment
import pt.edp.solar.presentation.feature.consumption.recommendation.ui.ConsumptionRecommendationContent

internal class ProductionConsumptionChartInitViews11Content(
  private val fragment: ProductionConsumptionChartFragment
) {
  @Composable
  fun Content() {
    val  rModifier = Modifier.fillMaxWidth()
    val  rState = fragment.mViewModel.consumptionRecommendationState.value
    ConsumptionRecommendationContent(
      modifier = rModifier,
      state = rState,
      onTabChanged = fragment.mViewModel::onConsumptionRecommendationTabChanged,
      onClickInfo = {
        val bundle = Bundle()
        val infoFragment = ConsumptionRecInfoFragment()
        infoFragment.arguments = bundle
        infoFragment.show(fragment.parentFragmentManager, "ConsumptionRecInfoFragment")
      }
    )
  }
}
