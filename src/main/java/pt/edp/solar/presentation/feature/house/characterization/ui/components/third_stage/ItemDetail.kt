/*
 * Chooses the input widget for one characterization detail from its type. Option pickers
 * (NumberDetail, YearDetail and TextDetail) get the detail's itemDetailOptions and report a chosen
 * option. NumberTextDetail gets the whole detail and reports a typed value. Selection callbacks
 * are wrapped so the caller also receives this itemDetail, while onItemValueChanged is handed down
 * unchanged because it already takes the detail. A 24dp spacer follows whatever the branch
 * renders.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.TextDivider
import pt.edp.solar.core.presentation.ui.theme.neutral5
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType

@Composable
fun ItemDetail(
    modifier: Modifier = Modifier,
    itemDetail: CharacterizationItemDetail,
    onItemSelected: (itemDetail: CharacterizationItemDetail, itemDetailOption: CharacterizationItemDetailOption
    ) -> Unit,
    onItemValueChanged: (itemDetail: CharacterizationItemDetail, value: String) -> Unit
) {
    // The branch decides both which widget appears and which callback it can fire. Option-based
    // types only ever call onItemSelected, and free-value types only call onItemValueChanged.
    when (itemDetail.type) {
        CharacterizationItemDetailType.NUMBER -> {
            // Picks a number from the detail's option list, not from free input. The chosen option
            // is paired with this itemDetail before reaching the caller.
            NumberDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }

        CharacterizationItemDetailType.SOLAR_PANELS_NUMBER -> {
            // This type uses the free-value widget labelled by hc_quantity, so changes arrive
            // through onItemValueChanged and never through onItemSelected.
            NumberTextDetail(
                modifier = modifier,
                item = itemDetail,
                text = stringResource(R.string.hc_quantity),
                onItemValueChanged = onItemValueChanged
            )
        }

        CharacterizationItemDetailType.ENERGY_SOURCE -> {
            // Energy source, motor type, wall box and loading days all use the same TextDetail
            // picker and differ only in the label resource passed as text.
            TextDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                text = stringResource(R.string.hc_energy_source),
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }

        CharacterizationItemDetailType.POWER -> {
            // Power is entered as a free value like the solar panel count, but its branch also
            // draws a divider after the field.
            NumberTextDetail(
                modifier = modifier,
                item = itemDetail,
                text = stringResource(R.string.hc_power),
                onItemValueChanged = onItemValueChanged
            )
            // This spacer separates the power field from the divider. Together with the trailing
            // spacer below, the POWER branch ends with 24dp above and 24dp below the divider.
            Spacer(Modifier.size(24.dp))
            TextDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.hc_or),
                style = typography.body1.copy(color = neutral5)
            )
        }

        CharacterizationItemDetailType.INSTALLATION_YEAR -> {
            // Installation year is chosen from the detail's options through YearDetail and is
            // reported with onItemSelected like the other pickers.
            YearDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }

        CharacterizationItemDetailType.MOTOR_TYPE -> {
            TextDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                text = stringResource(R.string.hc_motor_type),
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }

        CharacterizationItemDetailType.WALL_BOX -> {
            TextDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                text = stringResource(R.string.hc_wall_box),
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }

        CharacterizationItemDetailType.WEEK_LOADING_DAYS -> {
            TextDetail(
                modifier = modifier,
                items = itemDetail.itemDetailOptions,
                text = stringResource(R.string.hc_loading_days),
                onItemSelected = { option ->
                    onItemSelected(itemDetail, option)
                }
            )
        }
    }

    // This spacer sits outside the when, so it is added after every detail type, giving
    // consecutive details a fixed 24dp gap.
    Spacer(Modifier.size(24.dp))
}
