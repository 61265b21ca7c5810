/*
 * Hosts the prediction consumption chart as a Compose screen. onCreate puts the view model in
 * General mode and asks it to load chart data before composing. The content is a themed Scaffold
 * whose toolbar back action finishes the activity and whose body is PredictionConsumptionScreen,
 * padded by the Scaffold's insets.
 */
package pt.edp.solar.presentation.feature.charts.prediction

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
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew
import pt.edp.solar.presentation.feature.evolution.ui.EvolutionToolbar
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel

@AndroidEntryPoint
class PredictionConsumptionActivity : Hilt_PredictionConsumptionActivity() {

    /**
     * Activity-scoped view model obtained through Hilt, so it survives configuration changes and
     * the same instance reaches the composable screen.
     */
    internal val mViewModel : PredictionChartViewModelNew by viewModels()

    override fun getTag(): String {
        return ""
    }

    /**
     * Returns 0 for the layout id, because the UI here is supplied through setContent.
     */
    override fun getContentViewId(): Int {
        return 0
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setMode()
        loadChart()

        setContent {
            // The composition context is cast to Activity so the back click can finish it.
            val activity = (LocalContext.current as Activity)
            SolarTheme {
                Scaffold(
                    topBar = {
                        EvolutionToolbar(
                            title = stringResource(R.string.solar_widget_prediction_consumption_title),
                            onBackClick = {
                                activity.finish()
                            }
                        )
                    },
                    content = { padding ->
                        PredictionConsumptionScreen(
                            viewModel = mViewModel,
                            modifier = Modifier.padding(padding)
                        )
                    }
                )
            }
        }
    }

    private fun loadChart(){
        mViewModel.loadChartData()
    }

    private fun setMode(){
        mViewModel.mode = EvolutionViewModel.Mode.General
    }
}
