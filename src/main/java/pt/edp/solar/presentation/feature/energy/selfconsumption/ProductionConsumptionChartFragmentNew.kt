/*
 * Hosts the production and consumption screen as a Compose view inside a fragment. It shares a
 * ProductionConsumptionViewModel scoped to the host activity, so other fragments of that activity
 * see the same state. It overrides BaseFragment hooks to let the screen rotate freely with the
 * sensor and to report its analytics name. loadData lets callers outside the fragment ask the view
 * model to reload.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel

class ProductionConsumptionChartFragmentNew : BaseFragment() {

    /**
     * Resolved lazily from the host activity on first access, so it must not be touched before the
     * fragment is attached.
     */
    val mViewModel: ProductionConsumptionViewModel by activityViewModels()

    override fun setScreenOrientation() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun getAnalyticsScreenName(): String? {
        return "Energia - Produ\u00e7\u00e3o e consumo"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                ProductionConsumptionScreen(mViewModel)
            }
        }
    }

    fun loadData() {
        // A reload requested before attach or after detach is only logged and dropped.
        if (isAdded) {
            mViewModel.loadData()
        } else {
            Log.w("ProductionConsumptionChartFragmentNew", "Fragment not attached to an activity")
        }
    }

    fun updateConsumptionRecommendation(improveConsumptionRec: ImproveConsumptionRecommendationDTO) {
        // No op
    }

}
