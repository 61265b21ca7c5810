/*
 * Base for dashboard screens that sets up push notifications after the base onCreate. On Android
 * 13 and later it requests POST_NOTIFICATIONS at runtime; earlier versions are treated as granted.
 * The outcome, whether immediate or via onRequestPermissionsResult, is written to the account
 * manager. When granted and the token needs registering, Play Services availability is checked
 * before a one-time registration worker is enqueued through WorkManager.
 */
package pt.edp.solar.presentation.activity.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import timber.log.Timber

abstract class BaseDashboardActivity : BaseActivity() {

    @Inject
    lateinit var accountManager: AccountManagerProtocol

    @Inject
    lateinit var clientManager: ClientManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        askNotificationPermission()
    }

    /**
     * Returns true only on SUCCESS. A resolvable error shows Google's resolution dialog, and an
     * unresolvable one finishes the activity; both return false.
     */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                val errorDialog = googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST)
                errorDialog?.show()
            } else {
                Timber.i("This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }


    private fun validateNotifications() {
        if (accountManager.receivePushNotifications) {
            // Either condition triggers registration. For example, a valid token that is not yet
            // registered with the UI API still enqueues the worker.
            if (!clientManager.isGcmTokenValid() ||  !accountManager.isGcmTokenRegisteredUIAPI) {
                if(checkPlayServices()) {
                    // A new request is enqueued each time these checks pass.
                    val registrationTask: WorkRequest = OneTimeWorkRequest.Builder(UIAPIRegistrationWorker::class.java).build()
                    WorkManager.getInstance(this).enqueue(registrationTask)
                }
            }
        }
    }

    private fun askNotificationPermission() {
        // Below API 33 notification permission is granted at install, so it is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_POST_NOTIFICATIONS
                )
            } else {
                handleNotificationPermissionResult(true)
            }
        } else {
            handleNotificationPermissionResult(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            // An empty result array, which occurs when the request is interrupted, counts as a
            // denial.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            handleNotificationPermissionResult(granted)
        }
    }

    private fun handleNotificationPermissionResult(isGranted: Boolean) {
        // Each result overwrites the stored preference, so a denial switches push notifications
        // off even if it was previously on.
        accountManager.receivePushNotifications = isGranted
        if (isGranted) {
            validateNotifications()
        }
    }

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
        /**
         * Matched in onRequestPermissionsResult so that results of other permission requests are
         * ignored.
         */
        private const val REQUEST_CODE_POST_NOTIFICATIONS = 1001
    }
}
