/*
 * Gives Dagger the configurations view model scoped to the dashboard activity, wiring its
 * lifecycle owner and notification-unsubscribe use case.
 */
package pt.edp.solar.presentation.configurations

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity

@Module
class ConfigurationsModule {

    @Provides
    fun provideViewModel(activity: DashboardActivity, useCaseUnsubscribeFromNotifications: UseCaseUnsubscribeFromNotifications): ConfigurationsViewModel {
        // get reuses the instance already stored for this activity, so repeated provides rewire
        // one object.
        return ViewModelProviders.of(activity).get(ConfigurationsViewModel::class.java).apply {
            lifeCycleOwner = activity
            this.useCaseUnsubscribeFromNotifications = useCaseUnsubscribeFromNotifications
        }
    }
}
