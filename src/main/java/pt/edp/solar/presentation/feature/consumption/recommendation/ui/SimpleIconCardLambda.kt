/*
 * Renders a full-width row with a tinted icon followed by one line of text on a solid background
 * colour. The four display values are fixed at construction and drawn each time the instance is
 * called as a composable function.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography

internal class SimpleIconCardLambda(
    private val backgroundColor: Color,
    private val icon: Painter,
    private val iconColor: Color,
    private val text: String
) {

    @Composable
    operator fun invoke() {
        // Padding comes after background, so the colour fills the whole row including the 21dp by
        // 16dp inset, and only the icon and text are pushed inwards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 21.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The content description is the same fixed string whatever painter is passed in.
            Icon(
                painter = icon,
                contentDescription = "use of energy ok",
                tint = iconColor,
            )

            Spacer(modifier = Modifier.width(24.dp))

            // Text colour is always marineBlue1, so only the background and the icon tint vary
            // between instances.
            Text(
                text = text,
                color = marineBlue1,
                style = typography.body2,
            )
        }
    }
}
