package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.black
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The Card overload that takes onClick is experimental in Material, so this needs the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableNumberCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral9,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier comes before the fixed 48dp size, so any size the caller sets bounds
    // it. CircleShape then draws the card as a circle.
    Card(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        shape = CircleShape,
        backgroundColor = backgroundColor,
        border = if (selected) BorderStroke(width = 2.dp, color = electricGreen) else null
    ) {
        // The Text aligns itself to Center, which overrides the Box's TopStart, so the label sits
        // centred.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                style = typography.body1.copy(color = black),
                text = text
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableTextCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral9,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The card has no size of its own, so the caller's modifier sets its size.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.small,
        backgroundColor = backgroundColor,
        border = if (selected) BorderStroke(width = 2.dp, color = electricGreen) else null
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // TextAlign.Center also centres each line when a long label wraps.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                style = typography.body1,
                text = text,
                textAlign = TextAlign.Center
            )
        }
    }
}
