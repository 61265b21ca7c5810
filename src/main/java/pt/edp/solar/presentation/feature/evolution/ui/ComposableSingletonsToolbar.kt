package pt.edp.solar.presentation.feature.evolution.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pt.edp.solar.R

// Back arrow shown in the toolbar navigation button
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_solar_arrow), contentDescription = null, tint = Color.White)
}
