/*
 * Provides the power-limit view model from the activity's ViewModel store. The activity is set as
 * its lifecycle owner and navigator. The view model then receives use cases to get, post and
 * delete the power-control rule, to retry a rule, and to fetch filtered modules.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule

@Module
class PowerLimitControlModule {

  /**
   * Dagger binds this provider by its PowerLimitControlViewModel return type, so the method's name
   * plays no part in injection.
   */
  @Provides
  fun provideViewMode(activity: PowerLimitActivity, useCaseGetPowerControlRule: UseCaseGetPowerControlRule,
                      useCasePostPowerControlRule: UseCasePostPowerControlRule,
                      useCaseDeletePowerControlRule: UseCaseDeletePowerControlRule,
                      useCasePutRetryRule: UseCasePutRetryRule,
                      useCaseGetFilteredModules: UseCaseGetFilteredModules): PowerLimitControlViewModel {

    // One instance lives per activity in the store, so each injection re-runs these assignments on
    // it. The order in which the fields are set does not have to match the order of the
    // parameters.
    val viewModel = ViewModelProviders.of(activity).get(PowerLimitControlViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCaseGetPowerControlRule = useCaseGetPowerControlRule
    viewModel.useCasePostPowerControlRule = useCasePostPowerControlRule
    viewModel.useCaseDeletePowerControlRule = useCaseDeletePowerControlRule
    viewModel.useCaseGetFilteredModules = useCaseGetFilteredModules
    viewModel.useCasePutRetryRule = useCasePutRetryRule

    return viewModel
  }
}
