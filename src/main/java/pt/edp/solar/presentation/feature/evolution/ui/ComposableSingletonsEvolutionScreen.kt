package pt.edp.solar.presentation.feature.evolution.ui

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import pt.edp.solar.core.presentation.ui.theme.marineBlue1

// Tab row divider drawn in the marine blue theme color
internal val evolutionTabDivider: @Composable () -> Unit = {
    TabRowDefaults.Divider(color = marineBlue1)
}
