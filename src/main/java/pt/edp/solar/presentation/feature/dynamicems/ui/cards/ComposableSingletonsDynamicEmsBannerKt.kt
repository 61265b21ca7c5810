/*
 * Two composable lambdas are stored once in an object so they can be reused. One draws the cross
 * icon in white with the content description "close". The other renders a full-width
 * DynamicEmsBanner with fixed inputs.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.white

internal object ComposableSingletonsDynamicEmsBannerKt {
  internal val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_solar_cross), "close", tint = white)
  }

  /**
   * Both callbacks are empty, so interacting with this sample does nothing; true and the string
   * "PT" are passed as they stand.
   */
  internal val bannerSample: @Composable () -> Unit = {
    DynamicEmsBanner(Modifier.fillMaxWidth(), {
    }, {  }, true, "PT")
  }
}
