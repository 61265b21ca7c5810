/*
 * Draws the ad banner cards in a top-aligned column, but only while the fragment's ad flag is set.
 * It reads banners and their card states from the fragment and sends know-more and close clicks
 * back to the fragment with the matching banner.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.edp.solar.presentation.feature.banner.ui.SimpleBannerCard

// Ad banners shown above the chart, one card per banner that has a card state
internal class ProductionConsumptionChartInitViews10Content(
  private val fragment: ProductionConsumptionChartFragment
) {
  @Composable
  fun Content() {
    // When mShowAd is false nothing is emitted, not even the trailing spacer.
    if (fragment.mShowAd) {
      Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val  mBannerDTOS = fragment.bannerDTOS
        // Cards follow the order of bannerDTOS, and an empty list leaves only the spacer.
        for (mBannerDTO in mBannerDTOS) {
          val  mBannerCardState = fragment.getAdBannerCardState(mBannerDTO)
          // A null state skips that banner with no placeholder, so three banners where one has no
          // state give two cards.
          if (mBannerCardState != null) {
            SimpleBannerCard(
              modifier =
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
                state = mBannerCardState,
                onClickKnowMore = { fragment.openBanner(mBannerDTO) },
                onClickClose = { fragment.closeBanner(mBannerDTO) })
          }
        }

        // Always added while ads show, giving 16dp below the last card.
        Spacer(modifier = Modifier.size(size = 16.dp))
      }
    }
  }
}
