/*
 * Sends system back presses to onBackPressed while this composable is in composition. It registers
 * one callback with the dispatcher and removes it when the dispatcher changes or the composable
 * leaves.
 */
package pt.edp.solar.presentation.utils

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Holds the latest lambda, so the remembered callback always calls the current one without
    // being rebuilt.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)

    // The callback is remembered so it is not recreated on recomposition
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }
    // Keyed on the dispatcher, so a new dispatcher removes the callback and adds it again; a null
    // dispatcher registers nothing.
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}
