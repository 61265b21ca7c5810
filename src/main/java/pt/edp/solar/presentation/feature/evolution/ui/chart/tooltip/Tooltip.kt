/*
 * Renders a clickable chart tooltip card from a TooltipModel, with a bold title, one row per
 * detail entry and an optional bold total row. The card's horizontal position comes from the
 * model's canvasX, passed through convertPixelsToDp with the current context, while its vertical
 * offset is fixed at 50.dp. Tooltip builds the card and calls TooltipDetail once for each entry in
 * details, and the caller's onClick handles taps anywhere on the card.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.extensions.convertPixelsToDp
import pt.edp.solar.presentation.feature.evolution.ui.chart.LegendItemIcon
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipDetailModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipModel

@Composable
fun Tooltip(
    tooltipModel: TooltipModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The context is read here only because convertPixelsToDp needs it to produce the x offset.
    val context = LocalContext.current

    // Offset comes first in the chain, so the click area and the shadow move together with the
    // card to the computed position.
    Surface(
        modifier = modifier
            .offset(
                x = convertPixelsToDp(tooltipModel.canvasX, context),
                y = 50.dp
            )
            .clickable { onClick() }
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(8.dp),
                spotColor = Color.Black
            )
    ) {
        // The background is applied before the padding, so the neutral9 fill also covers the 8dp
        // padded border.
        Column(
            modifier = Modifier
                .background(neutral9)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = tooltipModel.title,
                style = MaterialTheme.typography.body2,
                color = marineBlue1,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Each detail row is followed by its own 4dp gap.
            tooltipModel.details.forEach { tooltipDetailModel ->
                TooltipDetail(tooltipDetailModel)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // This spacer evens out the gap before the total: with details, the last row's 4dp
            // plus this 4dp gives 8dp, and with no details, the title's 8dp plus this 8dp gives
            // 16dp.
            if (tooltipModel.details.isEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
            } else {
                Spacer(modifier = Modifier.height(4.dp))
            }

            // When total is null, no total row is drawn, but the spacers above still add height at
            // the bottom of the card.
            tooltipModel.total?.let { total ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "Total",
                        style = MaterialTheme.typography.body2,
                        color = marineBlue1,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = total,
                        style = MaterialTheme.typography.body2,
                        color = marineBlue1,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Draws one detail line: the legend icon in the entry's color, an 8dp gap, then the value in
 * regular weight, unlike the bold title and total.
 */
@Composable
fun TooltipDetail(tooltipDetailModel: TooltipDetailModel) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        LegendItemIcon(tooltipDetailModel.color)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = tooltipDetailModel.value,
            style = MaterialTheme.typography.body2,
            color = marineBlue1
        )
    }
}
