/*
 * Builds view-model creation extras for a fragment, using the supplied producer's non-null result
 * and otherwise the hosting activity's defaults.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductionConsumptionChartActivityViewModelExtras(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
): () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // requireActivity throws if the fragment is not attached to an activity.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
