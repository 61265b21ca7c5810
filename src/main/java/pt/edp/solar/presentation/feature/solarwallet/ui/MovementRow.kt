/*
 * Lays out one wallet movement as a single row, with the styled description at the start and the
 * amount at the end. SpaceBetween pushes the two texts apart, and both are centred vertically.
 */
package pt.edp.solar.presentation.feature.solarwallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun MovementRow(modifier: Modifier = Modifier, amount: String, description: AnnotatedString) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = description, style = typography.body2
        )
        Text(
            text = amount, style = typography.body1
        )
    }
}
