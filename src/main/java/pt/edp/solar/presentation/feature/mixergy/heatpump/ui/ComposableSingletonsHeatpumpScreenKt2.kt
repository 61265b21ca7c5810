package pt.edp.solar.presentation.feature.mixergy.heatpump.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarSnackbar
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource

// Snackbar content that always shows the smart management toggle error message.
internal object ComposableSingletonsHeatpumpScreenKt2 {
    /**
     * Whatever message was queued, the text passed is the fixed toggle error resource, so every
     * snackbar built from this reads the same.
     */
    val content: @Composable (SnackbarData) -> Unit = { snackbarData ->
        snackbarData.actionLabel
        SolarSnackbar(
            snackbarData,
            annotatedStringResource(R.string.smart_management_toggle_snackbar_error)
        )
    }
}
