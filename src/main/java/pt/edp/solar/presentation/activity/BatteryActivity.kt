/*
 * Shows the battery screen with Compose. onCreate copies the battery figures from the intent
 * extras into fields, gives them and the activity, as navigator, to BatteryViewModel, then renders
 * BatteryScreen with the model's state and callbacks. The model calls back through the navigator
 * methods to close, to finish with an activated or deactivated result, or to open
 * DynamicEmsWalkthroughActivity, whose result is routed back into the model.
 */
package pt.edp.solar.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryNavigator
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel
import pt.edp.solar.presentation.feature.smarthome.battery.ui.BatteryScreen

@AndroidEntryPoint
class BatteryActivity : Hilt_BatteryActivity(), BatteryNavigator {

    private val viewModel: BatteryViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 350
    }

    /**
     * Content comes from setContent in onCreate, so no layout id is given.
     */
    override fun getContentViewId(): Int {
        return 0
    }

    override fun overridePendingTransition(): Boolean = false

    override fun showProgress(flag: Boolean) {
    }

    override fun getTag(): String = "Bateria Solar"

    override fun getAnalyticsScreenName(): String = "Bateria Solar"

    /**
     * These defaults hold until getInputParams runs; isOnline starts true, but getInputParams sets
     * it to false when the extra is absent.
     */
    var batteryPower: Float = 0f
    var batteryStateOfCharge: Int = 0
    var isCharging: Boolean = false
    var isDynamicEmsActive: Boolean = false
    var supportsDynamicEms: Boolean = false
    var isOnline: Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the walkthrough reply is handled: activated turns dynamic EMS on through
        // updateDynamicEms(true, true), deactivated shows an info snackbar, and any other result
        // code is ignored.
        when (requestCode) {
            DynamicEmsWalkthroughActivity.REQUEST_CODE -> when (resultCode) {
                DynamicEmsWalkthroughActivity.DYNAMIC_EMS_ACTIVATED -> viewModel.updateDynamicEms(true, true)
                DynamicEmsWalkthroughActivity.DYNAMIC_EMS_DEACTIVATED -> viewModel.showInfoSnackbar()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before prepareViewModel, because setParams reads the fields that getInputParams
        // fills.
        getInputParams()
        prepareViewModel()

        setContent {
            SolarTheme {
                // Arguments are positional: state, snackbar host, then the back, toggle and
                // know-more callbacks, in that order.
                BatteryScreen(
                    viewModel.batteryState.value,
                    viewModel.snackbarHostState,
                    { viewModel.onClickBack() },
                    { viewModel.onDynamicEmsToggle() },
                    { viewModel.onClickKnowMore() }
                )
            }
        }
    }

    private fun getInputParams() {
        // A missing extra leaves 0 or false rather than failing.
        batteryPower = intent.getFloatExtra("batteryPower", 0f)
        batteryStateOfCharge = intent.getIntExtra("stateOfCharge", 0)
        isCharging = intent.getBooleanExtra("isCharging", false)
        isOnline = intent.getBooleanExtra("isOnline", false)
        isDynamicEmsActive = intent.getBooleanExtra("isDynamicEmsActive", false)
        supportsDynamicEms = intent.getBooleanExtra("supportsDynamicEms", false)
    }

    override fun exit() {
        finish()
    }

    override fun activated() {
        // Reuses the walkthrough's result codes, so a caller can match them the same way
        // onActivityResult does here.
        setResult(DynamicEmsWalkthroughActivity.DYNAMIC_EMS_ACTIVATED)
        finish()
    }

    override fun deactivated() {
        setResult(DynamicEmsWalkthroughActivity.DYNAMIC_EMS_DEACTIVATED)
        finish()
    }

    override fun goToWalkthrough() {
        Intent(this, DynamicEmsWalkthroughActivity::class.java)
            .apply {
                // Sends the model's current flag, not the launch-time field, so a toggle made on
                // this screen is reflected.
                putExtra(
                    "isDynamicEmsActive",
                    viewModel.batteryState.value.dynamicEmsActive
                )
                startActivityForResult(this, DynamicEmsWalkthroughActivity.REQUEST_CODE)
            }
    }

    private fun prepareViewModel() {
        // The navigator is set before the params, so the model can navigate as soon as it has
        // them.
        viewModel.setNavigator(this)
        viewModel.setParams(
            batteryPower,
            batteryStateOfCharge,
            isCharging,
            isOnline,
            isDynamicEmsActive,
            supportsDynamicEms
        )
    }
}
