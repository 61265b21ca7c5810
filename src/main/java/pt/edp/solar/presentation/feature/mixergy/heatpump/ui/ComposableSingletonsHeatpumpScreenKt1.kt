package pt.edp.solar.presentation.feature.mixergy.heatpump.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pt.edp.solar.core.presentation.ui.components.Spinner

// Full-size loading spinner content.
internal object ComposableSingletonsHeatpumpScreenKt1 {
    /**
     * Held once in the object and reused; fillMaxSize lets the spinner take all the space its
     * parent allows.
     */
    val content: @Composable () -> Unit = {
        Spinner(Modifier.fillMaxSize())
    }
}
