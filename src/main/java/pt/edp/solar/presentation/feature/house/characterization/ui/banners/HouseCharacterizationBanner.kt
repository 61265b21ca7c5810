/*
 * Shows a rounded green card inviting the user to start the house characterization, but only while
 * showBanner holds true. The card body is handed to SimpleLinkCardContent with an icon, a bold
 * title, body text and a link. Tapping the link calls onStartCharacterization, and the close
 * action is forwarded as onClose. The banner only reads showBanner and never writes it, so hiding
 * it is left to the caller, for example inside onClose.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.banners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SimpleLinkCardContent
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.electricGreen1
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen2
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * showBanner is read during composition, so setting its value recomposes this function and adds or
 * removes the card; when it is false nothing is emitted and the modifier goes unused.
 */
@Composable
fun HouseCharacterizationBanner(
    modifier: Modifier = Modifier,
    showBanner: MutableState<Boolean>,
    onClose: (() -> Unit)? = null,
    onStartCharacterization: () -> Unit
) {
    if (showBanner.value)
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = seaweedGreen2,
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted. The link label reuses
            // the disaggregation config card string rather than a banner-specific one.
            SimpleLinkCardContent(
                painterSize = 50.dp,
                painter = painterResource(id = R.drawable.ic_house_characterization_banner),
                painterColor = Color.Unspecified,
                onClose = onClose,
                title = annotatedStringResource(id = R.string.hc_banner_title),
                titleStyle = typography.body1.copy(
                    color = electricGreen,
                    fontWeight = FontWeight.Bold,
                ),
                text = annotatedStringResource(id = R.string.hc_banner_body),
                textStyle = typography.body1.copy(
                    color = Color.White,
                ),
                linkText = annotatedStringResource(id = R.string.disaggregation_config_card_link),
                linkTextStyle = linkTextStyle.copy(
                    color = electricGreen1,
                    fontSize = 14.sp
                ),
                onClickLink = onStartCharacterization,
                closeIconColor = Color.White,
            )
        }

}
