/*
 * Gives the hosting activity's default view-model factory to callers that construct view models on
 * behalf of a fragment.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductionConsumptionChartActivityViewModelFactory(
  private val fragment: Fragment
): () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment is detached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
