/*
 * Shows the consumption disaggregation card with 16dp padding from the view model's card state. It
 * hands category and house characterization clicks to the dashboard activity.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.edp.solar.presentation.feature.consumption.disaggregation.ui.DisaggregationCard
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity

internal class ProductionConsumptionChartInitViews12Content(
  private val fragment: ProductionConsumptionChartFragment,
  private val activity: DashboardActivity
) {
  @Composable
  fun Content() {
    val disaggregationModifier = Modifier.fillMaxWidth().padding(16.dp)
    val disaggregationState = fragment.mViewModel.consumptionDisaggregationCardState.value
    DisaggregationCard(
      modifier = disaggregationModifier,
      state = disaggregationState,
      onClickCheckCategories = { activity.onClickCheckCategories(fragment.mViewModel.consumptionDisaggregationCatalog) },
      onClickHouseCharacterization = { activity.onHouseCharacterizationClicked(false) }
    )
  }
}
