package pt.edp.solar.di

import androidx.work.Worker
import dagger.android.AndroidInjector

/**
 * Implementors may inject to [Worker] instances using injector method.
 */
interface HasWorkerInjector {
    /**
     * Returns the injector used to fill a Worker's dependencies.
     */
    fun workerInjector(): AndroidInjector<Worker>
}
