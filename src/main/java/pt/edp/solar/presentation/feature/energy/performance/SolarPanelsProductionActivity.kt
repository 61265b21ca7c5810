/*
 * Hosts the solar panel production screen in Compose on top of the Hilt-injected chart view model.
 * onCreate first sets the view model's mode to General, then asks it to load chart data, and only
 * then builds the UI. The UI is a themed Scaffold whose toolbar closes the activity and whose body
 * receives the same view model instance.
 */
package pt.edp.solar.presentation.feature.energy.performance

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
import pt.edp.solar.presentation.feature.energy.performance.ui.screens.SolarPanelsProductionScreen
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel
import pt.edp.solar.presentation.feature.evolution.ui.EvolutionToolbar
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel

@AndroidEntryPoint
class SolarPanelsProductionActivity : Hilt_SolarPanelsProductionActivity() {
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes, while
     * onCreate reruns setMode and loadChart on every recreation.
     */
    private val mViewModel: SolarProductionChartViewModel by viewModels()

    override fun getTag(): String = ""

    override fun getContentViewId(): Int = 0

    override fun getAnalyticsScreenName(): String = ""

    override fun overridePendingTransition(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is assigned before loadChart, so it is already set when loadChartData runs.
        setMode()
        loadChart()
        setContent {
            // The cast assumes the composition's context is this activity; the toolbar's back
            // action finishes it.
            val activity = LocalContext.current as Activity
            SolarTheme {
                Scaffold(
                    topBar = {
                        EvolutionToolbar(
                            stringResource(id = R.string.solar_panels_production_title),
                            { activity.finish() }
                        )
                    }
                ) { paddingValues ->
                    SolarPanelsProductionScreen(
                        viewModel = mViewModel,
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
}
