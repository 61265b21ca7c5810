/*
 * Provides the view model for creating or editing an economic schedule. It is taken from the
 * create activity's ViewModel store and given that activity as lifecycle owner and navigator. It
 * also receives the post, put and delete rule use cases.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule

@Module
class EditEconomicScheduleProgrammingModule {

  @Provides
  fun provideViewModel(
    activity: CreateEconomicScheduleProgrammingActivity,
    useCasePostScheduleLowTarifRule: UseCasePostScheduleLowTariffRule,
    useCasePutScheduleLowTarifRule: UseCasePutScheduleLowTariffRule,
    useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule
  ): EditEconomicScheduleViewModel {
    // A second injection into the same activity returns the stored instance, so the fields below
    // are reassigned on it rather than set on a new object.
    val viewModel = ViewModelProviders.of(activity).get(EditEconomicScheduleViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCasePostScheduleLowTarifRule = useCasePostScheduleLowTarifRule
    viewModel.useCasePutScheduleLowTarifRule = useCasePutScheduleLowTarifRule
    viewModel.useCaseDeleteScheduleRule = useCaseDeleteScheduleRule

    return viewModel
  }
}
