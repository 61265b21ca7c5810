/*
 * Stacks the dynamic EMS card above a list of ad banners in one column, reading flags, banner data
 * and handlers from the owning fragment. The house supplies only the card's country code. Ad cards
 * appear only while the fragment's ads flag is true, and each one is built from a per-banner state
 * lookup.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.presentation.feature.banner.ui.BannerCard
import pt.edp.solar.presentation.feature.dynamicems.ui.cards.DynamicEmsCard

internal class RealtimeDynamicEmsAndAdsColumn(
    private val fragment: RealtimeFragment,
    private val house: HouseDTO?,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Support is unwrapped with .value, while the banner-visible and active flags are
            // passed as the fragment holds them; a null house yields a null countryCode here,
            // unlike the empty string used in RealtimeHouseColumn.
            DynamicEmsCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                isEnabled = fragment.isDynamicEmsSupported.value,
                isDynamicEmsBannerVisible = fragment.showDynamicEmsBanner,
                isDynamicEmsActive = fragment.isDynamicEmsActive,
                countryCode = house?.serviceProvider,
                onClickActivate = fragment::onActivateDynamicEms,
            )

            if (fragment.showAds.value) {
                // A banner whose state lookup returns null gets no card, and each card's close and
                // click lambdas capture their own banner, so the fragment acts on that banner
                // only.
                fragment.bannerDTOS.forEach { banner ->
                    fragment.getAdBannerCardState(banner)?.let { state ->
                        BannerCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            state = state,
                            onClose = {
                                fragment.closeBanner(banner)
                            },
                            onClick = {
                                fragment.openBanner(banner)
                            },
                            isHeatPumpUpsell =
                                banner.feature == "upsellMixergyHeatpump",
                        )
                    }
                }
            }
        }
    }
}
