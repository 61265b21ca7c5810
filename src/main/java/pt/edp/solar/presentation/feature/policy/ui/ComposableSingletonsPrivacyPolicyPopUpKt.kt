package pt.edp.solar.presentation.feature.policy.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda is created once with this object and reused on every use.
 */
internal object ComposableSingletonsPrivacyPolicyPopUpKt {
    // Pop-up filling the available space with a no-op close action
    val popUpSample: @Composable () -> Unit = {
        PrivacyPolicyPopUp(Modifier.fillMaxSize(), {})
    }
}
