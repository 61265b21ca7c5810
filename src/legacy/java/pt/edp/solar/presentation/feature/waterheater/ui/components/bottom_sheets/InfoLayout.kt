/*
 * Shows a water-heater information panel: a bottom sheet whose header and close action come from
 * the caller, followed by a footer note. Inside the sheet, a text states the heating quantity, a
 * row draws one icon per adult bath and one per child bath, and a label summarises the same two
 * counts. The footer sits outside the sheet on a shaded background.
 */
package pt.edp.solar.presentation.feature.waterheater.ui.components.bottom_sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.waterheater.ui.getFormattedBathsDescription

@Composable
fun InfoLayout(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    adultBaths: Int,
    childBaths: Int,
    heatingQuantity: Float
) {
    // Stacks the sheet and the footer box vertically, both aligned to the start edge.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is reused here, so whatever it sets applies to both the outer
        // Column and the sheet.
        BottomSheetLayout(
            modifier = modifier.fillMaxWidth(),
            headerText = stringResource(R.string.wh_info_header),
            onClose = onClose
        ) {
            // toInt truncates toward zero before formatting, so a heatingQuantity of 59.9 is shown
            // as 59.
            Text(
                modifier = Modifier.padding(top = 13.dp),
                text = stringResource(R.string.wh_info_description, heatingQuantity.toInt()),
                color = neutral1,
                style = typography.body1,
            )

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The vector is resolved once and shared by both loops.
                val personIcon = ImageVector.vectorResource(R.drawable.ic_person)
                // A count of zero or less draws nothing; for example, 2 adults and 1 child give
                // two 24dp icons followed by one 16dp icon, with bottom edges lined up by the
                // row's Bottom alignment.
                repeat(adultBaths) {
                    Icon(
                        imageVector = personIcon,
                        contentDescription = "person icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
                repeat(childBaths) {
                    Icon(
                        imageVector = personIcon,
                        contentDescription = "child icon",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }

            // Receives the same two counts as the icon row, so the label describes what the icons
            // show.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                text = getFormattedBathsDescription(
                    adultBaths,
                    childBaths
                ),
                fontSize = 16.sp,
                style = typography.h1
            )
        }
        // Padding comes before background, so the 32dp gap above the footer stays unshaded.
        Box(
            modifier = Modifier
                .padding(top = 32.dp)
                .background(neutral9),
            contentAlignment = Alignment.TopStart
        ) {
            // This padding is inside the shaded area and keeps the text off its edges.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp),
                text = stringResource(R.string.wh_info_footer),
                color = neutral1,
                style = typography.body2,
            )
        }
    }
}
