/*
 * Chooses which house-characterization banner the edit-house screen shows, from the main view
 * model's characterization flags and the micro-generation flag given at construction. A
 * characterized, compatible house gets the edit banner summarizing type, usage, occupants and
 * equipment; a compatible house that is not characterized and not micro-generation gets the start
 * banner; every other case draws nothing. Both banners send an action through the view model
 * before opening characterization, with the start screen only on the start path.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.house.characterization.ui.banners.HouseCharacterizationBanner
import pt.edp.solar.presentation.feature.house.characterization.ui.banners.HouseCharacterizationEditBanner

internal class HouseCharacterizationBannerContent(
    private val activity: EditHouseActivity,
    private val isMicroGenerationHouse: Boolean,
) {
    @Composable
    operator fun invoke() {
        val isCharacterized = activity.mViewModel.isHouseCharacterized.value
        // A null flag skips both banners, so the when below only sees true or false.
        if (isCharacterized == null) return
        when {
            isCharacterized && activity.mViewModel.isCharacterizationCompatible.value -> {
                HouseCharacterizationEditBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    houseType = activity.mViewModel.houseType.value,
                    houseUsage = activity.mViewModel.houseUsage.value,
                    residentCount = activity.mViewModel.houseOccupants.value,
                    equipmentCount = activity.mViewModel.equipmentQty.value,
                    onClick = {
                        activity.mViewModel.sendAction(ActionType.HOUSE_CHARACTERIZATION_UPDATE_HOUSE_PROFILE)
                        activity.openHouseCharacterization(hasStartScreen = false)
                    }
                )
            }
            // Reached when the house is not characterized, or is characterized but incompatible,
            // which also fails this check. For example, characterized=false, compatible=true,
            // micro-generation=false shows the start banner, while micro-generation=true shows
            // nothing.
            activity.mViewModel.isCharacterizationCompatible.value && !isMicroGenerationHouse -> {
                // Remember keeps the expansion state across recompositions, and the banner gets
                // the MutableState itself so it can read and change it.
                val expand = remember { mutableStateOf(true) }
                HouseCharacterizationBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    showBanner = expand,
                    onStartCharacterization = {
                        activity.mViewModel.sendAction(ActionType.HOUSE_CHARACTERIZATION_START_HOUSE_PROFILE)
                        activity.openHouseCharacterization(hasStartScreen = true)
                    }
                )
            }
        }
    }
}
