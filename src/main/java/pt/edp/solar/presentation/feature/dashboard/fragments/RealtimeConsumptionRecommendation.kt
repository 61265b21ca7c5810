/*
 * Binds the fragment's consumption recommendation state to a full-width banner and forwards the
 * banner's close and view-details actions to fragment handlers, so this wrapper keeps no state of
 * its own.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.presentation.feature.consumption.recommendation.ui.ConsumptionRecommendationBanner

/**
 * Shows the consumption recommendation banner on the realtime screen
 */
internal class RealtimeConsumptionRecommendation(
    private val fragment: RealtimeFragment,
) {
    @Composable
    operator fun invoke() {
        // The state value is read when this composes, and close and view-details are wrapped in
        // lambdas so the fragment methods run only when the banner fires them.
        ConsumptionRecommendationBanner(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp),
            state = fragment.consumptionRecState.value,
            onClose = { fragment.onConsumptionRecBannerClose() },
            onViewDetails = { fragment.onConsumptionRecBannerViewDetails() },
        )
    }
}
