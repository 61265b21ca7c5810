/*
 * Builds the profile screen's top banner: a full-width green header padded 16dp horizontally and
 * 24dp vertically, holding an edit button above the centered user name and a fixed user label. It
 * keeps no state of its own; the caller supplies the name to show and the callback for the edit
 * tap. The content lambda runs in a column scope, which is why each child aligns itself with a
 * horizontal alignment.
 */
package pt.edp.solar.presentation.feature.profile.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.GreenHeader
import pt.edp.solar.core.presentation.ui.components.SolarTextButton
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
fun ProfileHeader(
    userName: String,
    onClickEdit: () -> Unit
) {
    GreenHeader(
        modifier = Modifier.fillMaxWidth(),
        paddingValues = PaddingValues(16.dp, 24.dp)
    ) {
        // Aligned to the end edge, so it sits on the right in left-to-right layouts and on the
        // left in right-to-left ones; a tap only forwards to onClickEdit.
        SolarTextButton(
            modifier = Modifier.align(alignment = Alignment.End),
            text = stringResource(R.string.solar_edit),
            color = white,
            onClick = onClickEdit
        )

        Spacer(modifier = Modifier.size(6.dp))

        // Starts from the h1 style but overrides its size to 20sp and its colour to white, keeping
        // h1's other attributes.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = userName,
            style = typography.h1.copy(
                color = white,
                fontSize = 20.sp
            )
        )

        Spacer(modifier = Modifier.size(8.dp))

        // Fixed label from resources, drawn as bold white body2 text and centered under the name.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.solar_user),
            style = typography.body2.copy(
                color = white,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
