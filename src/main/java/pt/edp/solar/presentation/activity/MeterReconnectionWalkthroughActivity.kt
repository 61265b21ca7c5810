/*
 * Hosts the Compose meter reconnection walkthrough and reports the user's choice back to the
 * launching screen as an activity result code. onCreate reads the active flag from the intent,
 * then prepareViewModel gives the view model this activity as its navigator, the flag and a dialer
 * helper, all before the content is set. The view model drives the exits through the navigator
 * methods: activation returns 7001, declining returns 7002, and exit opens the dashboard instead
 * of returning a choice.
 */
package pt.edp.solar.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthrough
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughNavigator
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator
import pt.edp.solar.presentation.utils.DialContactImpl

@AndroidEntryPoint
class MeterReconnectionWalkthroughActivity : Hilt_MeterReconnectionWalkthroughActivity(), MeterReconnectionWalkthroughNavigator {

    /**
     * 7001 and 7002 are the result codes passed to setResult by the two activation callbacks
     * below.
     */
    companion object {
        const val METER_RECON_STEP_BY_STEP_ACTIVATED = 7001
        const val METER_RECON_STEP_BY_STEP_DEACTIVATED = 7002
        const val REQUEST_CODE = 750
    }

    val viewModel: MeterReconnectionWalkthroughViewModel by viewModels()
    /**
     * Stays false unless the launching intent carries a true extra; it is read once in onCreate
     * and only then copied into the view model.
     */
    var isMeterReconnectionActive = false

    @Inject
    lateinit var navigator: StepByStepNavigator

    override fun getTag(): String = "Meter Reconnection Walkthrough"
    override fun getAnalyticsScreenName(): String = getTag()
    override fun getContentViewId(): Int = 0
    override fun overridePendingTransition(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra yields false, so the walkthrough then starts as if reconnection were
        // inactive.
        isMeterReconnectionActive = intent.getBooleanExtra("isMeterReconnectionActive", false)
        super.onCreate(savedInstanceState)

        // Runs before setContent so the walkthrough's first composition already sees the
        // navigator, the flag and the dialer set.
        prepareViewModel()
        setContent {
            SolarTheme {
                MeterReconnectionWalkthrough(
                    navigator = navigator,
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun activateMeterReconnectionStepByStep() {
        setResult(METER_RECON_STEP_BY_STEP_ACTIVATED)
        finish()
    }

    override fun doNotActivateMeterReconnectionStepByStep() {
        setResult(METER_RECON_STEP_BY_STEP_DEACTIVATED)
        finish()
    }

    /**
     * No result is set on this path, so the caller receives the default RESULT_CANCELED rather
     * than 7001 or 7002.
     */
    override fun exit() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    private fun prepareViewModel() {
        viewModel.setNavigator(this)
        viewModel.setIsMeterReconnectionActive(isMeterReconnectionActive)
        // Each onCreate assigns a new DialContactImpl bound to the current activity instance.
        viewModel.dialUtil = DialContactImpl(this)
    }
}
