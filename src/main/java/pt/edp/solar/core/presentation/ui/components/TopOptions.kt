package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * A back arrow at the start of the row.
 */
@Composable
fun TopBackOption(
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackIcon(onClickBack)
    }
}

/**
 * A back arrow at the start and a settings icon at the end of the row.
 */
@Composable
fun TopBackOptionWithConfig(
    modifier: Modifier = Modifier,
    onClickConfig: () -> Unit,
    onClickBack: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackIcon(onClickBack)
        IconButton(onClick = onClickConfig, modifier = Modifier.size(24.dp)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings),
                contentDescription = "Settings",
                tint = marineBlue1
            )
        }
    }
}

/**
 * A title at the start and a close icon at the end of the row. A long title wraps before it
 * reaches the icon.
 */
@Composable
fun TopBarCloseOption(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = typography.h2
        )
        IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
            CloseIcon(tint = marineBlue1)
        }
    }
}

/**
 * Only a close icon, at the end of the row.
 */
@Composable
fun TopCloseOption(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClickClose, modifier = Modifier.size(30.dp)) {
            CloseIcon(tint = marineBlue1)
        }
    }
}

/**
 * The close glyph alone, for use inside a button. White by default, for the dark headers.
 */
@Composable
fun CloseIcon(tint: Color = white) {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "close",
        tint = tint
    )
}

/**
 * The close glyph of a card, in the card's own colour.
 */
@Composable
fun CardCloseIcon(color: Color) {
    Icon(
        painter = painterResource(id = R.drawable.ic_solar_cross),
        contentDescription = "close",
        modifier = Modifier.size(16.dp),
        tint = color
    )
}

@Composable
private fun BackIcon(onClickBack: () -> Unit) {
    IconButton(onClick = onClickBack, modifier = Modifier.size(24.dp)) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = "Back button",
            tint = marineBlue1
        )
    }
}
