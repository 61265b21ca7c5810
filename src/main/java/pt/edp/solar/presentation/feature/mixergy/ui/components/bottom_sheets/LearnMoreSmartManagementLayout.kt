/*
 * Shows a static explanatory bottom sheet for smart management: a titled BottomSheetLayout holding
 * a description, a full-width illustration and a second description, separated by a 14 dp top gap
 * and then 28 dp gaps. It keeps no state, and its only interaction is the close action, which is
 * passed unchanged to BottomSheetLayout.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The caller's modifier is applied both to the outer Column and to the sheet, each time extended
 * with fillMaxWidth, so any padding or size it carries takes effect at both levels.
 */
@Composable
fun LearnMoreSmartManagementLayout(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image has no content description, so accessibility services skip it, and
        // ContentScale.FillWidth scales it to the sheet width while its height follows the image's
        // aspect ratio.
        BottomSheetLayout(
            modifier = modifier.fillMaxWidth(),
            title = stringResource(R.string.smart_management_learn_more_title),
            onClose = onClose,
            content = {
                Text(
                    modifier = Modifier.padding(top = 14.dp),
                    text = stringResource(R.string.smart_management_learn_more_description),
                    color = neutral1,
                    style = typography.body1
                )
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    painter = painterResource(R.drawable.learn_more_image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )

                Text(
                    modifier = Modifier.padding(top = 28.dp),
                    text = stringResource(R.string.smart_management_learn_more_description_2),
                    color = neutral1,
                    style = typography.body1
                )
            },
        )
    }
}
