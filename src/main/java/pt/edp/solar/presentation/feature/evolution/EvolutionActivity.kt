/*
 * Hosts the evolution screen. On creation it colors the status bar, reads the launch mode from the
 * intent and sets it on four activity-scoped view models. It then asks the chart view models to
 * load their data and sets Compose content with the main view model only. Mode is set before the
 * charts load, so each view model already holds it when loadChartData runs. The production chart
 * always loads, while consumption and general load only when the general view model reports it is
 * not microgeneration.
 */
package pt.edp.solar.presentation.feature.evolution

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.evolution.ui.EvolutionScreen
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel

@AndroidEntryPoint
class EvolutionActivity : Hilt_EvolutionActivity() {

    /**
     * Content comes from setContent in onCreate, not from a layout id.
     */
    override fun getContentViewId() = 0

    override fun getTag() = ""

    override fun getAnalyticsScreenName() = ""

    /**
     * Obtained with viewModels(), so each instance is scoped to this activity and survives
     * configuration changes.
     */
    private val mViewModel: EvolutionViewModel by viewModels()

    private val mEvolutionProductionViewModel: EvolutionProductionViewModel by viewModels()

    private val mEvolutionConsumptionViewModel: EvolutionConsumptionViewModel by viewModels()

    private val mEvolutionGeneralViewModel: EvolutionGeneralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor()
        setMode()

        loadChart()

        setContent {
            EvolutionScreen(
                mViewModel
            )
        }
    }

    private fun loadChart() {
        (mEvolutionProductionViewModel as ChartViewModel).loadChartData()

        if (mEvolutionGeneralViewModel.isMicrogeneration().not()) {
            (mEvolutionConsumptionViewModel as ChartViewModel).loadChartData()
            (mEvolutionGeneralViewModel as ChartViewModel).loadChartData()
        }
    }

    private fun setMode() {
        // A missing extra or bundle falls back to general, while a string matching neither
        // constant leaves every mode unchanged.
        val modeExtra = intent.extras?.getString(EXTRA_MODE) ?: EXTRA_MODE_GENERAL
        when (modeExtra) {
            EXTRA_MODE_GENERAL -> {
                mViewModel.mode = EvolutionViewModel.Mode.General
                mEvolutionProductionViewModel.mode = EvolutionViewModel.Mode.General
                mEvolutionConsumptionViewModel.mode = EvolutionViewModel.Mode.General
                mEvolutionGeneralViewModel.mode = EvolutionViewModel.Mode.General
            }
            EXTRA_MODE_MICROGENERATION -> {
                mViewModel.mode = EvolutionViewModel.Mode.Microgeneration
                mEvolutionProductionViewModel.mode = EvolutionViewModel.Mode.Microgeneration
                mEvolutionConsumptionViewModel.mode = EvolutionViewModel.Mode.Microgeneration
                mEvolutionGeneralViewModel.mode = EvolutionViewModel.Mode.Microgeneration
            }
        }
    }

    private fun setStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.new_blue)
    }


    override fun overridePendingTransition(): Boolean {
        return false
    }

    /**
     * Extra key and values that callers put in the launching intent to choose the mode read by
     * setMode.
     */
    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_MODE_GENERAL = "mode_general"
        const val EXTRA_MODE_MICROGENERATION = "mode_microgeneration"
    }
}
