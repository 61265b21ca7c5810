/*
 * Hosts the power chart screen. On creation it sets the view model's mode to General and asks it
 * to load chart data. It then composes a themed scaffold whose toolbar closes the activity and
 * whose body renders PowerChartScreen from that same view model. Both calls run before setContent,
 * so the screen is first composed from a view model already in General mode with its load
 * requested.
 */
package pt.edp.solar.presentation.feature.charts.power

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.evolution.ui.EvolutionToolbar
import pt.edp.solar.presentation.feature.evolution.ui.chart.PowerChartScreen
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel

@AndroidEntryPoint
class PowerChartActivity : Hilt_PowerChartActivity() {

    /**
     * Because onCreate runs again each time the activity is recreated, setMode and loadChart
     * repeat on that surviving instance.
     */
    private val mViewModel: PowerChartViewModel by viewModels()

    override fun getTag(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mode is assigned first, so it is already General when loadChartData is called.
        setMode()
        loadChart()

        setContent {
            // The cast holds because setContent runs on this activity. The reference lets the back
            // action call finish().
            val context = LocalContext.current as Activity

            SolarTheme {
                // The padding values given to the content reserve space for the top bar, so the
                // chart is not drawn under the toolbar.
                Scaffold(
                    topBar = {
                        EvolutionToolbar(
                            stringResource(R.string.power_chart_title),
                            onBackClick = { context.finish() }
                        )
                    },
                ) { paddingValues->
                    PowerChartScreen(
                        mViewModel,
                        modifier = Modifier.padding(paddingValues)
                    )
                }
            }
        }
    }

    private fun loadChart() {
        mViewModel.loadChartData()
    }

    private fun setMode() {
        mViewModel.mode = EvolutionViewModel.Mode.General
    }

    override fun getContentViewId(): Int = 0

    override fun overridePendingTransition(): Boolean = false

    protected override fun getAnalyticsScreenName(): String = ""
}
