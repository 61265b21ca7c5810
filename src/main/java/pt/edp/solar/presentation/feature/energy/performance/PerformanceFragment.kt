/*
 * Hosts the energy performance Compose screen inside a fragment and gives it a
 * PerformanceViewModel scoped to the activity.
 */
package pt.edp.solar.presentation.feature.energy.performance

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.feature.energy.performance.ui.screens.PerformanceScreen
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel

class PerformanceFragment : BaseFragment() {

    override fun getAnalyticsScreenName(): String {
        // Screen name reported to analytics for this fragment.
        return "Energia - Performance"
    }

    override fun setScreenOrientation() {
        // Lets the sensor rotate this screen to any orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * Scoped to the hosting activity, so it outlives recreation of this fragment and is shared
     * with other fragments that use activityViewModels for the same type.
     */
    val mViewModel: PerformanceViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                PerformanceScreen(mViewModel)
            }
        }
    }

}
