package pt.edp.solar.data.service.google.fcm

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications
import timber.log.Timber
import java.util.concurrent.CountDownLatch

@HiltWorker
class UIAPIRegistrationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mSubscribeToPushNotificationsUseCase: UseCaseSubscribeToNotifications,
    private val clientManager: ClientManager,
    private val accountManager: AccountManagerProtocol
) : Worker(appContext, workerParams) {

    /**
     * Waits for the token request and the registration coroutine to finish, and returns
     * retry when the registration fails or throws.
     */
    override fun doWork(): Result {
        var result: Result = Result.success()
        val latch = CountDownLatch(1)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            clientManager.setValidGcmToken(true)

            // The valid flag was just set true; it is cleared again only here, so a failed fetch
            // leaves it false.
            if (!task.isSuccessful) {
                clientManager.setValidGcmToken(false)
                Timber.w("Fetching FCM registration token failed " + task.exception)
                latch.countDown()
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // IF TOKEN RECEIVED -> TRY TO REGISTER IT IN OUR API (UI API)
            if (token != null) {
                // A new scope with no parent job, so nothing cancels it when the worker stops.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        mSubscribeToPushNotificationsUseCase.execute(token).let {
                            // A false result (the use case's answer to a network or server
                            // error) leaves the registered flag unchanged and is retried.
                            if (it) {
                                accountManager.setIsGcmTokenRegisteredUIAPI(true)
                                Timber.i("Token registered with success: $it")
                            } else {
                                result = Result.retry()
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches everything; a failed registration is logged and retried.
                        Timber.e(e)
                        result = Result.retry()
                    } finally {
                        latch.countDown()
                    }
                }
            } else {
                latch.countDown()
            }
        }

        latch.await()
        return result
    }
}
