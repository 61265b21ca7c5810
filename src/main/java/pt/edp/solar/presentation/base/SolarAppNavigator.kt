/*
 * Separates navigation requests from whoever carries them out. navigateTo and popTo push a screen
 * into shared flows that collectors observe.
 */
package pt.edp.solar.presentation.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SolarAppNavigator {

    /**
     * With no replay and one extra slot, tryEmit drops a request made while nothing is collecting,
     * and it also fails when a slow collector leaves the slot full.
     */
    private val _navigateFlow = MutableSharedFlow<NavigationScreen>(extraBufferCapacity = 1)
    val navigateFlow: SharedFlow<NavigationScreen> = _navigateFlow.asSharedFlow()

    private val _popFlow = MutableSharedFlow<NavigationScreen>(extraBufferCapacity = 1)
    val popFlow: SharedFlow<NavigationScreen> = _popFlow.asSharedFlow()

    fun navigateTo(target: NavigationScreen) {
        _navigateFlow.tryEmit(target)
    }

    fun popTo(target: NavigationScreen) {
        _popFlow.tryEmit(target)
    }
}
