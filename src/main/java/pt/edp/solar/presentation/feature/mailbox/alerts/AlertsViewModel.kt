/*
 * Mailbox view model for alerts that sets the inherited type to "alert" and otherwise reuses
 * MailboxBaseViewModel's loading and mark-read logic unchanged.
 */
package pt.edp.solar.presentation.feature.mailbox.alerts

import javax.inject.Inject
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel

class AlertsViewModel @Inject constructor(getMessagesUseCase: UseCaseGetRedyMailList, updateAllNotifications: UseCaseUpdateRedyMailList, houseManager: HouseManager) : MailboxBaseViewModel(getMessagesUseCase,updateAllNotifications, houseManager) {
    init {
        // Setting it in init gives the lateinit field a value once construction finishes.
        this.type = "alert"
    }

}
