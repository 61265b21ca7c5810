/*
 * The application gives this factory to WorkManager through workManagerConfiguration. WorkManager
 * then calls createWorker with a worker's class name whenever it runs a job, and the three
 * constructor dependencies are passed on to the worker.
 */
package pt.edp.solar

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications

/**
 * Builds the app's workers with their injected dependencies. Returning null for any other class
 * lets WorkManager fall back to its default reflective factory.
 */
class EdpSolarWorkerFactory @Inject constructor(
    private val useCaseSubscribeToNotifications: UseCaseSubscribeToNotifications,
    private val clientManager: ClientManager,
    private val accountManager: AccountManagerProtocol
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // The name is compared with the fully qualified name read from the class itself, so the
        // match still holds after UIAPIRegistrationWorker is renamed.
        UIAPIRegistrationWorker::class.java.name -> UIAPIRegistrationWorker(
            appContext, workerParameters, useCaseSubscribeToNotifications, clientManager, accountManager
        )
        else -> null
    }
}
