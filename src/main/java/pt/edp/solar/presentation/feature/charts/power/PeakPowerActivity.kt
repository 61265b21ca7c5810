/*
 * Declares a Hilt-injected activity for peak power that obtains its PeakPowerViewModel and sets a
 * Compose content root when created.
 */
package pt.edp.solar.presentation.feature.charts.power

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel

@AndroidEntryPoint
class PeakPowerActivity : Hilt_PeakPowerActivity() {
    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps one
     * instance across configuration changes.
     */
    private val mViewModel: PeakPowerViewModel by viewModels()

    override fun getTag(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

        }
    }

    override fun getContentViewId(): Int = 0

    override fun overridePendingTransition(): Boolean = false

    override fun getAnalyticsScreenName(): String = ""
}
