/*
 * Keeps one fixed sample that renders OverviewScreen with a plain Modifier, true, false and two
 * no-op callbacks.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsOverviewScreenKt {
    internal val overviewScreenSample: @Composable () -> Unit = {
        OverviewScreen(Modifier, true, false, {}, {})
    }
}
