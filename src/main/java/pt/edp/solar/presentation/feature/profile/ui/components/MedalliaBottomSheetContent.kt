/*
 * Composes the content of a feedback sheet: a header row with a title and a close button, followed
 * by two full-width buttons that open a feedback form. The close button only forwards to the
 * caller's onDismissRequest, so hiding the sheet is left to the caller. Both buttons reach the
 * form through the passed activity's mProfileViewModel. They differ only in the identifier string
 * given to openGiveUsFeedbackForm and in their label. Nothing here holds state, and each value is
 * read during composition.
 */
package pt.edp.solar.presentation.feature.profile.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BlueButton
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity

@Composable
fun MedalliaBottomSheetContent(
    onDismissRequest: () -> Unit,
    activity: DashboardActivity,
) {
    // The 8 dp outer padding adds to each child's own padding, so the title starts 16 dp from the
    // left edge and the buttons sit 16 dp in from both sides.
    Column(modifier = Modifier.padding(8.dp)) {
        // SpaceBetween pushes the title to the start and the close button to the end, and Top
        // alignment keeps the button level with the title's top instead of centred against its
        // height.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.medallia_your_feedback_about),
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                style = typography.body1.copy(color = marineBlue1, fontSize = 20.sp, lineHeight = 30.sp),
            )
            // The icon's 1 dp top padding shifts it slightly down within the row's top edge.
            IconButton(
                onClick = onDismissRequest,
                modifier =
                    Modifier
                        .align(Alignment.Top)
                        .padding(start = 0.dp, top = 1.dp, end = 0.dp, bottom = 0.dp),
            ) {
                // Color.Unspecified turns off tinting, so the close drawable is drawn in its own
                // colours.
                Icon(
                    painter = painterResource(id = (R.drawable.ic_close)),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            }
        }

        // Tapping passes "30287" to openGiveUsFeedbackForm but does not call onDismissRequest, so
        // the sheet stays open unless the caller closes it.
        BlueButton(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            onClick = { activity.mProfileViewModel.openGiveUsFeedbackForm("30287") },
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
        ) {
            Text(
                text = stringResource(id = R.string.give_us_your_feedback_button),
                style = typography.button,
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Laid out like the first button, with only the identifier "30288" and the label resource
        // changed.
        BlueButton(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            onClick = { activity.mProfileViewModel.openGiveUsFeedbackForm("30288") },
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
        ) {
            Text(
                text = stringResource(id = R.string.anonymous_give_us_your_feedback_button),
                style = typography.button,
            )
        }
        Spacer(modifier = Modifier.size(32.dp))
    }
}

@Preview
@Composable
fun MedalliaBottomSheetContentPreview() {
    // Renders with a no-op dismiss lambda and a DashboardActivity made through its no-argument
    // constructor, and the click lambdas are not run while rendering.
    MedalliaBottomSheetContent ({}, DashboardActivity ())
}
