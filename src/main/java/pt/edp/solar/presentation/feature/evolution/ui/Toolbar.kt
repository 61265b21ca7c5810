/*
 * Draws a centered top app bar over a marine blue container, showing the given title in bold 18sp
 * text in the theme's onPrimary color. Its navigation slot is an icon button that shows the shared
 * backArrowIcon and calls onBackClick when tapped.
 */
package pt.edp.solar.presentation.feature.evolution.ui

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The opt-in is required because CenterAlignedTopAppBar and its color defaults are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvolutionToolbar(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title color comes from the Material 2 MaterialTheme, while the bar itself is Material 3.
    CenterAlignedTopAppBar(title = {
        Text(
            text = title,
            style = typography.body1.copy(
                color = MaterialTheme.colors.onPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold
            )
        )
    }, navigationIcon = {
        IconButton(onClick = { onBackClick.invoke() }, content = backArrowIcon)
    }, colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = marineBlue1)
    )
}
