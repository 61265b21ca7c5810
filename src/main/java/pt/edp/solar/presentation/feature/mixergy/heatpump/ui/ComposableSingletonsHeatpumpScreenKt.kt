/*
 * Holds two composable lambdas for the heat pump screen: a full-size spinner and a snackbar that
 * passes the smart management toggle error string to SolarSnackbar along with the SnackbarData.
 * Each lambda lives in a private val and is exposed through an internal var that starts out
 * pointing at it.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarSnackbar
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource

object ComposableSingletonsHeatpumpScreenKt {

    // Full-size loading spinner content.
    private val loadingSpinnerContent: @Composable () -> Unit = {
        Spinner(Modifier.fillMaxSize())
    }

    // Snackbar content that always shows the smart management toggle error message.
    private val toggleErrorSnackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        snackbarData.actionLabel
        SolarSnackbar(
            snackbarData,
            annotatedStringResource(R.string.smart_management_toggle_snackbar_error)
        )
    }

    /**
     * Being an internal var, any code in the module can replace it.
     */
    internal var loadingSpinner: @Composable () -> Unit = loadingSpinnerContent

    /**
     * Starts as the toggle error lambda and can be reassigned within the module.
     */
    internal var toggleErrorSnackbar: @Composable (SnackbarData) -> Unit = toggleErrorSnackbarContent
}
