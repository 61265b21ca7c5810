/*
 * Finds the worker injector on the worker's application context and injects the Worker's members
 * through it, failing at once when the application cannot supply one.
 */
package pt.edp.solar.di

import android.content.Context
import androidx.work.Worker

/**
 * Injects members into [Worker]s.
 */
object AndroidWorkerInjection {
    fun inject(worker: Worker) {
        val application: Context = worker.applicationContext
        // Any other application type throws a RuntimeException naming both classes.
        when (application) {
            is HasWorkerInjector -> (application as HasWorkerInjector).workerInjector().inject(worker)
            else -> throw RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.javaClass.canonicalName,
                            HasWorkerInjector::class.java.canonicalName
                    )
            )
        }
    }
}
