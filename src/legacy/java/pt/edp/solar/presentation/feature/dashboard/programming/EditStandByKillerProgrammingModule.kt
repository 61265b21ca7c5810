/*
 * Provides the standby-killer editing view model, scoped to the create activity's ViewModel store.
 * The activity becomes its lifecycle owner and navigator, and the view model receives the post and
 * put standby-killer rules plus the shared delete-schedule rule.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule

@Module
class EditStandByKillerProgrammingModule {

  @Provides
  fun provideViewModel(activity: CreateStandByProgrammingActivity, useCasePostScheduleStandByKillerRule: UseCasePostScheduleStandByKillerRule,
                       useCasePutScheduleStandByKillerRule: UseCasePutScheduleStandByKillerRule, useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule): EditStandByKillerViewModel {
    // Repeated injection into the same activity yields the stored instance, so these property
    // writes overwrite whatever an earlier injection set.
    val viewModel = ViewModelProviders.of(activity).get(EditStandByKillerViewModel::class.java)
    viewModel.lifeCycleOwner = activity
    viewModel.navigator = activity
    viewModel.useCasePostScheduleStandByKillerRule = useCasePostScheduleStandByKillerRule
    viewModel.useCasePutScheduleStandByKillerRule = useCasePutScheduleStandByKillerRule
    viewModel.useCaseDeleteScheduleRule = useCaseDeleteScheduleRule

    return viewModel
  }
}
