/*
 * Holds one shared composable lambda that draws the cross drawable as an icon. It leaves the icon
 * untinted so the drawable keeps its own colours, and gives it "close" as its accessibility
 * description.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pt.edp.solar.R

internal object ComposableSingletonsConsumptionRecommendationBannerKt {
  // Close icon shown in the recommendation banner
  internal val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_solar_cross), contentDescription = "close",
        tint = Color.Unspecified)
  }
}
