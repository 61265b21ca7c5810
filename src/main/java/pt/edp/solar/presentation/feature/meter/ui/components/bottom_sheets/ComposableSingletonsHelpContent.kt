/*
 * Holds four stored composable lambdas, each calling one help content variant with an empty
 * contact handler, so contact taps do nothing when content is shown through them.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.runtime.Composable

object ComposableSingletonsHelpContentKt {

    internal val helpContentPt: @Composable () -> Unit = {
        HelpContentPt(onContactClicked = { })
    }

    internal val helpContentOnlyPt: @Composable () -> Unit = {
        HelpContentOnlyPt(onContactClicked = { })
    }

    internal val helpContentEs: @Composable () -> Unit = {
        HelpContentEs(onContactClicked = { })
    }

    internal val helpContentIberia: @Composable () -> Unit = {
        HelpContentIberia(onContactClicked = { })
    }
}
