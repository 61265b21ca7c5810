package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.runtime.Composable

/**
 * Each lambda renders one help-content variant with a no-op contact handler, so tapping a contact
 * here does nothing.
 */
object ComposableSingletonsHelpContentKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        HelpContentPt(onContactClicked = { })
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        HelpContentOnlyPt(onContactClicked = { })
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        HelpContentEs(onContactClicked = { })
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        HelpContentIberia(onContactClicked = { })
    }
}
