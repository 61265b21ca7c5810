/*
 * Shows the heat pump Compose screen for one module, which the launching intent's extras identify.
 * onCreate copies the house, device and module ids, the module name and the smart management flag
 * into fields before calling super. It then passes itself as navigator and the ids to the view
 * model, passes the flag through setSmartChargingEnabled, and only after that sets the content.
 * The view model can close the screen only through exit.
 */
package pt.edp.solar.presentation.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpView
import pt.edp.solar.presentation.feature.mixergy.heatpump.ui.HeatpumpScreen

@AndroidEntryPoint
class HeatPumpActivity : Hilt_HeatPumpActivity(), HeatpumpView {


    val mViewModel: HeatPumpViewModel by viewModels()

    lateinit var houseId: String
    lateinit var deviceId: String
    lateinit var moduleId: String
    lateinit var moduleName: String
    var smartManagementEnabled = false

    override fun getTag(): String  = "Bomba de calor"

    override fun getAnalyticsScreenName(): String  = "Bomba de calor"

    override fun getContentViewId() = 0

    /**
     * Progress requests from the view model are ignored.
     */
    override fun showProgress(flag: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so every lateinit field is set before
        // prepareViewModel reads it. Reading an unset lateinit would throw.
        houseId = intent.getStringExtra("houseId") ?: ""
        deviceId = intent.getStringExtra("deviceId") ?: ""
        moduleId = intent.getStringExtra("moduleId") ?: ""
        moduleName = intent.getStringExtra("moduleName") ?: ""
        smartManagementEnabled = intent.getBooleanExtra("smartManagementEnabled", false)
        super.onCreate(savedInstanceState)

        prepareViewModel()
        mViewModel.setSmartChargingEnabled(smartManagementEnabled)
        setContent {
            SolarTheme {
                HeatpumpScreen(mViewModel)
            }
        }
    }

    /**
     * The activity finishes without calling setResult, so a caller waiting for a result gets
     * RESULT_CANCELED.
     */
    override fun exit() {
        finish()
    }

    override fun overridePendingTransition(): Boolean = false

    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
        mViewModel.setParams(
            houseId = houseId,
            deviceId = deviceId,
            moduleId = moduleId,
            moduleName = moduleName
        )
    }
}
