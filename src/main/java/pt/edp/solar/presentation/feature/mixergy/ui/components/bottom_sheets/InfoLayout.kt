/*
 * Renders an information bottom sheet that shows a description, a row of person icons for given
 * adult and child bath counts, and a text summary of those counts, followed by a footer banner
 * card. A Column stacks the BottomSheetLayout, which holds the header, the close callback and the
 * bath content, above a Card holding an alert icon and the footer text. Every value comes from the
 * parameters, and no state is kept.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.mixergy.waterheater.ui.getFormattedBathsDescription

@Composable
fun InfoLayout(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    adultBaths: Int,
    childBaths: Int,
    extra: Float,
    infoFooterMixergyBottomSheet: String,
    infoDescription: String,
    infoHeader: String,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The header goes in as the sheet title, and onClose is passed straight through, so
        // closing is handled by BottomSheetLayout and the caller.
        BottomSheetLayout(
            modifier = modifier
                .fillMaxWidth(),
            title = infoHeader,
            onClose = onClose
        ) {
            androidx.compose.material.Text(
                text = infoDescription,
                modifier = Modifier.padding(top = 13.dp),
                color = neutral1,
                style = typography.body1
            )
            // Bottom vertical alignment makes the smaller child icons sit on the same baseline as
            // the larger adult icons rather than centred beside them.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The vector is loaded once and reused for both loops, so adults and children
                // differ only in icon size.
                val personIcon = ImageVector.vectorResource(id = R.drawable.ic_person)
                // repeat does nothing for zero or negative counts. For example, adultBaths = 2 and
                // childBaths = 1 draws two 24 dp icons and then one 16 dp icon.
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

            // The summary text is built from the same two counts as the icons, so it matches what
            // the row shows.
            androidx.compose.material.Text(
                text = getFormattedBathsDescription(adultBaths, childBaths),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                fontSize = 16.sp,
                style = typography.h1
            )
        }

        // IntrinsicSize.Min sizes the card to the minimum intrinsic height of its row. The single
        // colour fills the container, content and disabled slots, so the text and icon set their
        // own colours.
        Card(
            modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(16.dp),
            RoundedCornerShape(20.dp),
            CardColors(neutral9, neutral9, neutral9, neutral9),
            CardDefaults.cardElevation(disabledElevation = 0.dp)
        ) {

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tint is applied explicitly, because the card's content colour matches its
                // background.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_banner_alert),
                    contentDescription = "Alert icon",
                    tint = seaweedGreen1
                )
                androidx.compose.material.Text(
                    text = infoFooterMixergyBottomSheet,
                    color = neutral1,
                    style = typography.body2
                )
            }
        }

        // The spacer leaves a 16 dp gap below the footer card at the bottom of the sheet.
        Spacer(modifier = Modifier.size(16.dp))
    }
}
