/*
 * Provides the on/off schedule editing view model from the create activity's ViewModel store. It
 * sets the activity as both lifecycle owner and navigator and hands over the post, put and delete
 * schedule use cases.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule

@Module
class EditOnOffProgrammingModule {

  @Provides
  fun provideViewModel(activity: CreateOnOffProgrammingActivity, useCasePostScheduleOnOffRule: UseCasePostOnOffScheduleRule,
                       useCasePutScheduleOnOffRule: UseCasePutOnOffScheduleRule, useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule): EditOnOffViewModel {
    // This returns the same instance for repeated calls within one activity, so every assignment
    // below replaces the value set earlier.
    val viewModel = ViewModelProviders.of(activity).get(EditOnOffViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCasePostScheduleOnOffRule = useCasePostScheduleOnOffRule
    viewModel.useCasePutScheduleOnOffRule = useCasePutScheduleOnOffRule
    viewModel.useCaseDeleteScheduleRule = useCaseDeleteScheduleRule

    return viewModel
  }
}
