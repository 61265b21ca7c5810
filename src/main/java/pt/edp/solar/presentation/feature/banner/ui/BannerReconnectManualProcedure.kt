/*
 * Draws a rounded, clickable card as a banner and forwards each tap on it to the caller's
 * callback. The card has no children, so it takes its size from the modifier, which sets its
 * height to the minimum intrinsic height of its content.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.neutral7

/**
 * The whole card surface is the click target, because clickable is chained onto the caller's
 * modifier after the height rule; only the disabled elevation is set, to zero, and the other
 * elevations keep Material 3 defaults.
 */
@Composable
fun BannerReconnectManualProcedure(
    modifier: Modifier = Modifier,
    onClickManualProcedure: () -> Unit
){
    // All four colour slots are neutral7, so the card looks the same whether enabled or disabled.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = onClickManualProcedure),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = neutral7,
            contentColor = neutral7,
            disabledContainerColor = neutral7,
            disabledContentColor = neutral7
        ),
        elevation = CardDefaults.cardElevation(
            disabledElevation = 0.dp
        )
    ) {

    }
}

@Preview
@Composable
fun BannerReconnectManualProcedurePreview() {
    // The preview stretches the card to full width with a no-op click handler.
    BannerReconnectManualProcedure(
        modifier = Modifier.fillMaxWidth(),
        onClickManualProcedure = { }
    )
}
