/*
 * Draws the summary chart legend inside a FlowRow. For microgeneration only the second entry is
 * shown; otherwise both entries appear, separated by a 12 dp gap.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class SummaryLegendContent(
    private val isMicrogeneration: Boolean,
    private val firstLegendColor: Color,
    private val firstLegendLabel: String,
    private val secondLegendColor: Color,
    private val secondLegendLabel: String
) {

    /**
     * Declared as a FlowRowScope extension, so it can only be called inside a FlowRow content
     * lambda.
     */
    @Composable
    fun FlowRowScope.Content() {
        if (!isMicrogeneration) {
            Legend(firstLegendColor, firstLegendLabel)

            Spacer(modifier = Modifier.width(12.dp))
        }

        Legend(secondLegendColor, secondLegendLabel)
    }
}
