/*
 * Coroutine exception handler that passes any uncaught failure in the coroutines it is installed
 * in to the chart view model's load-error callback.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * CoroutineExceptionHandler.Key is an object, so this element is always registered as the
 * context's exception handler.
 */
class OnFilterOptionPerInvoiceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ChartViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.onLoadChartError(exception)
    }
}
