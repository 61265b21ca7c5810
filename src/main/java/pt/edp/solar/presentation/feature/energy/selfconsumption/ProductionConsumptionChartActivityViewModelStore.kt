/*
 * Returns the hosting activity's view-model store, so view models kept there are shared with that
 * activity.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductionConsumptionChartActivityViewModelStore(
  private val fragment: Fragment
): () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Throws when the fragment has no activity.
    return fragment.requireActivity().viewModelStore
  }
}
