/*
 * Holds ready-made composable lambdas: a white close icon and several BannerCard samples, each
 * built from a fixed BannerCardState of title, description and image resource ids. Every sample
 * fills the width and passes empty onClick and onClose handlers. Each sets isHeatPumpUpsell to
 * false, except the heat pump one. The lambdas keep no state and need no call order; they differ
 * only in the resources and the flag passed in.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.banner.BannerCardState

/**
 * Cross drawable tinted white so it shows over a card image; the content description gives screen
 * readers a label, since the icon has no visible text.
 */
internal val bannerCardCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_solar_cross),
        contentDescription = "close button",
        tint = Color.White,
    )
}

/**
 * Storage card with the base storage strings; clicking or closing it does nothing.
 */
internal val storageBannerCardSample: @Composable () -> Unit = {
    BannerCard(
        modifier = Modifier.fillMaxWidth(),
        state =
            BannerCardState(
                title = R.string.storage_ad_title,
                description = R.string.storage_ad_body,
                image = R.drawable.bg_ad_card_storage,
            ),
        onClick = { },
        onClose = {},
        isHeatPumpUpsell = false,
    )
}

/**
 * Same image and flag as storageBannerCardSample; only the title and body switch to the _es string
 * resources.
 */
internal val storageBannerCardSampleEs: @Composable () -> Unit = {
    BannerCard(
        modifier = Modifier.fillMaxWidth(),
        state =
            BannerCardState(
                title = R.string.storage_ad_title_es,
                description = R.string.storage_ad_body_es,
                image = R.drawable.bg_ad_card_storage,
            ),
        onClick = { },
        onClose = {},
        isHeatPumpUpsell = false,
    )
}

/**
 * Pairs the mixergy strings with the mixergy background image, with the same empty handlers.
 */
internal val mixergyBannerCardSample: @Composable () -> Unit = {
    BannerCard(
        modifier = Modifier.fillMaxWidth(),
        state =
            BannerCardState(
                title = R.string.mixergy_ad_title,
                description = R.string.mixergy_ad_body,
                image = R.drawable.bg_ad_card_mixergy,
            ),
        onClick = { },
        onClose = {},
        isHeatPumpUpsell = false,
    )
}

/**
 * Uses the _bau strings with its own bg_ad_card_bau image rather than the storage image.
 */
internal val bauStorageBannerCardSample: @Composable () -> Unit = {
    BannerCard(
        modifier = Modifier.fillMaxWidth(),
        state =
            BannerCardState(
                title = R.string.storage_ad_title_bau,
                description = R.string.storage_ad_body_bau,
                image = R.drawable.bg_ad_card_bau,
            ),
        onClick = { },
        onClose = {},
        isHeatPumpUpsell = false,
    )
}

/**
 * Only card with isHeatPumpUpsell = true, matched with the heat pump upsell strings and image.
 */
internal val heatPumpUpsellBannerCardSample: @Composable () -> Unit = {
    BannerCard(
        modifier = Modifier.fillMaxWidth(),
        state =
            BannerCardState(
                title = R.string.banner_heatpump_upsell_title,
                description = R.string.banner_heatpump_upsell_description,
                image = R.drawable.bg_banner_heat_pump,
            ),
        onClick = { },
        onClose = {},
        isHeatPumpUpsell = true,
    )
}
