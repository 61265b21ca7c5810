/*
 * Holds shared composable lambdas for the recommendation content: one draws nothing, and the
 * others render a period recommendation card and a highlighted icon card with fixed sample data.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R

internal object ComposableSingletonsConsumptionRecommendationContentKt {
  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * Passes three fixed PeriodDTO values and an empty trailing lambda, so interacting with the card
   * does nothing.
   */
  internal val periodRecommendationCardSample: @Composable () -> Unit = {
    PeriodRecommendationCard(
        listOf(
            PeriodDTO(12, 11),
            PeriodDTO(15, 14),
            PeriodDTO(17, 16)
        )
    ) {}
  }

  internal val highlightedIconCardSample: @Composable () -> Unit = {
    SimpleIconCard(Modifier.fillMaxWidth(), painterResource(id = R.drawable.ic_check),
        text = "Sample Text", highlighted = true)
  }
}
