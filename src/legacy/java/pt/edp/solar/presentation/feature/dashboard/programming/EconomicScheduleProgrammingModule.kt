/*
 * Supplies the economic-schedule view model to Dagger by taking it from the activity's ViewModel
 * store and then setting its collaborators by property assignment.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule

@Module
class EconomicScheduleProgrammingModule {

  @Provides
  fun provideViewModel(
    activity: EconomicScheduleActivity,
    useCaseGetLowCostRule: UseCaseGetLowCostTariffRule,
    useCaseEnableRule: UseCaseEnableRule
  ): EconomicScheduleViewModel {
    // Within one activity the store returns the same instance each time, so these assignments
    // overwrite fields on a view model that can outlive a configuration change.
    val viewModel = ViewModelProviders.of(activity).get(EconomicScheduleViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCaseGetEconomicScheduleRule = useCaseGetLowCostRule
    viewModel.useCaseEnableRule = useCaseEnableRule

    return viewModel
  }
}
