/*
 * Draws a compact tag row: a 16 dp settings icon and the characterization banner text, both in
 * seaweedGreen1 on an electricGreen4 background, 8 dp apart.
 */
package pt.edp.solar.presentation.feature.profile.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.electricGreen4
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * Small tag under a house name telling that the house is not characterized yet.
 */
@Composable
fun CharacterizationSmallCard(modifier: Modifier = Modifier) {
    // Background comes before padding in the chain, so the colour also fills the 8 by 4 dp
    // padding.
    Row(
        modifier = modifier
            .background(color = electricGreen4)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No content description: the icon is decorative, and the text beside it carries the
        // meaning for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = seaweedGreen1
        )
        // The caption style is copied with only its colour changed.
        Text(
            text = stringResource(id = R.string.hc_banner_title),
            style = typography.caption.copy(color = seaweedGreen1)
        )
    }
}
