package pt.edp.solar.domain.usecase

import java.util.concurrent.CancellationException

/**
 * Rethrows coroutine cancellation so it keeps propagating; any other exception is printed, then
 * orElse() supplies the result.
 */
fun <T> Exception.throwCancelation(orElse: () -> T): T {
    return if (this is CancellationException) {
        throw this
    } else {
        this.printStackTrace()
        orElse()
    }
}

/**
 * Same as [Exception.throwCancelation], for callers that pass the exception as an argument.
 */
@JvmName("throwCancelationOf")
fun <T> throwCancelation(e: Exception, orElse: () -> T): T = e.throwCancelation(orElse)
