/*
 * Handles uncaught coroutine exceptions by passing its stored string Triple to the view model's
 * heat pump error handler, whatever the exception was.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HeatPumpDataExceptionHandler(private val viewModel: DashboardViewModel,
                                   private val model: Triple<String, String, String>)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleHeatPumpDataError(model)
    }
}
