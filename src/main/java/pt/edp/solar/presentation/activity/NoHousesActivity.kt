/*
 * Shows the Compose no-house screen and routes its two actions. The know-more action opens a fixed
 * web page through BrowserService, while the close action logs the user out and restarts the app
 * at the splash screen in a fresh task.
 */
package pt.edp.solar.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.core.BrowserService
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.house.nohouse.NoHouseScreen
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity

class NoHousesActivity : BaseActivity() {

    private lateinit var browserService: BrowserService

    override fun getTag(): String = "Sem casas"
    override fun getAnalyticsScreenName(): String = getTag()
    override fun getContentViewId(): Int = 0
    override fun overridePendingTransition(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before initViews so the know-more callback never reaches the lateinit field
        // uninitialised.
        browserService = BrowserService(this)
        initViews()
    }

    private fun initViews() {
        setContent {
            SolarTheme {
                NoHouseScreen(
                    onClickKnowMore = { onKnowMore() },
                    onClickClose = { onClose() },
                )
            }
        }
    }

    private fun onClose() {
        EdpSolarApplication.instance.logOutUser()
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so this activity is removed
        // without an explicit finish and the splash screen becomes the only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun onKnowMore() {
        browserService.open("https://www.company.example/services/")
    }
}
