/*
 * Builds composable pieces for the banner details screen: a fixed-height spacer, a lazy-list item
 * that draws that spacer on a neutral9 Surface, and a mixergy ScrollableContent sample that is
 * also wrapped in a Surface. Pieces are combined by passing one lambda as another's content.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.presentation.mapper.AdvantagesMapper

/**
 * Full-width blank gap, 52 dp tall.
 */
internal val bannerDetailsSpacer: @Composable () -> Unit = {
    Spacer(
        modifier =
            Modifier
                .height(52.dp)
                .fillMaxWidth(),
    )
}

/**
 * Declared on LazyItemScope so it can be passed directly as a lazy list item; the Surface gives
 * the gap the neutral9 color instead of leaving it transparent.
 */
internal val bannerDetailsSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Surface(
        content = bannerDetailsSpacer,
        color = neutral9,
    )
}

/**
 * Fixed mixergy content from AdvantagesMapper.mixergyData, and the know-more callback does
 * nothing.
 */
internal val mixergyScrollableContentSample: @Composable () -> Unit = {
    ScrollableContent(
        modifier = Modifier.fillMaxWidth(),
        info = R.string.mixergy_ad_more_info,
        infoKnowMore = null,
        infoKnowMoreLink = "",
        advantagesTitle = R.string.mixergy_ad_advantages_title,
        advantages = AdvantagesMapper.mixergyData,
        onKnowMoreClicked = {},
    )
}

/**
 * Places the mixergy sample on a Surface with that composable's default color, so the theme
 * background is drawn behind it.
 */
internal val mixergyScrollableContentOnSurfaceSample: @Composable () -> Unit = {
    Surface(
        content = mixergyScrollableContentSample,
    )
}
