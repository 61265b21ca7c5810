/*
 * One reusable composable renders a full-width DynamicEmsCard with fixed inputs.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDynamicEmsCardKt {
    /**
     * Each remember keeps its own mutableStateOf(false), so the two states start false, survive
     * recomposition and are separate; the last callback is empty.
     */
    internal val cardSample: @Composable () -> Unit = {
        DynamicEmsCard(
            Modifier.fillMaxWidth(),
            true,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            "PT",
            {}
        )
    }
}
