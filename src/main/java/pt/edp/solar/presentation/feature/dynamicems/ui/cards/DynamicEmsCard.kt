/*
 * Shows a card inviting the user to turn on dynamic EMS, but only when the feature is enabled, no
 * dynamic EMS banner is showing and it is not already active. The caller owns both MutableState
 * flags and decides what activation does.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.ActivateCard
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.SolarTheme

@Composable
fun DynamicEmsCard(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isDynamicEmsBannerVisible: MutableState<Boolean>,
    isDynamicEmsActive: MutableState<Boolean>,
    countryCode: String?,
    onClickActivate: () -> Unit
) {

    // Each guard returns before anything is composed, so no card is shown. Because the flags are
    // read through .value, a change to either one recomposes the card and shows or hides it.
    if (!isEnabled) return
    if (isDynamicEmsBannerVisible.value) return
    if (isDynamicEmsActive.value) return

    // Only countryCode "PT" selects the dems_card_title and dems_card_description strings; "ES",
    // null or any other value uses the _es variants.
    ActivateCard(
        modifier = modifier,
        painter = painterResource(id = R.drawable.ic_dynamic_ems),
        color = seaweedGreen1,
        title = stringResource(if (countryCode == "PT") R.string.dems_card_title else R.string.dems_card_title_es),
        description = stringResource(if (countryCode == "PT") R.string.dems_card_description else R.string.dems_card_description_es),
        onActivate = onClickActivate
    )
}

@Preview
@Composable
fun DynamicEmsCardPreview() {
    SolarTheme {
        DynamicEmsCard(
            isEnabled = true,
            isDynamicEmsBannerVisible = mutableStateOf(false),
            isDynamicEmsActive = mutableStateOf(false),
            onClickActivate = { },
            countryCode = "PT"
        )
    }
}
