/*
 * Lays out the bottom sheet that explains where to find the meter. It stacks four things in one
 * top-aligned, start-aligned column: a close bar, formatted body text, then the production meter
 * picture. Fixed spacers separate them. The close callback goes straight to the top bar, so the
 * caller decides how the sheet is dismissed.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.TopBarCloseOption
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.presentation.feature.meter.ui.components.ProductionMeterImage

@Composable
fun FindMeterBottomSheet(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBarCloseOption(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.find_meter_sheet_title),
            onClick = onClickClose,
        )
        Spacer(Modifier.size(14.dp))
        // The body comes from an annotated string resource, so any styling in the resource text is
        // kept.
        Text(annotatedStringResource(R.string.find_meter_sheet_body))
        Spacer(Modifier.size(29.dp))
        ProductionMeterImage()
        // This trailing spacer gives the sheet its bottom room, because no padding is added here.
        Spacer(Modifier.size(41.dp))
    }
}
