/*
 * Provides the standby-killer view model from the activity's ViewModel store. The activity is set
 * as its lifecycle owner and navigator. The view model also gets the rule getter, the enable rule
 * and two separate filtered-module use cases.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule

@Module
class StandByKillerProgrammingModule {

  @Provides
  fun provideViewModel(activity: StandbyKillerActivity,
                       useCaseGetStandByKillerRule: UseCaseGetStandByKillerRule,
                       useCaseGetFilteredModules: UseCaseGetFilteredModules,
                       useCaseGetFilteredModulesAnd: UseCaseGetFilteredModulesAnd,
                       useCaseEnableRule: UseCaseEnableRule
  ): StandByKillerViewModel {
    // The same instance comes back for repeated calls within this activity, so the assignments
    // below overwrite earlier ones.
    val viewModel = ViewModelProviders.of(activity).get(StandByKillerViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCaseGetStandByKillerRule = useCaseGetStandByKillerRule
    viewModel.useCaseGetFilteredModules = useCaseGetFilteredModules
    // The plain and the And variants are stored in separate fields, so each stays available on its
    // own.
    viewModel.useCaseGetFilteredModulesAnd = useCaseGetFilteredModulesAnd
    viewModel.useCaseEnableRule = useCaseEnableRule

    return viewModel
  }
}
