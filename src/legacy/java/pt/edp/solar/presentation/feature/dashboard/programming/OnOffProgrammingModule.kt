/*
 * Provides the on/off schedule view model from the activity's ViewModel store. It wires in the
 * activity as lifecycle owner and navigator, along with the get and enable rule use cases.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule

@Module
class OnOffProgrammingModule {

  @Provides
  fun provideViewModel(activity: OnOffActivity,
                       useCaseGetOnOffRule: UseCaseGetOnOffScheduleRule,
                       useCaseEnableRule: UseCaseEnableRule
  ): OnOffViewModel {
    // The store keeps one instance per activity, so later injections reassign these same fields.
    val viewModel = ViewModelProviders.of(activity).get(OnOffViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCaseGetOnOffRule = useCaseGetOnOffRule
    viewModel.useCaseEnableRule = useCaseEnableRule

    return viewModel
  }
}
