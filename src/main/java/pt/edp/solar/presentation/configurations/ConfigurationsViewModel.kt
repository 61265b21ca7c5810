/*
 * Handles logout from the configurations screen. One call to performLogout starts a notification
 * unsubscribe, closes the realtime connection, saves the default house for the user, invalidates
 * the account token, clears the user's stored data, deletes the HTTP cache and asks the navigator
 * to finish the screen. The unsubscribe waits for the messaging token in a callback, so the steps
 * after it do not wait for it to finish.
 */
package pt.edp.solar.presentation.configurations

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cache
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications
import pt.edp.solar.presentation.base.BaseViewModel
import timber.log.Timber

class ConfigurationsViewModel @Inject
constructor(private val mUnsubscribeFromNotificationsUseCase: UseCaseUnsubscribeFromNotifications
            , private val userManager: UserManager
            , private val clientManager: ClientManager
            , private val accountManager: AccountManagerProtocol
            , houseManager: HouseManager) : BaseViewModel<ConfigurationsNavigator>(houseManager) {

    fun performLogout(context: Context) {

        //logout from realtime service
        unsubscribeToNotifications()
        EdpSolarApplication.solarRealTimeManager.closeConnection()

        // The current default house is stored against the user's identifier before the token is
        // invalidated and the local data cleared.
        userManager.setDefaultHouseByUser(userManager.getUserIdentifier(), houseManager.getDefaultHouseId())
        accountManager.invalidateToken()

        //Clear all user data from phone
        EdpSolarApplication.instance.logOutUser()

        //Clean HTTP cache
        val cacheDir = File(context.cacheDir.absolutePath, "HttpCache")
        // An okhttp Cache is opened over the same directory only to delete it. The 10 * 1024 *
        // 1024 = 10,485,760 byte size does not affect the deletion. An IOException is ignored and
        // logout continues.
        try {
            val cache = Cache(cacheDir, (10 * 1024 * 1024).toLong())
            cache.delete()
        } catch (e: IOException) {

        }

        navigator.finishActivity()
    }

    private fun unsubscribeToNotifications() {
        // The token is fetched asynchronously. The valid-token flag is set true first and reset to
        // false only when the fetch fails, so a successful fetch leaves it true.
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    clientManager.setValidGcmToken(true)
                    if (!task.isSuccessful) {
                        clientManager.setValidGcmToken(false)
                        Timber.w("Fetching FCM registration token failed ${task.exception}")
                        return@addOnCompleteListener
                    }

                    val token = task.result

                    // With a token, the unsubscribe use case runs in a coroutine. Only if it
                    // completes is receivePushNotifications turned off, and any throwable is
                    // logged instead of thrown.
                    if (token != null) {
                        launch {
                            try {
                                mUnsubscribeFromNotificationsUseCase.execute(token)
                                accountManager.receivePushNotifications = false
                            } catch (t: Throwable) {
                                Timber.e("Error unsubscribeToNotifications: %s",t.message)
                            }
                        }
                    }
                }
    }
}
