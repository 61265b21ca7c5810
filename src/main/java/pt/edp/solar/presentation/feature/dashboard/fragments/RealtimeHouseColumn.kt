/*
 * Stacks the house characterization banner above the dynamic EMS banner in one column, both full
 * width with 16 dp of padding on the start, top and end. Visibility and the close, start and
 * know-more actions all come from the owning fragment, and the house is used only for the EMS
 * banner's service provider.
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
import pt.edp.solar.presentation.feature.dynamicems.ui.cards.DynamicEmsBanner
import pt.edp.solar.presentation.feature.house.characterization.ui.banners.HouseCharacterizationBanner

internal class RealtimeHouseColumn(
    private val fragment: RealtimeFragment,
    private val house: HouseDTO?,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // showBanner receives the fragment's holder itself rather than its value, and the
            // close and start callbacks are method references to fragment handlers, so what
            // closing or starting does is decided in the fragment.
            HouseCharacterizationBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                showBanner = fragment.showHouseCharacterizationBanner,
                onClose = fragment::closeHomeCharacterization,
                onStartCharacterization = fragment::openHouseCharacterization,
            )

            // Shown only when the banner flag and EMS support are both true, so an unsupported
            // house never sees it; a null house passes an empty serviceProvider.
            DynamicEmsBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onClickKnowMore = fragment::openDynamicEmsKnowMore,
                onClickClose = fragment::closeDynamicEms,
                visible = fragment.showDynamicEmsBanner.value && fragment.isDynamicEmsSupported.value,
                serviceProvider = house?.serviceProvider.orEmpty(),
            )
        }
    }
}
