/*
 * Runs the meter reconnection flow for one house. It reads the house, the service provider, the
 * production and consumption device and module ids, and two reconnect flags from the launching
 * intent. These values, network and dialing helpers, and the activity itself as navigator are
 * copied into the view model, which is then initialized and shown with the injected
 * ReconnectionNavigator. The view model calls back through openWalkthroughScreen and exit. On
 * exit, the buffered actions are returned to the caller in the launching intent.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.extensions.toStringList
import pt.edp.solar.presentation.feature.meter.MeterReconnection
import pt.edp.solar.presentation.feature.meter.MeterReconnectionNavigator
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator
import pt.edp.solar.presentation.utils.DialContactImpl
import pt.edp.solar.presentation.utils.NetworkConnectionImpl

@AndroidEntryPoint
class MeterReconnectionActivity: Hilt_MeterReconnectionActivity(), MeterReconnectionNavigator {
    override fun getContentViewId() = 0
    override fun getTag() = "Reconecção dos meters"
    override fun getAnalyticsScreenName() = "Reconecção dos meters"
    /**
     * The body is empty, so progress requests from the view model have no visible effect here.
     */
    override fun showProgress(loading: Boolean) {}

    @Inject
    lateinit var navigator: ReconnectionNavigator

    lateinit var houseId: String
    lateinit var productionDeviceId: String
    lateinit var productionModuleId: String
    lateinit var consumptionDeviceId: String
    lateinit var consumptionModuleId: String
    lateinit var serviceProvider: String
    var reconnectConsumptionMeter: Boolean = false
    var reconnectProductionMeter: Boolean = false

    companion object {
        var REQUEST_CODE = 150
    }

    /**
     * The extras are read before super.onCreate, which is possible because the intent is already
     * attached. Each missing string becomes an empty string, so every lateinit field is set before
     * prepareViewModel reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        houseId = intent.getStringExtra("houseId") ?: ""
        serviceProvider = intent.getStringExtra("serviceProvider") ?: ""
        productionDeviceId = intent.getStringExtra("productionDeviceId") ?: ""
        productionModuleId = intent.getStringExtra("productionModuleId") ?: ""
        consumptionDeviceId = intent.getStringExtra("consumptionDeviceId") ?: ""
        consumptionModuleId = intent.getStringExtra("consumptionModuleId") ?: ""
        // Both reconnect flags default to false when the caller omits them.
        reconnectConsumptionMeter = intent.getBooleanExtra("reconnectConsumptionMeter", false)
        reconnectProductionMeter = intent.getBooleanExtra("reconnectProductionMeter", false)

        // Hilt injects navigator during this call, so navigator is only usable afterwards, as it
        // is in setContent below.
        super.onCreate(savedInstanceState)

        prepareViewModel()

        setContent { SolarTheme { MeterReconnection(navigator, viewModel) } }
    }

    override fun overridePendingTransition() = false


    val viewModel: MeterReconnectionViewModel by viewModels()
    private fun prepareViewModel() {
        viewModel.setNavigator(this)
        viewModel.houseId = houseId
        viewModel.serviceProvider = serviceProvider
        viewModel.productionModuleId = productionModuleId
        viewModel.productionDeviceId = productionDeviceId
        viewModel.consumptionModuleId = consumptionModuleId
        viewModel.consumptionDeviceId = consumptionDeviceId
        viewModel.reconnectConsumptionMeter = reconnectConsumptionMeter
        viewModel.reconnectProductionMeter = reconnectProductionMeter

        // Network checks use the application context, while dialing uses the activity itself.
        viewModel.networkConnection = NetworkConnectionImpl(applicationContext)
        viewModel.dialUtil = DialContactImpl(this)

        // This is called last, so initialization runs with every property and helper already
        // assigned.
        viewModel.initViewmodel()
    }

    /**
     * The walkthrough is started with isMeterReconnectionActive set to true and its own
     * REQUEST_CODE.
     */
    override fun openWalkthroughScreen() = startActivityForResult(
        Intent(this, MeterReconnectionWalkthroughActivity::class.java).apply {
            putExtra("isMeterReconnectionActive", true)},
        MeterReconnectionWalkthroughActivity.REQUEST_CODE
    )

    override fun exit() {
        // The launching intent itself is reused as the result. The caller therefore gets back its
        // original extras plus bufferedActions.
        intent.putStringArrayListExtra("bufferedActions", viewModel.actionsBuffer.toStringList())

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
