/*
 * Builds the edit banner that summarizes a house's saved characterization in one sentence of text
 * and offers a link to update it. The caller supplies already-resolved values and counts, and the
 * composable turns them into localized text for a shared link card.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SimpleLinkCardWithRightIcon
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * onClick is wired only to the card's link, so the caller decides what updating the
 * characterization does.
 */
@Composable
fun HouseCharacterizationEditBanner(
    modifier: Modifier = Modifier,
    houseType: UiText,
    houseUsage: UiText,
    residentCount: Int,
    equipmentCount: Int,
    onClick: () -> Unit,
) {
    // The body format string gets six arguments in order: house type, house usage in lower case,
    // resident count, the pluralized resident word, equipment count and the pluralized equipment
    // word. Each count also selects its own plural form, so residentCount 1 and residentCount 3
    // can produce different resident wording.
    SimpleLinkCardWithRightIcon(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_settings),
        color = seaweedGreen1,
        title = AnnotatedString(stringResource(R.string.hc_start_title)),
        titleStyle = typography.h3.copy(color = seaweedGreen1),
        text = annotatedStringResource(
            R.string.hc_edit_banner_body,
            houseType.asString(),
            houseUsage
                .asString()
                .lowercase(),
            residentCount,
            pluralStringResource(
                R.plurals.final_s,
                residentCount,
                stringResource(R.string.hc_edit_banner_resident),
            ),
            equipmentCount,
            pluralStringResource(
                R.plurals.equipment,
                equipmentCount,
            ),
        ),
        textStyle = typography.body2.copy(color = neutral1),
        linkText = annotatedStringResource(R.string.hc_update_characterization),
        linkTextStyle = linkTextStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        ),
        onClickLink = onClick,
    )
}
