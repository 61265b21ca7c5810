/*
 * Holds the evolution screen's mode, which is either general or microgeneration, on top of the
 * shared base view model.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.evolution.navigator.EvolutionView

@HiltViewModel
class EvolutionViewModel @Inject constructor(
    houseManager: HouseManager
) : BaseViewModel<EvolutionView>(houseManager) {

    /**
     * Must be assigned before it is first read, or Kotlin throws on access.
     */
    lateinit var mode: Mode

    sealed interface Mode {

        data object General : Mode

        data object Microgeneration : Mode

    }


}
