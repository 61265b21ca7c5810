/*
 * Shows the Dynamic EMS walkthrough Compose screen and reports the user's choice back to the
 * caller as a result code. In onCreate it reads the current activation flag from the launching
 * intent, gives the view model itself as navigator along with that flag, and then sets the
 * content. The view model later calls activateDynamicEms, doNotActivateDynamicEms or exit, and
 * each of these finishes the activity.
 */
package pt.edp.solar.presentation.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthrough
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughNavigator
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel

@AndroidEntryPoint
class DynamicEmsWalkthroughActivity : Hilt_DynamicEmsWalkthroughActivity(), DynamicEmsWalkthroughNavigator {
    companion object {
        const val REQUEST_CODE = 450
        /**
         * Both result codes are above Activity.RESULT_FIRST_USER (1), so they cannot be confused
         * with RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        const val DYNAMIC_EMS_ACTIVATED = 1001
        const val DYNAMIC_EMS_DEACTIVATED = 1002
    }
    val viewModel: DynamicEmsWalkthroughViewModel by viewModels()

    var isDynamicEmsActive: Boolean = false

   override fun getTag(): String = "Dynamic EMS Walkthrough"

   override fun getAnalyticsScreenName(): String = "Dynamic EMS Walkthrough"

    override fun getContentViewId(): Int = 0

    override fun overridePendingTransition(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, Dynamic EMS is treated as inactive.
        isDynamicEmsActive = intent.getBooleanExtra("isDynamicEmsActive", false)
        // This must run before setContent so that the composable's callbacks can reach this
        // activity through the view model.
        prepareViewModel()
        setContent {
            SolarTheme {
                DynamicEmsWalkthrough(viewModel)
            }
        }
    }

    override fun activateDynamicEms() {
        setResult(DYNAMIC_EMS_ACTIVATED)
        finish()
    }

    override fun doNotActivateDynamicEms() {
        setResult(DYNAMIC_EMS_DEACTIVATED)
        finish()
    }

    /**
     * No result is set here, so the caller gets RESULT_CANCELED.
     */
    override fun exit() {
        finish()
    }
    private fun prepareViewModel() {
        viewModel.setNavigator(this)
        viewModel.setIsDynamicEmsActive(isDynamicEmsActive)
    }
}
