package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The bottom strip of EnergyCard: text centred vertically, level with the 16dp inset of the text
 * above it. The spans of text keep their own styles.
 */
@Composable
internal fun EnergyCardBottomContent(text: AnnotatedString) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = text, style = typography.body2.copy(color = marineBlue1))
    }
}
