/*
 * Passes walkthrough step changes from callers to whatever collects the flows. navigateTo and
 * popTo each push a target screen onto their own shared flow, so forward and back requests stay
 * separate.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StepByStepNavigator @Inject constructor() {
    /**
     * Replay is 0, so a target emitted while nothing collects is not delivered later.
     */
    private val _navigateFlow = MutableSharedFlow<MeterReconnectionWalkthroughScreen>(extraBufferCapacity = 1)
    val navigateFlow: SharedFlow<MeterReconnectionWalkthroughScreen> = _navigateFlow.asSharedFlow()

    private val _popFlow = MutableSharedFlow<MeterReconnectionWalkthroughScreen>(extraBufferCapacity = 1)
    val popFlow: SharedFlow<MeterReconnectionWalkthroughScreen> = _popFlow.asSharedFlow()

    fun navigateTo(target: MeterReconnectionWalkthroughScreen) {
        _navigateFlow.tryEmit(target)
    }

    fun popTo(target: MeterReconnectionWalkthroughScreen) {
        _popFlow.tryEmit(target)
    }
}
