/*
 * Provides the mailbox base view model, backed by the alerts view model stored on the dashboard
 * activity, with its mail list fetch and update use cases.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel

@Module
class MailBoxModule {

    @Provides
    fun provideViewModel(activity: DashboardActivity, useCaseGetMessages: UseCaseGetRedyMailList, useCaseUpdateAllNotifications: UseCaseUpdateRedyMailList): MailboxBaseViewModel {
        // Consumers asking for MailboxBaseViewModel receive this AlertsViewModel; the messages and
        // notifications parameters fill the mail list properties.
        return ViewModelProviders.of(activity).get(AlertsViewModel::class.java).apply {
            this.lifeCycleOwner = activity
            this.useCaseGetRedyMailList = useCaseGetMessages
            this.useCaseUpdateRedyMailList = useCaseUpdateAllNotifications
        }
    }
}
