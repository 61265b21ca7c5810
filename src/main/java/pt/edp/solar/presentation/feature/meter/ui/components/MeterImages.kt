/*
 * Draws a meter illustration with a caption beneath it. Two wrappers each pick a drawable and
 * label string resources and delegate to ImageWithLabel. ImageWithLabel stacks an image, a spacer,
 * a label and a description in the caller's column. All three are ColumnScope extensions, so they
 * can only be called inside a Column, and each `align` centres horizontally within that column.
 */
package pt.edp.solar.presentation.feature.meter.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun ColumnScope.ProductionMeterImage() = ImageWithLabel(
    painterResource(R.drawable.production_panel_spot),
    stringResource(R.string.production_panel_label),
    stringResource(R.string.electric_panel_label_description),
)

@Composable
fun ColumnScope.ConsumptionMeterImage() =
    ImageWithLabel(
        painterResource(R.drawable.electric_panel_spot),
        stringResource(R.string.electric_panel_label),
        stringResource(R.string.electric_panel_label_description),
    )

@Composable
fun ColumnScope.ImageWithLabel(
    painter: Painter,
    label: String,
    labelDescription: String,
) {
    // A null contentDescription makes accessibility services treat the image as decorative; the
    // captions below carry its meaning.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
    )
    // Fixed 14dp gap separating the picture from its caption text.
    Spacer(modifier = Modifier.size(14.dp))
    // The label uses the theme's button style, which sets it apart from the body2 description
    // under it.
    Text(
        text = label,
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        style = typography.button,
    )
    Text(
        text = labelDescription,
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        style = typography.body2,
    )
}
