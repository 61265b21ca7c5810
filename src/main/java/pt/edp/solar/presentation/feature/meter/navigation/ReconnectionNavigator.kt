/*
 * Carries one-shot navigation requests for the meter reconnection flow. Callers hand a target
 * screen to navigateTo or popTo, and whoever collects navigateFlow or popFlow moves forward or
 * pops back to it.
 */
package pt.edp.solar.presentation.feature.meter.navigation

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReconnectionNavigator @Inject constructor() {
    private val _navigateFlow = MutableSharedFlow<MeterReconnectionScreen>(
        extraBufferCapacity = 1
    )
    val navigateFlow: SharedFlow<MeterReconnectionScreen> = _navigateFlow.asSharedFlow()

    private val _popFlow = MutableSharedFlow<MeterReconnectionScreen>(
        extraBufferCapacity = 1
    )
    val popFlow: SharedFlow<MeterReconnectionScreen> = _popFlow.asSharedFlow()

    fun navigateTo(target: MeterReconnectionScreen) {
        // tryEmit never suspends; if the one buffer slot is still full, it returns false and the
        // target is dropped unnoticed.
        _navigateFlow.tryEmit(target)
    }

    fun popTo(target: MeterReconnectionScreen) {
        _popFlow.tryEmit(target)
    }
}
